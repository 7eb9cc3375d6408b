// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrowableItemProjectile extends Projectile {
	private ItemStack item = ItemStack.EMPTY;

	public ThrowableItemProjectile(String type, Level level, double x, double y, double z) {
		super(type, level);
		setPos(x, y, z);
	}

	public void setItem(ItemStack stack) {
		item = stack.copyWithCount(1);
	}

	public ItemStack getItem() {
		return item;
	}
}
