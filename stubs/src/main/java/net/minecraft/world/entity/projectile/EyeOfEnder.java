// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class EyeOfEnder extends Entity {
	private BlockPos target;
	public EyeOfEnder(Level level, double x, double y, double z) { super("eye_of_ender", level, 0.25F, 0.25F); setPos(x, y, z); }
	/**
	 * The stack is dropped here; Minecraft's eye stores it.
	 */
	public void setItem(ItemStack stack) {}
	public void signalTo(BlockPos target) { this.target = target; }
	public String describe() { return super.describe() + ", toward " + target; }
}
