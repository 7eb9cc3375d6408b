// Stand-in for Minecraft's EggItem.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvents;

public class EggItem extends ThrownProjectileItem {
	public EggItem() {
		super("minecraft:egg", SoundEvents.EGG_THROW, 1.5F, 0, 0);
	}
}
