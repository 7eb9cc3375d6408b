// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<BlockPos> strongholds = new ArrayList<>();
	private long gameTime;
	public ServerLevel(net.minecraft.resources.ResourceKey<Level> dimension) { super(dimension, false); }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }

	/**
	 * Flags are ignored and true is always returned; Minecraft applies the flags and can return
	 * false.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		System.out.println("[server] block at " + pos + ": " + getBlockState(pos) + " -> " + state);
		blocks.put(pos, state);
		return true;
	}

	public void removeBlock(BlockPos pos) { blocks.remove(pos); }
	public long getGameTime() { return gameTime; }
	public List<Entity> entities() { return entities; }

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		System.out.println("[server] spawned " + entity.describe());
		return true;
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.printf("[server] sound %s at (%.1f, %.1f, %.1f)%n", sound, x, y, z);
	}

	public void destroyBlockProgress(int breakerId, BlockPos pos, int stage) {
		System.out.println("[server] " + (stage >= 0 ? "crack stage " + stage : "crack removed") + " at " + pos);
	}

	public int sendParticles(Object particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		System.out.printf("[server] %d particles %s at (%.1f, %.1f, %.1f)%n", count, particle, x, y, z);
		return count;
	}

	public void levelEvent(int type, BlockPos pos, int data) {
		System.out.println("[server] level event " + type + " at " + pos + " (block " + data + ")");
	}

	/**
	 * Only a fixed coordinate range is checked here; Minecraft also applies spawn protection and
	 * the world border.
	 */
	public boolean mayInteract(Player player, BlockPos pos) { return Math.abs(pos.getX()) < 29999984 && Math.abs(pos.getZ()) < 29999984; }
	public void addStronghold(BlockPos pos) { strongholds.add(pos); }

	/**
	 * skipKnown is ignored here, unlike in Minecraft.
	 */
	public BlockPos findNearestMapStructure(net.minecraft.tags.StructureTags.TagKey<?> structures, BlockPos from, int chunkRadius, boolean skipKnown) {
		return strongholds.stream().filter(pos -> Math.hypot(pos.getX() - from.getX(), pos.getZ() - from.getZ()) <= chunkRadius * 16.0)
				.min(Comparator.comparingDouble(pos -> Math.hypot(pos.getX() - from.getX(), pos.getZ() - from.getZ()))).orElse(null);
	}

	public void tick() {
		gameTime++;
		new ArrayList<>(entities).forEach(Entity::tick);
	}
}
