// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public record MultiPlayerGameMode(net.minecraft.server.level.ServerPlayer server) {
	public void startDestroyBlock(LocalPlayer player, BlockPos pos, Direction face) {
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face, PlayerInteractEvent.LeftClickBlock.Action.START));
		server.gameMode.handleBlockBreakAction(pos, face);
	}

	public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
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

	public InteractionResult interact(Player player, net.minecraft.world.entity.Entity target, InteractionHand hand) {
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
