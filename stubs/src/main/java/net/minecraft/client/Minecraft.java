// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Minecraft {
	private static Minecraft instance;
	private final ServerPlayer serverPlayer;
	public final Options options = new Options();
	public ClientLevel level;
	public LocalPlayer player;
	public MultiPlayerGameMode gameMode;
	public Screen screen;
	public HitResult hitResult;

	/**
	 * Built around a ServerPlayer rather than launch settings; each sync rebuilds the client level
	 * and player on a dimension change and copies the server player's state.
	 */
	public Minecraft(ServerPlayer serverPlayer) {
		instance = this;
		this.serverPlayer = serverPlayer;
		gameMode = new MultiPlayerGameMode(serverPlayer);
		sync();
	}

	public static Minecraft getInstance() { return instance; }

	public void sync() {
		if (level == null || level.dimension() != serverPlayer.level().dimension()) {
			level = new ClientLevel(serverPlayer.serverLevel());
			player = new LocalPlayer(level, serverPlayer);
		}
		player.mirror(serverPlayer);
		pick();
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) screen.render();
	}

	private BlockHitResult block() {
		return hitResult instanceof BlockHitResult block && block.getType() == HitResult.Type.BLOCK ? block : null;
	}

	public boolean isTargetingMineableBlock() {
		return block() != null && !level.getBlockState(block().getBlockPos()).isAir();
	}

	public void startAttack() {
		if (net.neoforged.fml.ModList.get().isLoaded("bettercombat") && !isTargetingMineableBlock()) net.bettercombat.client.BetterCombatClient.attack(this, serverPlayer);
		else if (block() != null) gameMode.startDestroyBlock(player, block().getBlockPos(), block().getDirection());
		else if (hitResult instanceof EntityHitResult entity) System.out.println("[client] attacks " + entity.getEntity().describe());
	}

	public void startUseItem() {
		if (player.isUsingItem()) return;
		for (var hand : InteractionHand.values())
			if (hitResult instanceof EntityHitResult entity && gameMode.interact(player, entity.getEntity(), hand).consumesAction()
					|| block() != null && gameMode.useItemOn(player, hand, block()).consumesAction()
					|| !player.getItemInHand(hand).isEmpty() && gameMode.useItem(player, hand).consumesAction()) return;
	}

	public void tick() {
		player.tick();
		pick();
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Post());
	}

	/**
	 * Steps along the look ray every 0.01 blocks instead of Minecraft's exact ray trace, so hit
	 * points are only as precise as that step.
	 */
	private void pick() {
		var eye = player.getEyePosition();
		var previous = BlockPos.containing(eye.x, eye.y, eye.z);
		hitResult = new BlockHitResult(eye, Direction.UP, previous, true);
		for (double distance = 0; distance <= (player.hasInfiniteMaterials() ? 5.0 : 4.5); distance += 0.01) {
			var point = eye.add(player.getLookAngle().scale(distance));
			for (var entity : level.entities())
				if (distance <= 3.0 && entity.isPickable() && entity.boxDistanceToSqr(point) == 0) {
					hitResult = new EntityHitResult(entity, point);
					return;
				}
			var pos = BlockPos.containing(point.x, point.y, point.z);
			if (!level.getBlockState(pos).isAir()) {
				hitResult = new BlockHitResult(point, previous.getY() > pos.getY() ? Direction.UP : previous.getY() < pos.getY() ? Direction.DOWN
						: previous.getX() < pos.getX() ? Direction.WEST : previous.getX() > pos.getX() ? Direction.EAST
						: previous.getZ() < pos.getZ() ? Direction.NORTH : Direction.SOUTH, pos, false);
				return;
			}
			previous = pos;
		}
	}

	public static class Options { public final KeyMapping keyUse = new KeyMapping(); }

	public static class KeyMapping {
		public boolean down;
		public boolean isDown() { return down; }
	}

	public static class ClientLevel extends net.minecraft.world.level.Level {
		private final ServerLevel mirrored;

		public ClientLevel(ServerLevel mirrored) {
			super(mirrored.dimension(), true);
			this.mirrored = mirrored;
		}

		/**
		 * Reads straight from the server level, where Minecraft's client level holds its own
		 * synced chunks; setBlock below changes nothing and returns false.
		 */
		public BlockState getBlockState(BlockPos pos) { return mirrored.getBlockState(pos); }
		public boolean setBlock(BlockPos pos, BlockState state, int flags) { return false; }
		public long getGameTime() { return mirrored.getGameTime(); }
		public java.util.List<Entity> entities() { return mirrored.entities(); }
		public boolean addFreshEntity(Entity entity) { return false; }
		public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	}

	/**
	 * Each action here calls the server game mode directly, where Minecraft sends packets to the
	 * server.
	 */
	public record MultiPlayerGameMode(ServerPlayer server) {
		public void startDestroyBlock(LocalPlayer player, BlockPos pos, Direction face) {
			NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face, PlayerInteractEvent.LeftClickBlock.Action.START));
			server.gameMode.handleBlockBreakAction(pos, face);
		}

		public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
			var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos(), hit));
			var result = server.gameMode.useItemOn(server.getItemInHand(hand), hand, hit);
			return event.isCanceled() ? event.getCancellationResult() : result;
		}

		public InteractionResult useItem(LocalPlayer player, InteractionHand hand) {
			if (player.gameType() == net.minecraft.world.level.GameType.SPECTATOR) return InteractionResult.PASS;
			var event = player.getCooldowns().isOnCooldown(player.getItemInHand(hand).getItem()) ? null : NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
			var result = server.gameMode.useItem(server.getItemInHand(hand), hand);
			return event != null && event.isCanceled() ? event.getCancellationResult() : result;
		}

		public InteractionResult interact(Player player, Entity target, InteractionHand hand) {
			System.out.println("[client] interacts with " + target.describe().split(" at ")[0] + " (" + hand + ")");
			var result = player.interactOn(target, hand);
			if (server.canInteractWithEntity(target, 3.0)) server.interactOn(target, hand);
			return result;
		}

		public void releaseUsingItem(Player player) {
			player.releaseUsingItem();
			server.releaseUsingItem();
		}
	}
}
