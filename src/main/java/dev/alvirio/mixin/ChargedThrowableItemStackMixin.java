/*
 * Overrides two ItemStack queries for stacks that ChargedThrowHandler treats as charged
 * throwables, so holding use on them lasts USE_DURATION ticks and shows the spear pose. Both hooks
 * cancel at HEAD only for those stacks, and every other stack falls through to the normal method.
 */
package dev.alvirio.mixin;

import dev.alvirio.throwing.ChargedThrowHandler;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ChargedThrowableItemStackMixin {
    @Inject(method = "getUseDuration", at = @At("HEAD"), cancellable = true)
    private void alvirio$getChargedThrowDuration(LivingEntity entity, CallbackInfoReturnable<Integer> callback) {
        // The double cast lets mixin code treat its own instance as the target ItemStack.
        ItemStack self = (ItemStack) (Object) this;
        if (ChargedThrowHandler.isChargedThrowable(self)) {
            callback.setReturnValue(ChargedThrowHandler.USE_DURATION);
        }
    }

    @Inject(method = "getUseAnimation", at = @At("HEAD"), cancellable = true)
    private void alvirio$getChargedThrowAnimation(CallbackInfoReturnable<UseAnim> callback) {
        ItemStack self = (ItemStack) (Object) this;
        if (ChargedThrowHandler.isChargedThrowable(self)) {
            // SPEAR is the held-back pose that tridents show while they charge.
            callback.setReturnValue(UseAnim.SPEAR);
        }
    }
}
