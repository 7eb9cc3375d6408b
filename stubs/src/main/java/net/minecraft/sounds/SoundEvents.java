// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent PLAYER_ATTACK_STRONG = register("entity.player.attack.strong"),
			AXE_STRIP = register("item.axe.strip"),
			HOE_TILL = register("item.hoe.till"),
			SHOVEL_FLATTEN = register("item.shovel.flatten"),
			SHEEP_SHEAR = register("entity.sheep.shear"),
			SNOWBALL_THROW = register("entity.snowball.throw"),
			EGG_THROW = register("entity.egg.throw"),
			SPLASH_POTION_THROW = register("entity.splash_potion.throw"),
			EXPERIENCE_BOTTLE_THROW = register("entity.experience_bottle.throw"),
			ENDER_PEARL_THROW = register("entity.ender_pearl.throw"),
			ENDER_EYE_LAUNCH = register("entity.ender_eye.launch"),
			WIND_CHARGE_THROW = register("entity.wind_charge.throw"),
			FIRECHARGE_USE = register("item.firecharge.use"),
			FIREWORK_ROCKET_LAUNCH = register("entity.firework_rocket.launch");
	public static SoundEvent register(String id) { return net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT.register(id, new SoundEvent(net.minecraft.resources.ResourceLocation.parse(id))); }
}
