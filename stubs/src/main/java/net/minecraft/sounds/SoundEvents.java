// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent PLAYER_ATTACK_STRONG = register("entity.player.attack.strong");
	public static final SoundEvent AXE_STRIP = register("item.axe.strip");
	public static final SoundEvent HOE_TILL = register("item.hoe.till");
	public static final SoundEvent SHOVEL_FLATTEN = register("item.shovel.flatten");
	public static final SoundEvent SHEEP_SHEAR = register("entity.sheep.shear");
	public static final SoundEvent SNOWBALL_THROW = register("entity.snowball.throw");
	public static final SoundEvent EGG_THROW = register("entity.egg.throw");
	public static final SoundEvent SPLASH_POTION_THROW = register("entity.splash_potion.throw");
	public static final SoundEvent EXPERIENCE_BOTTLE_THROW = register("entity.experience_bottle.throw");
	public static final SoundEvent ENDER_PEARL_THROW = register("entity.ender_pearl.throw");
	public static final SoundEvent ENDER_EYE_LAUNCH = register("entity.ender_eye.launch");
	public static final SoundEvent WIND_CHARGE_THROW = register("entity.wind_charge.throw");
	public static final SoundEvent FIRECHARGE_USE = register("item.firecharge.use");
	public static final SoundEvent FIREWORK_ROCKET_LAUNCH = register("entity.firework_rocket.launch");

	private SoundEvents() {
	}

	public static SoundEvent register(String id) {
		ResourceLocation location = ResourceLocation.parse(id);
		return BuiltInRegistries.SOUND_EVENT.register(location.toString(), new SoundEvent(location));
	}
}
