/*
 * Hooks the end of Better Combat's server-side block-hit handler so that each hit it reports also
 * becomes a mining strike on the hit block. The work is queued with executeIfPossible, which runs
 * it on the server thread, because the handler can be reached off that thread.
 */
package dev.alvirio.mixin;

import dev.alvirio.blockbreaking.BlockStrikeHandler;
import dev.alvirio.blockbreaking.BlockStrikeTools;

import net.bettercombat.network.Packets;
import net.bettercombat.network.ServerNetwork;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ServerNetwork.class, remap = false)
public abstract class BetterCombatServerNetworkMixin {
    @Inject(method = "handleBlockHit", at = @At("TAIL"))
    private static void alvirio$strikeBlockOnBetterCombatHit(Packets.C2S_BlockHit packet, MinecraftServer server, ServerPlayer player, CallbackInfo callbackInfo) {
        server.executeIfPossible(() -> {
            // Only the main-hand item is checked; when it cannot strike blocks, any stored strike
            // progress for the player is cleared instead.
            if (BlockStrikeTools.canStrikeBlocks(player.getMainHandItem())) {
                BlockStrikeHandler.strikeBlock(player, packet.pos(), InteractionHand.MAIN_HAND);
            } else {
                BlockStrikeHandler.clearProgress(player);
            }
        });
    }
}
