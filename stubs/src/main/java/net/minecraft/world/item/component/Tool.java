// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record Tool(List<Rule> rules) {
	public float getMiningSpeed(BlockState state) {
		for (Rule rule : rules) if (rule.speed() != null && rule.blocks().test(state.getBlock())) return rule.speed();
		return 1.0F;
	}

	public boolean isCorrectForDrops(BlockState state) {
		for (Rule rule : rules) if (rule.correctForDrops() != null && rule.blocks().test(state.getBlock())) return rule.correctForDrops();
		return false;
	}

	public record Rule(Predicate<Block> blocks, Float speed, Boolean correctForDrops) {}
}
