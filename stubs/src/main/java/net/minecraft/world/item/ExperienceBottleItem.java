// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.sounds.*;

public class ExperienceBottleItem extends ProjectileItem.Thrown {
	public ExperienceBottleItem() { super("experience_bottle", SoundEvents.EXPERIENCE_BOTTLE_THROW, 0.7F, -20, 0); }
}
