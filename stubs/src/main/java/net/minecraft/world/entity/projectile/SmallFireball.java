// Stand-in for Minecraft's SmallFireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Projectile {
	public SmallFireball(Level level, LivingEntity owner, Vec3 movement) {
		super("minecraft:small_fireball", level);
		setOwner(owner);
		setDeltaMovement(movement);
	}

	public void setItem(ItemStack stack) {
	}
}
