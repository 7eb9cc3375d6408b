// Stand-in for Better Combat.
package net.bettercombat.network;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerNetwork {
	public static void handleBlockHit(Packets.C2S_BlockHit packet, MinecraftServer server, ServerPlayer player) {
		System.out.println("[server] better combat block hit at " + packet.pos() + " by " + player.getName());
	}

	public static void handleAttackAnimation(Packets.AttackAnimation packet, MinecraftServer server, ServerPlayer player) {
		System.out.printf("[server] attack animation %s sent for %s (length %.1f ticks, upswing %.2f)%n", packet.animationName(), player.getName(), packet.length(), packet.upswing());
	}
}
