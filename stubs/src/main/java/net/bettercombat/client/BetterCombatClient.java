// Stand-in for Better Combat's client attack.
package net.bettercombat.client;

import net.bettercombat.api.AttackHand;
import net.bettercombat.logic.PlayerAttackHelper;
import net.bettercombat.network.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.*;

public final class BetterCombatClient {
	private BetterCombatClient() {
	}

	public static void attack(Minecraft minecraft, ServerPlayer server) {
		LocalPlayer player = minecraft.player;
		float delay = player.getCurrentItemAttackStrengthDelay();
		if (player.getAttackStrengthScale(0.0F) < 1.0F) {
			System.out.printf("[client] no swing: attack strength %.2f of a %.1f tick delay%n", player.getAttackStrengthScale(0.0F), delay);
			return;
		}
		AttackHand attack = PlayerAttackHelper.getCurrentAttack(player, player.getComboCount());
		System.out.printf("[client] better combat swing %s (attack strength delay %.1f ticks)%n",
				attack == null ? "bettercombat:one_handed_slash_horizontal_right" : attack.attack().animation(), delay);
		player.resetAttackStrengthTicker();
		player.setComboCount(player.getComboCount() + 1);
		if (minecraft.hitResult instanceof BlockHitResult block && block.getType() == HitResult.Type.BLOCK) {
			ServerNetwork.handleBlockHit(new Packets.C2S_BlockHit(block.getBlockPos()), server.server, server);
		}
	}
}
