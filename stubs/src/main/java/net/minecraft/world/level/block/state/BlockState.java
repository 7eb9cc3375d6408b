// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;

public final class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public boolean requiresCorrectToolForDrops() {
		return block.requiresTool;
	}

	public SoundType getSoundType() {
		return block.soundType;
	}

	public float getDestroySpeed(Level level, BlockPos pos) {
		return block.hardness;
	}

	public float getDestroyProgress(Player player, Level level, BlockPos pos) {
		float hardness = getDestroySpeed(level, pos);
		if (hardness < 0) {
			return 0;
		}
		return player.getDestroySpeed(this) / hardness / (player.hasCorrectToolForDrops(this) ? 30 : 100);
	}

	public BlockState getToolModifiedState(UseOnContext context, ItemAbility ability, boolean simulate) {
		Block result = null;
		if (ability == ItemAbilities.AXE_STRIP && block == Blocks.OAK_LOG) {
			result = Blocks.STRIPPED_OAK_LOG;
		} else if (ability == ItemAbilities.HOE_TILL && (block == Blocks.DIRT || block == Blocks.GRASS_BLOCK)) {
			result = Blocks.FARMLAND;
		} else if (ability == ItemAbilities.SHOVEL_FLATTEN && block == Blocks.GRASS_BLOCK) {
			result = Blocks.DIRT_PATH;
		}
		return result == null ? null : result.defaultBlockState();
	}

	@Override
	public String toString() {
		return block.id;
	}
}
