/*
 * Passes a Better Combat tool impact on a block straight to BlockStrikeHandler.strikeBlock, with
 * the player, position and hand unchanged.
 */
package dev.alvirio.compat;

import dev.alvirio.blockbreaking.BlockStrikeHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;

public final class BetterCombatBridge {
    private BetterCombatBridge() {
    }

    public static void onToolImpact(ServerPlayer player, BlockPos pos, InteractionHand hand) {
        BlockStrikeHandler.strikeBlock(player, pos, hand);
    }
}
