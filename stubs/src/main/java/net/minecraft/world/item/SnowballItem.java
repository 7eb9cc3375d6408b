// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.sounds.*;

public class SnowballItem extends ProjectileItem.Thrown {
	public SnowballItem() { super("snowball", SoundEvents.SNOWBALL_THROW, 1.5F, 0, 0); }
}
