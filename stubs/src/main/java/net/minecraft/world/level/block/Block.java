// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	static final List<Block> ALL = new ArrayList<>();
	public final String id;
	public final float hardness;
	public final String mineable;
	public final int tier;
	public final boolean requiresTool;
	public final SoundType soundType;
	private final BlockState defaultState = new BlockState(this);

	public Block(String id, float hardness, String mineable, int tier, boolean requiresTool, SoundType soundType) {
		this.id = id;
		this.hardness = hardness;
		this.mineable = mineable;
		this.tier = tier;
		this.requiresTool = requiresTool;
		this.soundType = soundType;
		ALL.add(this);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public static int getId(BlockState state) {
		return ALL.indexOf(state.getBlock());
	}

	@Override
	public String toString() {
		return id;
	}
}
