// Stand-in for Better Combat's PlayerAttackHelper.
package net.bettercombat.logic;

import net.bettercombat.api.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class PlayerAttackHelper {
	private PlayerAttackHelper() {
	}

	public static AttackHand getCurrentAttack(Player player, int comboCount) {
		ItemStack stack = player.getMainHandItem();
		WeaponAttributes attributes = WeaponRegistry.getAttributes(stack);
		if (attributes == null || attributes.attacks() == null || attributes.attacks().length == 0) {
			return null;
		}
		return new AttackHand(attributes.attacks()[comboCount % attributes.attacks().length], comboCount, false, attributes, stack);
	}

	public static float getAttackCooldownTicksCapped(Player player) {
		return player.getCurrentItemAttackStrengthDelay();
	}
}
