// Stand-in for Better Combat's PlayerAttackAnimatable.
package net.bettercombat.client.animation;

public interface PlayerAttackAnimatable {
	void playAttackAnimation(String animationName, net.bettercombat.logic.AnimatedHand hand, float length, float upswing);
}
