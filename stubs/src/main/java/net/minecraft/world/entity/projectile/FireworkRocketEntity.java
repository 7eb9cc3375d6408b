// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class FireworkRocketEntity extends Projectile {
	private LivingEntity attachedTo;
	/**
	 * Ignores stack, shooter and angle flag; Minecraft's rocket uses all three.
	 */
	public FireworkRocketEntity(Level level, ItemStack stack, Entity shooter, double x, double y, double z, boolean shotAtAngle) { super("firework_rocket", level); setPos(x, y, z); }

	public FireworkRocketEntity(Level level, ItemStack stack, LivingEntity attachedTo) {
		this(level, stack, attachedTo, attachedTo.getX(), attachedTo.getY(), attachedTo.getZ(), false);
		this.attachedTo = attachedTo;
	}

	public String describe() { return super.describe() + (attachedTo == null ? "" : ", boosting the gliding player"); }
}
