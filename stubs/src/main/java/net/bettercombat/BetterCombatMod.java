// Stand-in for Better Combat.
package net.bettercombat;

import net.bettercombat.logic.WeaponRegistry;

public class BetterCombatMod {
	static {
		net.minecraft.sounds.SoundEvents.register("bettercombat:pickaxe_swing");
	}

	public static void loadWeaponAttributes(net.minecraft.server.MinecraftServer server) {
		WeaponRegistry.load();
		WeaponRegistry.encodeRegistry();
	}
}
