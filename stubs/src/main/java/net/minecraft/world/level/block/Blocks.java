// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public final class Blocks {
	public static final Block AIR = new Block("minecraft:air", 0, null, 0, false, SoundType.STONE);
	public static final Block STONE = new Block("minecraft:stone", 1.5F, "pickaxe", 0, true, SoundType.STONE);
	public static final Block OBSIDIAN = new Block("minecraft:obsidian", 50, "pickaxe", 3, true, SoundType.STONE);
	public static final Block BEDROCK = new Block("minecraft:bedrock", -1, null, 0, false, SoundType.STONE);
	public static final Block DIRT = new Block("minecraft:dirt", 0.5F, "shovel", 0, false, SoundType.GRAVEL);
	public static final Block GRASS_BLOCK = new Block("minecraft:grass_block", 0.6F, "shovel", 0, false, SoundType.GRASS);
	public static final Block FARMLAND = new Block("minecraft:farmland", 0.6F, "shovel", 0, false, SoundType.GRAVEL);
	public static final Block DIRT_PATH = new Block("minecraft:dirt_path", 0.65F, "shovel", 0, false, SoundType.GRASS);
	public static final Block OAK_LOG = new Block("minecraft:oak_log", 2, "axe", 0, false, SoundType.WOOD);
	public static final Block STRIPPED_OAK_LOG = new Block("minecraft:stripped_oak_log", 2, "axe", 0, false, SoundType.WOOD);
	public static final Block OAK_LEAVES = new Block("minecraft:oak_leaves", 0.2F, "hoe", 0, false, SoundType.GRASS);
	public static final Block WHITE_WOOL = new Block("minecraft:white_wool", 0.8F, null, 0, false, SoundType.WOOL);
	public static final Block COBWEB = new Block("minecraft:cobweb", 4, null, 0, true, SoundType.COBWEB);

	private Blocks() {
	}

	public static Block byId(String id) {
		String full = id.contains(":") ? id : "minecraft:" + id;
		return Block.ALL.stream().filter(block -> block.id.equals(full)).findFirst().orElse(null);
	}
}
