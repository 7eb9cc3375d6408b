// Stand-in for Better Combat's PlayerAttackAnimatable.
package net.bettercombat.client.animation;

import net.bettercombat.logic.AnimatedHand;

public interface PlayerAttackAnimatable {
	void playAttackAnimation(String animationName, AnimatedHand hand, float length, float upswing);
}
