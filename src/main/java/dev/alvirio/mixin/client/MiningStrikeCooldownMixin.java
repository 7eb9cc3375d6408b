/*
 * Replaces the attack cooldown length for the local player while they aim at a block that tools
 * can strike, so the cooldown matches the tool's mining strike rate. Any other player, or the same
 * player aiming elsewhere, keeps the normal delay.
 */
package dev.alvirio.mixin.client;

import dev.alvirio.blockbreaking.ToolStrikeStats;
import dev.alvirio.client.MiningStrikeTargeting;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class MiningStrikeCooldownMixin {
    @Inject(method = "getCurrentItemAttackStrengthDelay", at = @At("HEAD"), cancellable = true)
    private void alvirio$useMiningStrikeDelayOnlyWhenLookingAtBlock(CallbackInfoReturnable<Float> callbackInfo) {
        Minecraft minecraft = Minecraft.getInstance();
        // Other player entities exist on the client too; the check leaves their cooldowns
        // untouched.
        if ((Object) this != minecraft.player) {
            return;
        }

        if (MiningStrikeTargeting.isLookingAtToolStrikeBlock(minecraft)) {
            ItemStack stack = minecraft.player.getMainHandItem();
            // The delay is in ticks, at 20 per second, so a tool making 2.5 swings per second
            // gives 20 / 2.5 = 8 ticks between full-strength strikes.
            callbackInfo.setReturnValue(20.0F / ToolStrikeStats.swingsPerSecond(stack));
        }
    }
}
