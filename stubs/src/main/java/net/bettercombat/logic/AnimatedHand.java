// Stand-in for Better Combat.
package net.bettercombat.logic;

public enum AnimatedHand {
	MAIN_HAND
}
