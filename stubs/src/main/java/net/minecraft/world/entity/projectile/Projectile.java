// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	protected Projectile(String type, Level level) { super(type, level, 0.25F, 0.25F); }
	public void setOwner(Entity owner) {}
	public void setItem(ItemStack stack) {}

	/**
	 * Unlike Minecraft, adds no random spread from inaccuracy and no shooter velocity.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float pitchOffset, float velocity, float inaccuracy) {
		double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		double y = -Math.sin(Math.toRadians(xRot + pitchOffset));
		double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
	}
}
