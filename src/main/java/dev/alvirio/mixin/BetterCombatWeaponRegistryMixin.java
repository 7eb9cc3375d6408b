/*
 * Adds this mod's discovered tool attributes to Better Combat's weapon registry while it loads
 * weapon attributes.
 */
package dev.alvirio.mixin;

import dev.alvirio.compat.BetterCombatToolDiscovery;

import net.bettercombat.BetterCombatMod;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BetterCombatMod.class, remap = false)
public abstract class BetterCombatWeaponRegistryMixin {
    /**
     * Injecting just before the encodeRegistry call means the attributes added here are in place
     * before the registry is encoded; injecting later would leave them out.
     */
    @Inject(method = "loadWeaponAttributes", at = @At(value = "INVOKE", target = "Lnet/bettercombat/logic/WeaponRegistry;encodeRegistry()V"))
    private static void alvirio$registerModdedToolAttributes(MinecraftServer server, CallbackInfo callbackInfo) {
        BetterCombatToolDiscovery.registerModToolAttributes();
    }
}
