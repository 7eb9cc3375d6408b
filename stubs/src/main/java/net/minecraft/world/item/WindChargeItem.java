// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.sounds.*;

public class WindChargeItem extends ProjectileItem.Thrown {
	public WindChargeItem() { super("wind_charge", SoundEvents.WIND_CHARGE_THROW, 1.5F, 0, 10); }
}
