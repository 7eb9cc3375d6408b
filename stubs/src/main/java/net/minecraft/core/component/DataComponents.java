// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DataComponents {
	public static final DataComponentType<Tool> TOOL = new DataComponentType<>();
	public static final DataComponentType<net.minecraft.world.item.ItemStack.ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
	public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
	public static class DataComponentType<T> {}

	public record Tool(List<Rule> rules) {
		public float getMiningSpeed(BlockState state) {
			for (Rule rule : rules) if (rule.speed() != null && rule.blocks().test(state.getBlock())) return rule.speed();
			// Falls back to a fixed 1.0, where the real Tool returns its own default mining speed.
			return 1.0F;
		}

		public boolean isCorrectForDrops(BlockState state) {
			for (Rule rule : rules) if (rule.correctForDrops() != null && rule.blocks().test(state.getBlock())) return rule.correctForDrops();
			return false;
		}

		public record Rule(Predicate<Block> blocks, Float speed, Boolean correctForDrops) {}
	}
}
