// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos blockPos;
	private final boolean miss;

	/**
	 * The location is dropped here, while the game keeps it for getLocation.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean miss) {
		this.direction = direction;
		this.blockPos = blockPos;
		this.miss = miss;
	}

	public BlockPos getBlockPos() { return blockPos; }
	public Direction getDirection() { return direction; }
	public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
