// Stand-in for Minecraft's ThrownEnderpearl.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ThrownEnderpearl extends ThrowableItemProjectile {
	public ThrownEnderpearl(Level level, LivingEntity owner) {
		super("minecraft:ender_pearl", level, owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
		setOwner(owner);
	}
}
