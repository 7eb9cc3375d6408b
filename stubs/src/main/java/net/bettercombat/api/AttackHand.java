// Stand-in for Better Combat.
package net.bettercombat.api;

public record AttackHand(WeaponAttributes.Attack attack, net.minecraft.world.item.ItemStack itemStack) {
	public double upswingRate() { return attack.upswing(); }
}
