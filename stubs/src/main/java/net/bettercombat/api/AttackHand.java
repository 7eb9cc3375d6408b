// Stand-in for Better Combat's AttackHand.
package net.bettercombat.api;

import net.minecraft.world.item.ItemStack;

public record AttackHand(WeaponAttributes.Attack attack, int combo, boolean isOffHand, WeaponAttributes attributes, ItemStack itemStack) {
	public double upswingRate() {
		return attack.upswing();
	}
}
