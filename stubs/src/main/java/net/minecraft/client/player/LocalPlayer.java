// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.bettercombat.client.animation.PlayerAttackAnimatable;
import net.bettercombat.logic.AnimatedHand;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player implements PlayerAttackAnimatable {
	private final ServerPlayer mirrored;

	public LocalPlayer(ClientLevel level, ServerPlayer mirrored) {
		super(level);
		this.mirrored = mirrored;
		mirror(mirrored);
	}

	@Override
	public GameType gameType() {
		return mirrored.gameType();
	}

	@Override
	public void playAttackAnimation(String animationName, AnimatedHand hand, float length, float upswing) {
		System.out.printf("[client] local animation %s (%s, length %.1f ticks, upswing %.2f)%n", animationName, hand, length, upswing);
	}
}
