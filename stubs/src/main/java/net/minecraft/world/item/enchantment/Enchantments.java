// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceKey;

public final class Enchantments {
	public static final ResourceKey<Enchantment> EFFICIENCY = ResourceKey.create("minecraft:efficiency");

	private Enchantments() {
	}
}
