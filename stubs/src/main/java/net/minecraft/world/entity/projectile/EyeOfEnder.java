// Stand-in for Minecraft's EyeOfEnder.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EyeOfEnder extends Entity {
	private BlockPos target;

	public EyeOfEnder(Level level, double x, double y, double z) {
		super("minecraft:eye_of_ender", level, 0.25F, 0.25F);
		setPos(x, y, z);
	}

	public void setItem(ItemStack stack) {
	}

	public void signalTo(BlockPos target) {
		this.target = target;
	}

	@Override
	public String describe() {
		return super.describe() + ", toward " + target;
	}
}
