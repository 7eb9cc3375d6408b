// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.*;

public class Minecraft {
	private static Minecraft instance;
	private final ServerPlayer serverPlayer;
	public final Options options = new Options();
	public ClientLevel level;
	public LocalPlayer player;
	public MultiPlayerGameMode gameMode;
	public Screen screen;
	public HitResult hitResult;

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
		for (var hand : net.minecraft.world.InteractionHand.values())
			if (hitResult instanceof EntityHitResult entity && gameMode.interact(player, entity.getEntity(), hand).consumesAction()
					|| block() != null && gameMode.useItemOn(player, hand, block()).consumesAction()
					|| !player.getItemInHand(hand).isEmpty() && gameMode.useItem(player, hand).consumesAction()) return;
	}

	public void tick() {
		player.tick();
		pick();
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Post());
	}

	private void pick() {
		var eye = player.getEyePosition();
		var previous = BlockPos.containing(eye.x, eye.y, eye.z);
		hitResult = new BlockHitResult(eye, Direction.UP, previous, true);
		for (double distance = 0; distance <= (player.hasInfiniteMaterials() ? 5.0 : 4.5); distance += 0.01) {
			var point = eye.add(player.getLookAngle().scale(distance));
			for (var entity : level.entities())
				if (distance <= 3.0 && entity.isPickable() && entity.isAlive() && entity.boxDistanceToSqr(point) == 0) {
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
}
