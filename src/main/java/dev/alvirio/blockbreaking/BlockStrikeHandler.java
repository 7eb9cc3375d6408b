/*
 * Turns separate strikes into server-side block breaking. strikeBlock checks the player and block,
 * enforces a per-player cooldown, adds progress to the player's crack, and then either destroys
 * the block through the player's game mode or sends the new crack stage. tickCrackDecay runs every
 * server tick for each level; it drops cracks whose block changed and lets idle cracks fade. Both
 * maps are static and keyed by player UUID, so clearProgress or clearPlayerState must run when a
 * player leaves, respawns or changes dimension.
 */
package dev.alvirio.blockbreaking;

import dev.alvirio.config.AlviRioConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class BlockStrikeHandler {

	/**
	 * Offset added to the player's entity ID to form the break ID sent with
	 * crack progress.
	 */
	private static final int BREAKER_ID_NAMESPACE = 198180864;

	/**
	 * Holds at most one active crack per player, so striking another block replaces the entry.
	 */
	private static final Map<UUID, BlockBreakProgress> PROGRESS = new HashMap<>();
	/**
	 * Game time at which each player's next strike is allowed; a missing entry means 0, so the
	 * first strike always passes.
	 */
	private static final Map<UUID, Long> NEXT_STRIKE_TICKS = new HashMap<>();

	private BlockStrikeHandler() {
	}

	public static void strikeBlock(ServerPlayer player, BlockPos pos, InteractionHand hand) {
		if (!(player.level() instanceof ServerLevel level) || !canStrike(player, level, pos)) {
			return;
		}

		BlockState state = level.getBlockState(pos);
		// Air and blocks with negative destroy speed cannot be cracked, so any existing crack is
		// dropped. This check comes before the cooldown check.
		if (state.isAir() || state.getDestroySpeed(level, pos) < 0.0F) {
			clearProgress(player);
			return;
		}

		ItemStack stack = player.getItemInHand(hand);
		UUID playerId = player.getUUID();
		long gameTime = level.getGameTime();
		if (gameTime < NEXT_STRIKE_TICKS.getOrDefault(playerId, 0L)) {
			return;
		}

		// Cooldown in ticks, at least 1. At 4 swings per second it is round(20/4) = 5 ticks; at 30
		// it is round(0.67) = 1. It is stored before progress is added, so it also applies after a
		// strike that breaks the block.
		int cooldownTicks = Math.max(1, Math.round(20.0F / ToolStrikeStats.swingsPerSecond(stack, state)));
		NEXT_STRIKE_TICKS.put(playerId, gameTime + cooldownTicks);

		BlockBreakProgress progress = PROGRESS.get(playerId);
		// A different position, block state, or tool item or components starts a fresh crack.
		// clearProgress first removes the old overlay, which may be in another level.
		if (progress == null || !progress.stillMatches(pos, state, stack)) {
			clearProgress(player);
			progress = new BlockBreakProgress(level.dimension(), pos, state, stack, breakerIdFor(player), gameTime);
			PROGRESS.put(playerId, progress);
		}

		float added = BlockStrikeRules.progressPerStrike(player, level, pos, state, stack);
		float total = progress.add(added, gameTime);

		if (AlviRioConfig.HIT_FEEDBACK.get()) {
			spawnHitFeedback(level, pos, state);
		}

		// The entry and its overlay are removed before destroyBlock is called, so no crack
		// outlives the break attempt.
		if (total >= 1.0F) {
			clearProgress(player);
			player.gameMode.destroyBlock(pos);
		} else {
			sendCrackStage(level, progress);
		}
	}

	public static void clearProgress(ServerPlayer player) {
		BlockBreakProgress progress = PROGRESS.remove(player.getUUID());
		if (progress == null) {
			return;
		}

		// The level is looked up through the server because the crack may sit in a level other
		// than the player's current one. Stage -1 removes the overlay for that breaker id.
		ServerLevel progressLevel = player.server.getLevel(progress.levelKey());
		if (progressLevel != null) {
			progressLevel.destroyBlockProgress(progress.breakerId(), progress.pos(), -1);
		}
	}

	public static void clearPlayerState(ServerPlayer player) {
		clearProgress(player);
		NEXT_STRIKE_TICKS.remove(player.getUUID());
	}

	public static void tickCrackDecay(ServerLevel level) {
		long gameTime = level.getGameTime();
		Iterator<Map.Entry<UUID, BlockBreakProgress>> iterator = PROGRESS.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<UUID, BlockBreakProgress> entry = iterator.next();
			BlockBreakProgress progress = entry.getValue();
			// Entries for other levels are skipped here and handled when their own level is
			// ticked.
			if (!progress.levelKey().equals(level.dimension())) {
				continue;
			}

			BlockState currentState = level.getBlockState(progress.pos());
			// If the block was broken or changed by any means, its overlay and entry are removed.
			if (!progress.stillMatches(progress.pos(), currentState)) {
				level.destroyBlockProgress(progress.breakerId(), progress.pos(), -1);
				iterator.remove();
				continue;
			}

			// decay returns false until the hold and interval times have passed, so a recently hit
			// crack is left as it is.
			if (!progress.decay(gameTime)) {
				continue;
			}

			if (progress.isGone()) {
				level.destroyBlockProgress(progress.breakerId(), progress.pos(), -1);
				iterator.remove();
			} else if (progress.shouldSendStage()) {
				sendCrackStage(level, progress);
			}
		}
	}

	private static void sendCrackStage(ServerLevel level, BlockBreakProgress progress) {
		level.destroyBlockProgress(progress.breakerId(), progress.pos(), progress.markStageSent());
	}

	private static boolean canStrike(ServerPlayer player, ServerLevel level, BlockPos pos) {
		GameType gameType = player.gameMode.getGameModeForPlayer();
		return gameType != GameType.SPECTATOR
				&& player.canInteractWithBlock(pos, 1.0)
				&& level.mayInteract(player, pos)
				&& !player.blockActionRestricted(level, pos, gameType);
	}

	/**
	 * Entity ids differ per player, so each player's crack overlay has its own id and does not
	 * overwrite another player's.
	 */
	private static int breakerIdFor(ServerPlayer player) {
		return BREAKER_ID_NAMESPACE + player.getId();
	}

	private static void spawnHitFeedback(ServerLevel level, BlockPos pos, BlockState state) {
		Vec3 center = Vec3.atCenterOf(pos);
		// Twelve block particles spread 0.32 around the block centre. The sound excludes no
		// player, so the striker hears it too, at a pitch between 0.9 and 1.1.
		level.sendParticles(
				new BlockParticleOption(ParticleTypes.BLOCK, state),
				center.x, center.y, center.z,
				12,
				0.32D, 0.32D, 0.32D,
				0.08D
		);
		level.playSound(
				null,
				pos,
				state.getSoundType().getHitSound(),
				SoundSource.BLOCKS,
				0.55F,
				0.9F + level.random.nextFloat() * 0.2F
		);
		level.levelEvent(2001, pos, Block.getId(state));
	}
}
