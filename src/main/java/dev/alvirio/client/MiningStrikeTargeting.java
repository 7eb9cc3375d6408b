/*
 * Tells the client whether the crosshair is on a non-air block while the main-hand item passes
 * BlockStrikeTools.canStrikeBlocks.
 */
package dev.alvirio.client;

import dev.alvirio.blockbreaking.BlockStrikeTools;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public final class MiningStrikeTargeting {
    private MiningStrikeTargeting() {
    }

    public static boolean isLookingAtToolStrikeBlock(Minecraft minecraft) {
        // Level and player are checked first so the block lookup and item read below never
        // dereference null.
        return minecraft.level != null
                && minecraft.player != null
                && minecraft.hitResult instanceof BlockHitResult blockHitResult
                && blockHitResult.getType() == HitResult.Type.BLOCK
                && !minecraft.level.getBlockState(blockHitResult.getBlockPos()).isAir()
                && BlockStrikeTools.canStrikeBlocks(minecraft.player.getMainHandItem());
    }
}
