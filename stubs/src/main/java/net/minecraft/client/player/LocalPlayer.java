// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends net.minecraft.world.entity.player.Player implements net.bettercombat.client.animation.PlayerAttackAnimatable {
	private final ServerPlayer mirrored;

	public LocalPlayer(net.minecraft.client.Minecraft.ClientLevel level, ServerPlayer mirrored) {
		super(level);
		this.mirrored = mirrored;
	}

	/**
	 * Reads the game type from the mirrored server player.
	 */
	public net.minecraft.world.level.GameType gameType() { return mirrored.gameType(); }

	public void playAttackAnimation(String animationName, net.bettercombat.logic.AnimatedHand hand, float length, float upswing) {
		System.out.printf("[client] local animation %s (%s, length %.1f ticks, upswing %.2f)%n", animationName, hand, length, upswing);
	}
}
