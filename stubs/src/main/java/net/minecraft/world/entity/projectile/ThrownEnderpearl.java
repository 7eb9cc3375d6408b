// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ThrownEnderpearl extends Projectile {
	/**
	 * The owner is not stored here, unlike the game.
	 */
	public ThrownEnderpearl(Level level, LivingEntity owner) {
		super("ender_pearl", level);
		setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
	}
}
