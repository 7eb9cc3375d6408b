/*
 * Cancels the mineable-block check whenever the client player is looking at a block that
 * MiningStrikeTargeting marks for tool strikes, so callers treat that block as not mineable;
 * require = 0 skips the injection silently when the target method is absent.
 */
package dev.alvirio.mixin.client;

import dev.alvirio.client.MiningStrikeTargeting;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Minecraft.class, priority = 900)
public abstract class BetterCombatMiningModeMixin {
    @Inject(method = "isTargetingMineableBlock", at = @At("HEAD"), cancellable = true, require = 0, remap = false)
    private void alvirio$attackBlocksWithTools(CallbackInfoReturnable<Boolean> callbackInfo) {
        Minecraft minecraft = Minecraft.getInstance();
        if (MiningStrikeTargeting.isLookingAtToolStrikeBlock(minecraft)) {
            callbackInfo.setReturnValue(false);
        }
    }
}
