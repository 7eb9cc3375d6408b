// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public final class MobEffects {
	public static final Holder<MobEffect> DIG_SPEED = of("minecraft:haste");
	public static final Holder<MobEffect> DIG_SLOWDOWN = of("minecraft:mining_fatigue");

	private MobEffects() {
	}

	private static Holder<MobEffect> of(String id) {
		return new Holder<>(ResourceKey.create(id), new MobEffect(id));
	}

	public static Holder<MobEffect> byId(String id) {
		String full = id.contains(":") ? id : "minecraft:" + id;
		return DIG_SPEED.value().id().equals(full) ? DIG_SPEED : DIG_SLOWDOWN.value().id().equals(full) ? DIG_SLOWDOWN : null;
	}
}
