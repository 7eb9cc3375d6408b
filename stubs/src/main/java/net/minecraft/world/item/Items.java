// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
	/**
	 * Only these three get constants; the rest register without fields, unlike Minecraft, which
	 * has many more items, each with a constant.
	 */
	public static final Item AIR = register("air", new Item()), SHIELD = register("shield", new Item()), SHEARS = register("shears", new ShearsItem());

	static {
		register("stick", new Item());
		for (Tiers tier : Tiers.values()) {
			String prefix = tier == Tiers.WOOD ? "wooden" : tier == Tiers.GOLD ? "golden" : tier.name().toLowerCase();
			register(prefix + "_pickaxe", new PickaxeItem(tier));
			register(prefix + "_axe", new AxeItem(tier));
			register(prefix + "_shovel", new ShovelItem(tier));
			register(prefix + "_hoe", new HoeItem(tier));
			register(prefix + "_sword", new SwordItem(tier));
		}
		register("snowball", new SnowballItem());
		register("egg", new EggItem());
		register("splash_potion", new ThrowablePotionItem());
		register("lingering_potion", new ThrowablePotionItem());
		register("experience_bottle", new ExperienceBottleItem());
		register("ender_pearl", new EnderpearlItem());
		register("ender_eye", new EnderEyeItem());
		register("wind_charge", new WindChargeItem());
		register("fire_charge", new FireChargeItem());
		register("firework_rocket", new FireworkRocketItem());
	}

	public static <T extends Item> T register(String id, T item) { return BuiltInRegistries.ITEM.register(id, item); }
	public static Item byId(String id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)); }
}
