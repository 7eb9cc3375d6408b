// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.bettercombat.client.BetterCombatClient;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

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

	public static Minecraft getInstance() {
		return instance;
	}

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
		if (screen != null) {
			screen.render();
		}
	}

	public boolean isTargetingMineableBlock() {
		return hitResult instanceof BlockHitResult block && block.getType() == HitResult.Type.BLOCK
				&& !level.getBlockState(block.getBlockPos()).isAir();
	}

	public void startAttack() {
		if (ModList.get().isLoaded("bettercombat") && !isTargetingMineableBlock()) {
			BetterCombatClient.attack(this, serverPlayer);
		} else if (hitResult instanceof BlockHitResult block && block.getType() == HitResult.Type.BLOCK) {
			gameMode.startDestroyBlock(player, block.getBlockPos(), block.getDirection());
		} else if (hitResult instanceof EntityHitResult entity) {
			System.out.println("[client] attacks " + entity.getEntity().describe());
		}
	}

	public void startUseItem() {
		if (player.isUsingItem()) {
			return;
		}
		for (InteractionHand hand : InteractionHand.values()) {
			if (hitResult instanceof EntityHitResult entity && gameMode.interact(player, entity.getEntity(), hand).consumesAction()
					|| hitResult instanceof BlockHitResult block && block.getType() == HitResult.Type.BLOCK
					&& gameMode.useItemOn(player, hand, block).consumesAction()
					|| !player.getItemInHand(hand).isEmpty() && gameMode.useItem(player, hand).consumesAction()) {
				return;
			}
		}
	}

	public void tick() {
		player.tick();
		pick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	private void pick() {
		Vec3 eye = player.getEyePosition();
		Vec3 look = player.getLookAngle();
		double reach = player.hasInfiniteMaterials() ? 5.0 : 4.5;
		BlockPos previous = BlockPos.containing(eye.x, eye.y, eye.z);
		hitResult = new BlockHitResult(eye, Direction.UP, previous, true);
		for (double distance = 0; distance <= reach; distance += 0.01) {
			Vec3 point = eye.add(look.scale(distance));
			for (Entity entity : level.entities()) {
				if (distance <= 3.0 && entity.isPickable() && entity.isAlive() && entity.boxDistanceToSqr(point) == 0) {
					hitResult = new EntityHitResult(entity, point);
					return;
				}
			}
			BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
			if (!level.getBlockState(pos).isAir()) {
				hitResult = new BlockHitResult(point, face(previous, pos), pos, false);
				return;
			}
			previous = pos;
		}
	}

	private static Direction face(BlockPos from, BlockPos to) {
		return from.getY() > to.getY() ? Direction.UP : from.getY() < to.getY() ? Direction.DOWN
				: from.getX() < to.getX() ? Direction.WEST : from.getX() > to.getX() ? Direction.EAST
				: from.getZ() < to.getZ() ? Direction.NORTH : Direction.SOUTH;
	}
}
