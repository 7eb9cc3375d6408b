// Stand-in for Better Combat's WeaponAttributes.
package net.bettercombat.api;

public record WeaponAttributes(Attack[] attacks) {
	public record Attack(String animation, double upswing) {}
}
