// Stand-in for Better Combat.
package net.bettercombat.api;

public record AttributesContainer(WeaponAttributes attributes) {}
