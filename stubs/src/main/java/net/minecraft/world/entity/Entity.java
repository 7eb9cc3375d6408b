// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final String type;
	private final float width, height;
	protected UUID uuid = UUID.randomUUID();
	protected Level level;
	private double x, y, z;
	private float xRot, yRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean shiftKeyDown;

	protected Entity(String type, Level level, float width, float height) {
		this.type = "minecraft:" + type;
		this.level = level;
		this.width = width;
		this.height = height;
	}

	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public RandomSource getRandom() { return level.random; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double getY(double fraction) { return y + height * fraction; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	protected float eyeHeight() { return height * 0.85F; }
	public double getEyeY() { return y + eyeHeight(); }
	public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
	public float getXRot() { return xRot; }
	public float getYRot() { return yRot; }
	public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	/**
	 * Always true here; Minecraft's entity stops being alive once removed.
	 */
	public boolean isAlive() { return true; }
	public boolean isPickable() { return false; }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	/**
	 * Empty here, where Minecraft's entity tick runs its base tick for fire, air and portals.
	 */
	public void tick() {}

	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public double boxDistanceToSqr(Vec3 point) {
		double dx = Math.max(0, Math.abs(point.x - x) - width / 2);
		double dy = Math.max(0, Math.max(y - point.y, point.y - (y + height)));
		double dz = Math.max(0, Math.abs(point.z - z) - width / 2);
		return dx * dx + dy * dy + dz * dz;
	}

	public String describe() {
		return String.format("%s #%d at %s moving %s, speed %.2f", type, id, position(), deltaMovement, deltaMovement.length());
	}
}
