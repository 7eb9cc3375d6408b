/*
 * Central tuning for strikes. It scales the per-strike progress from ToolStrikeStats by config
 * values and exposes the crack decay timings that BlockBreakProgress reads.
 */
package dev.alvirio.blockbreaking;

import dev.alvirio.config.AlviRioConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockStrikeRules {

	private static final float MAX_PROGRESS_PER_STRIKE = 1.0F;

	private BlockStrikeRules() {
	}

	public static float progressPerStrike(ServerPlayer player, ServerLevel level, BlockPos pos, BlockState state, ItemStack stack) {
		float strikeProgress = ToolStrikeStats.progressPerStrike(player, level, pos, state, stack);
		// Dividing by the multiplier raises the number of strikes needed: a base of 0.25 with
		// multiplier 2 gives 0.125, so eight strikes instead of four. An empty hand scales it
		// again, and the result is clamped to 0..1.
		strikeProgress /= AlviRioConfig.REQUIRED_STRIKES_MULTIPLIER.get().floatValue();

		if (stack.isEmpty()) {
			strikeProgress *= AlviRioConfig.EMPTY_HAND_PROGRESS_MULTIPLIER.get().floatValue();
		}

		return Math.clamp(strikeProgress, 0.0F, MAX_PROGRESS_PER_STRIKE);
	}

	static int crackHoldTicks() {
		return AlviRioConfig.CRACK_HOLD_TICKS.get();
	}

	static int crackDecayIntervalTicks() {
		return AlviRioConfig.CRACK_DECAY_INTERVAL_TICKS.get();
	}

	static float crackDecayProgress() {
		return AlviRioConfig.CRACK_DECAY_PROGRESS.get().floatValue();
	}
}
