// Stand-in for Better Combat.
package net.bettercombat.network;

public class Packets {
	public record C2S_BlockHit(net.minecraft.core.BlockPos pos) {}
	public record AttackAnimation(int playerId, net.bettercombat.logic.AnimatedHand animatedHand, String animationName, float length, float upswing, float speed, int impactTick, SwingParticles particles) {}

	public record SwingParticles() {
		public static final SwingParticles EMPTY = new SwingParticles();
	}
}
