// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public interface MobEffects {
	/**
	 * Only two of the game's effects exist here, and any other id gives null.
	 */
	Holder<MobEffect> DIG_SPEED = of("minecraft:haste"), DIG_SLOWDOWN = of("minecraft:mining_fatigue");
	private static Holder<MobEffect> of(String id) { return new Holder<>(ResourceKey.create(id), new MobEffect(id)); }

	static Holder<MobEffect> byId(String id) {
		return DIG_SPEED.is(ResourceKey.create(id)) ? DIG_SPEED : DIG_SLOWDOWN.is(ResourceKey.create(id)) ? DIG_SLOWDOWN : null;
	}

	record MobEffect(String id) {}

	record MobEffectInstance(Holder<MobEffect> effect, int amplifier) {
		public int getAmplifier() { return amplifier; }
	}
}
