// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class MultiPlayerGameMode {
	private final ServerPlayer server;

	public MultiPlayerGameMode(ServerPlayer server) {
		this.server = server;
	}

	public void startDestroyBlock(LocalPlayer player, BlockPos pos, Direction face) {
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face, PlayerInteractEvent.LeftClickBlock.Action.START));
		server.gameMode.handleBlockBreakAction(pos, face);
	}

	public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
		PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos(), hit));
		InteractionResult result = server.gameMode.useItemOn(server.getItemInHand(hand), hand, hit);
		return event.isCanceled() ? event.getCancellationResult() : result;
	}

	public InteractionResult useItem(LocalPlayer player, InteractionHand hand) {
		if (player.gameType() == GameType.SPECTATOR) {
			return InteractionResult.PASS;
		}
		PlayerInteractEvent.RightClickItem event = null;
		if (!player.getCooldowns().isOnCooldown(player.getItemInHand(hand).getItem())) {
			event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
		}
		InteractionResult result = server.gameMode.useItem(server.getItemInHand(hand), hand);
		return event != null && event.isCanceled() ? event.getCancellationResult() : result;
	}

	public InteractionResult interact(Player player, Entity target, InteractionHand hand) {
		System.out.println("[client] interacts with " + target.describe().substring(0, target.describe().indexOf(" at ")) + " (" + hand + ")");
		InteractionResult result = player.interactOn(target, hand);
		if (server.canInteractWithEntity(target, 3.0)) {
			server.interactOn(target, hand);
		}
		return result;
	}

	public void releaseUsingItem(Player player) {
		player.releaseUsingItem();
		server.releaseUsingItem();
	}
}
