// Stand-in for Better Combat.
package net.bettercombat.api;

public record WeaponAttributes(Attack[] attacks) {
	public record Attack(String animation, double upswing) {}
}
