// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public interface Blocks {
	Block AIR = new Block("air", 0, null, 0, false, SoundType.STONE),
		STONE = new Block("stone", 1.5F, "pickaxe", 0, true, SoundType.STONE),
		OBSIDIAN = new Block("obsidian", 50, "pickaxe", 3, true, SoundType.STONE),
		BEDROCK = new Block("bedrock", -1, null, 0, false, SoundType.STONE),
		DIRT = new Block("dirt", 0.5F, "shovel", 0, false, SoundType.GRAVEL),
		GRASS_BLOCK = new Block("grass_block", 0.6F, "shovel", 0, false, SoundType.GRASS),
		FARMLAND = new Block("farmland", 0.6F, "shovel", 0, false, SoundType.GRAVEL),
		DIRT_PATH = new Block("dirt_path", 0.65F, "shovel", 0, false, SoundType.GRASS),
		OAK_LOG = new Block("oak_log", 2, "axe", 0, false, SoundType.WOOD),
		STRIPPED_OAK_LOG = new Block("stripped_oak_log", 2, "axe", 0, false, SoundType.WOOD),
		OAK_LEAVES = new Block("oak_leaves", 0.2F, "hoe", 0, false, SoundType.GRASS),
		WHITE_WOOL = new Block("white_wool", 0.8F, null, 0, false, SoundType.WOOL),
		COBWEB = new Block("cobweb", 4, null, 0, true, SoundType.COBWEB);

	static Block byId(String id) {
		return Block.ALL.stream().filter(block -> block.id().equals(ResourceLocation.parse(id).toString())).findFirst().orElse(null);
	}

	/**
	 * Carries only a hit sound; Minecraft's SoundType also holds break, step, place and fall
	 * sounds plus volume and pitch.
	 */
	record SoundType(SoundEvent hitSound) {
		public static final SoundType STONE = of("stone"), WOOD = of("wood"), GRAVEL = of("gravel"), GRASS = of("grass"), WOOL = of("wool"), COBWEB = of("cobweb");
		private static SoundType of(String material) { return new SoundType(SoundEvents.register("block." + material + ".hit")); }
		public SoundEvent getHitSound() { return hitSound; }
	}
}
