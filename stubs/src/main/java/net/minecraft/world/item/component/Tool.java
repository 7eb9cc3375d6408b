// Stand-in for Minecraft's Tool component.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(List<Rule> rules, float defaultMiningSpeed) {
	public float getMiningSpeed(BlockState state) {
		for (Rule rule : rules) {
			if (rule.speed() != null && rule.blocks().test(state.getBlock())) {
				return rule.speed();
			}
		}
		return defaultMiningSpeed;
	}

	public boolean isCorrectForDrops(BlockState state) {
		for (Rule rule : rules) {
			if (rule.correctForDrops() != null && rule.blocks().test(state.getBlock())) {
				return rule.correctForDrops();
			}
		}
		return false;
	}

	public record Rule(Predicate<Block> blocks, Float speed, Boolean correctForDrops) {
	}
}
