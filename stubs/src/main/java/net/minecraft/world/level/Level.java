// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create("minecraft:overworld"), NETHER = ResourceKey.create("minecraft:the_nether"),
		END = ResourceKey.create("minecraft:the_end");
	public final boolean isClientSide;
	/**
	 * Seeded with zero, so every run repeats the same sequence, unlike the game's level random.
	 */
	public final RandomSource random = new RandomSource();
	private final ResourceKey<Level> dimension;
	protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public ResourceKey<Level> dimension() { return dimension; }
	public RandomSource getRandom() { return random; }
	public String side() { return isClientSide ? "[client] " : "[server] "; }
	public abstract BlockState getBlockState(BlockPos pos);
	public abstract boolean setBlock(BlockPos pos, BlockState state, int flags);
	public abstract List<Entity> entities();
	public abstract boolean addFreshEntity(Entity entity);
	public abstract void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	/**
	 * Does nothing here; the game passes the event to nearby listeners such as sculk sensors.
	 */
	public void gameEvent(GameEvent event, Vec3 position, GameEvent.Context context) {}
}
