/*
 * Holds one player's crack on a single block: the level, position and block state, plus a copy of
 * the tool taken at the first strike. It also holds a progress value from 0 to 1 and the game
 * times that drive decay. BlockStrikeHandler calls stillMatches to decide whether to start over,
 * add to apply a strike, and decay every tick. It sends destroyStage to clients only when the
 * stage differs from the last one sent.
 */
package dev.alvirio.blockbreaking;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

final class BlockBreakProgress {

	private final ResourceKey<Level> levelKey;
	private final BlockPos pos;
	private final BlockState originalState;
	private final ItemStack originalTool;
	private final int breakerId;

	private float progress;
	private long lastHitGameTime;
	private long lastDecayGameTime;
	/**
	 * Starts at -1, the value destroyStage gives for zero progress, so shouldSendStage stays false
	 * until progress becomes positive.
	 */
	private int lastSentStage = -1;

	BlockBreakProgress(
			ResourceKey<Level> levelKey,
			BlockPos pos,
			BlockState originalState,
			ItemStack tool,
			int breakerId,
			long gameTime
	) {
		this.levelKey = levelKey;
		this.pos = pos.immutable();
		this.originalState = originalState;
		this.originalTool = tool.copy();
		this.breakerId = breakerId;
		this.lastHitGameTime = gameTime;
		this.lastDecayGameTime = gameTime;
	}

	ResourceKey<Level> levelKey() {
		return this.levelKey;
	}

	BlockPos pos() {
		return this.pos;
	}

	boolean stillMatches(BlockPos otherPos, BlockState state) {
		return this.pos.equals(otherPos) && state.equals(this.originalState);
	}

	boolean stillMatches(BlockPos otherPos, BlockState state, ItemStack tool) {
		return stillMatches(otherPos, state) && ItemStack.isSameItemSameComponents(this.originalTool, tool);
	}

	int breakerId() {
		return this.breakerId;
	}

	float add(float amount, long gameTime) {
		this.progress = Math.min(1.0F, this.progress + amount);
		this.lastHitGameTime = gameTime;
		this.lastDecayGameTime = gameTime;
		return this.progress;
	}

	/**
	 * Maps progress to crack stages 1 to 9. For example, 0.05 gives 1 instead of 0, 1.0 gives 9
	 * instead of 10, and zero or less gives -1.
	 */
	int destroyStage() {
		if (this.progress <= 0.0F) {
			return -1;
		}
		return Math.max(1, Math.min(9, (int) (this.progress * 10.0F)));
	}

	boolean shouldStartDecaying(long gameTime) {
		return gameTime - this.lastHitGameTime >= BlockStrikeRules.crackHoldTicks();
	}

	/**
	 * Both timers must pass. With a hold of 40 ticks and an interval of 10, a block last hit at
	 * tick 100 first decays at 140, then at 150 and 160.
	 */
	boolean canDecay(long gameTime) {
		return shouldStartDecaying(gameTime)
				&& gameTime - this.lastDecayGameTime >= BlockStrikeRules.crackDecayIntervalTicks();
	}

	boolean decay(long gameTime) {
		if (!canDecay(gameTime)) {
			return false;
		}

		this.progress = Math.max(0.0F, this.progress - BlockStrikeRules.crackDecayProgress());
		this.lastDecayGameTime = gameTime;
		return true;
	}

	boolean isGone() {
		return this.progress <= 0.0F;
	}

	boolean shouldSendStage() {
		return destroyStage() != this.lastSentStage;
	}

	int markStageSent() {
		this.lastSentStage = destroyStage();
		return this.lastSentStage;
	}
}
