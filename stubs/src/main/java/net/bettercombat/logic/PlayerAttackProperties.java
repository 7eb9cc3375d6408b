// Stand-in for Better Combat's PlayerAttackProperties.
package net.bettercombat.logic;

public interface PlayerAttackProperties {
	int getComboCount();
	void setComboCount(int comboCount);
}
