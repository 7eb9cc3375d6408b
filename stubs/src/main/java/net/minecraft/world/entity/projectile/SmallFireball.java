// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class SmallFireball extends Projectile {
	/**
	 * The owner is ignored here, while the game records it on the fireball.
	 */
	public SmallFireball(Level level, LivingEntity owner, Vec3 movement) { super("small_fireball", level); setDeltaMovement(movement); }
}
