// Stand-in for Better Combat's packets.
package net.bettercombat.network;

import net.bettercombat.logic.AnimatedHand;
import net.minecraft.core.BlockPos;

public final class Packets {
	private Packets() {
	}

	public record C2S_BlockHit(BlockPos pos) {
	}

	public record AttackAnimation(int playerId, AnimatedHand animatedHand, String animationName, float length, float upswing,
								  float speed, int impactTick, SwingParticles particles) {
	}

	public record SwingParticles(String type) {
		public static final SwingParticles EMPTY = new SwingParticles("");
	}
}
