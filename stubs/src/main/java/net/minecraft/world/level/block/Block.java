// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;

public record Block(String id, float hardness, String mineable, int tier, boolean requiresTool, Blocks.SoundType soundType) {
	static final List<Block> ALL = new ArrayList<>();

	public Block {
		id = "minecraft:" + id;
		ALL.add(this);
	}

	public BlockState defaultBlockState() { return new BlockState(this); }
	/**
	 * Ids follow creation order here, not the game's block-state registry ids.
	 */
	public static int getId(BlockState state) { return ALL.indexOf(state.getBlock()); }
	public String toString() { return id; }
}
