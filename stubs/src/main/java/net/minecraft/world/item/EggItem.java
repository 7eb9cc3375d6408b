// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.sounds.*;

public class EggItem extends ProjectileItem.Thrown {
	public EggItem() { super("egg", SoundEvents.EGG_THROW, 1.5F, 0, 0); }
}
