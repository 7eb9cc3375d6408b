// Stand-in for Minecraft's Stats: the item-used statistic.
package net.minecraft.stats;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public final class Stats {
	public static final StatType ITEM_USED = new StatType("minecraft.used");

	private Stats() {
	}

	public record StatType(String name) {
		public Stat get(Item item) {
			return new Stat(name + ":" + BuiltInRegistries.ITEM.getKey(item));
		}
	}

	public record Stat(String name) {
	}
}
