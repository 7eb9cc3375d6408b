// Stand-in for Better Combat.
package net.bettercombat.logic;

public interface PlayerAttackProperties {
	int getComboCount();
}
