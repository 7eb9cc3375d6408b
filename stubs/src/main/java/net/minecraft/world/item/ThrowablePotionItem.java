// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.sounds.*;

public class ThrowablePotionItem extends ProjectileItem.Thrown {
	public ThrowablePotionItem() { super("potion", SoundEvents.SPLASH_POTION_THROW, 0.5F, -20, 0); }
}
