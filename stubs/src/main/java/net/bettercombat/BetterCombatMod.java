// Stand-in for Better Combat's mod class.
package net.bettercombat;

import net.bettercombat.logic.WeaponRegistry;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;

public final class BetterCombatMod {
	static {
		SoundEvents.register("bettercombat:pickaxe_swing");
	}

	private BetterCombatMod() {
	}

	public static void loadWeaponAttributes(MinecraftServer server) {
		WeaponRegistry.load();
		WeaponRegistry.encodeRegistry();
	}
}
