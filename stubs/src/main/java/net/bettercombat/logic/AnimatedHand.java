// Stand-in for Better Combat's AnimatedHand.
package net.bettercombat.logic;

public enum AnimatedHand {
	MAIN_HAND
}
