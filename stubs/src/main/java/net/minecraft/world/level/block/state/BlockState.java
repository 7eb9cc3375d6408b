// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;

public record BlockState(Block block) {
	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	public boolean isAir() { return block == Blocks.AIR; }
	public boolean requiresCorrectToolForDrops() { return block.requiresTool(); }
	public Blocks.SoundType getSoundType() { return block.soundType(); }
	public float getDestroySpeed(Level level, BlockPos pos) { return block.hardness(); }
	public String toString() { return block.id(); }

	public float getDestroyProgress(Player player, Level level, BlockPos pos) {
		float hardness = getDestroySpeed(level, pos);
		return hardness < 0 ? 0 : player.getDestroySpeed(this) / hardness / (player.hasCorrectToolForDrops(this) ? 30 : 100);
	}

	/**
	 * Knows only oak stripping, dirt/grass tilling and grass flattening; other logs and dirt
	 * kinds, which Minecraft converts, give null.
	 */
	public BlockState getToolModifiedState(UseOnContext context, ItemAbility ability, boolean simulate) {
		Block result = ability == ItemAbilities.AXE_STRIP && block == Blocks.OAK_LOG ? Blocks.STRIPPED_OAK_LOG
				: ability == ItemAbilities.HOE_TILL && (block == Blocks.DIRT || block == Blocks.GRASS_BLOCK) ? Blocks.FARMLAND
				: ability == ItemAbilities.SHOVEL_FLATTEN && block == Blocks.GRASS_BLOCK ? Blocks.DIRT_PATH : null;
		return result == null ? null : result.defaultBlockState();
	}
}
