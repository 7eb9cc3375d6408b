// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public abstract class PlayerInteractEvent extends PlayerEvent implements net.neoforged.bus.api.ICancellableEvent {
	private final InteractionHand hand;
	private InteractionResult cancellationResult = InteractionResult.PASS;
	PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
	public InteractionHand getHand() { return hand; }
	public net.minecraft.world.level.Level getLevel() { return getEntity().level(); }
	public net.minecraft.world.item.ItemStack getItemStack() { return getEntity().getItemInHand(hand); }
	public InteractionResult getCancellationResult() { return cancellationResult; }
	public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

	public static class LeftClickBlock extends PlayerInteractEvent {
		private final BlockPos pos;
		private final Action action;
		/**
		 * The face is discarded and Action has only START, while NeoForge keeps the face and also
		 * defines STOP, ABORT and CLIENT_HOLD.
		 */
		public LeftClickBlock(Player player, BlockPos pos, Direction face, Action action) { super(player, InteractionHand.MAIN_HAND); this.pos = pos; this.action = action; }
		public BlockPos getPos() { return pos; }
		public Action getAction() { return action; }
		public enum Action { START }
	}

	public static class RightClickBlock extends PlayerInteractEvent {
		private final BlockHitResult hitVec;
		/**
		 * The pos argument is dropped; NeoForge's event exposes it through getPos.
		 */
		public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) { super(player, hand); this.hitVec = hitVec; }
		public BlockHitResult getHitVec() { return hitVec; }
	}

	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
	}

	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;
		public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); this.target = target; }
		public Entity getTarget() { return target; }
	}
}
