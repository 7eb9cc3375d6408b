// Stand-in for Better Combat.
package net.bettercombat.logic;

import net.bettercombat.api.*;
import net.minecraft.world.entity.player.Player;

public class PlayerAttackHelper {
	public static AttackHand getCurrentAttack(Player player, int comboCount) {
		var stack = player.getMainHandItem();
		WeaponAttributes attributes = WeaponRegistry.getAttributes(stack);
		return attributes == null ? null : new AttackHand(attributes.attacks()[comboCount % attributes.attacks().length], stack);
	}

	public static float getAttackCooldownTicksCapped(Player player) { return player.getCurrentItemAttackStrengthDelay(); }
}
