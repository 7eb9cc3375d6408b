// Stand-in for Better Combat's AttributesContainer.
package net.bettercombat.api;

public record AttributesContainer(WeaponAttributes attributes) {}
