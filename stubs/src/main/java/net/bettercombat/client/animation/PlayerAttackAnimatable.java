// Stand-in for Better Combat.
package net.bettercombat.client.animation;

public interface PlayerAttackAnimatable {
	void playAttackAnimation(String animationName, net.bettercombat.logic.AnimatedHand hand, float length, float upswing);
}
