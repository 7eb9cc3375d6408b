// Stand-in for Better Combat's client attack.
package net.bettercombat.client;

import net.bettercombat.network.*;
import net.minecraft.world.phys.*;

public class BetterCombatClient {
	public static void attack(net.minecraft.client.Minecraft minecraft, net.minecraft.server.level.ServerPlayer server) {
		var player = minecraft.player;
		float delay = player.getCurrentItemAttackStrengthDelay(), strength = player.getAttackStrengthScale(0);
		if (strength < 1) {
			System.out.printf("[client] no swing: attack strength %.2f of a %.1f tick delay%n", strength, delay);
			return;
		}
		var attack = net.bettercombat.logic.PlayerAttackHelper.getCurrentAttack(player, player.getComboCount());
		System.out.printf("[client] better combat swing %s (attack strength delay %.1f ticks)%n",
				attack == null ? "bettercombat:one_handed_slash_horizontal_right" : attack.attack().animation(), delay);
		player.resetAttackStrengthTicker();
		player.setComboCount(player.getComboCount() + 1);
		if (minecraft.hitResult instanceof BlockHitResult block && block.getType() == HitResult.Type.BLOCK) {
			// Calls the server handler directly; Better Combat sends a network packet.
			ServerNetwork.handleBlockHit(new Packets.C2S_BlockHit(block.getBlockPos()), server.server, server);
		}
	}
}
