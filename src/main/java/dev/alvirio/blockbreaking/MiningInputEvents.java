/*
 * Routes game events into the strike handlers. Left clicks on blocks with a striking tool are
 * cancelled and turned into strikes, and right clicks go to ToolUseStrikeHandler. Logout,
 * dimension change and respawn wipe the player's state in all three handlers. Each server tick
 * runs crack decay for every level, then the other two handlers' tick.
 */
package dev.alvirio.blockbreaking;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public final class MiningInputEvents {

	private MiningInputEvents() {
	}

	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		if (!(event.getEntity() instanceof ServerPlayer player)) {
			return;
		}

		// A non-tool leaves the event uncancelled, so normal interaction continues, and drops any
		// crack in progress.
		if (!BlockStrikeTools.canStrikeBlocks(player.getMainHandItem())) {
			BlockStrikeHandler.clearProgress(player);
			return;
		}

		// A strike happens only on the START action, and only when the mod id bettercombat is not
		// loaded. Past this point the event is cancelled either way, so default left-click
		// handling is skipped while holding a striking tool.
		if (!ModList.get().isLoaded("bettercombat")
				&& event.getAction() == PlayerInteractEvent.LeftClickBlock.Action.START) {
			BlockStrikeHandler.strikeBlock(player, event.getPos(), InteractionHand.MAIN_HAND);
		}

		event.setCanceled(true);
	}

	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		ToolUseStrikeHandler.onRightClickBlock(event);
	}

	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			clearPlayerState(player);
		}
	}

	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			clearPlayerState(player);
		}
	}

	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			clearPlayerState(player);
		}
	}

	/**
	 * The player's state in all three handlers is cleared together, so no crack, cooldown or
	 * pending strike survives the event.
	 */
	private static void clearPlayerState(ServerPlayer player) {
		BlockStrikeHandler.clearPlayerState(player);
		ToolUseStrikeHandler.clear(player);
		SheepShearingStrikeHandler.clear(player);
	}

	public static void onServerTick(ServerTickEvent.Post event) {
		for (ServerLevel level : event.getServer().getAllLevels()) {
			BlockStrikeHandler.tickCrackDecay(level);
		}
		ToolUseStrikeHandler.tick(event.getServer());
		SheepShearingStrikeHandler.tick(event.getServer());
	}
}
