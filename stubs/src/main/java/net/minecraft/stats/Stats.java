// Stand-in for Minecraft.
package net.minecraft.stats;

public class Stats {
	public static final StatType ITEM_USED = new StatType("minecraft.used");

	public record StatType(String name) {
		public Stat get(net.minecraft.world.item.Item item) { return new Stat(name + ":" + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item)); }
	}

	public record Stat(String name) {}
}
