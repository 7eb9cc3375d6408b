// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.sounds.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class EnderpearlItem extends Item {
	/**
	 * Unlike Minecraft, spawns the pearl client-side too and skips giving it the stack.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDER_PEARL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F);
		player.getCooldowns().addCooldown(this, 20);
		ThrownEnderpearl pearl = new ThrownEnderpearl(level, player);
		pearl.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
		level.addFreshEntity(pearl);
		player.awardStat(Stats.ITEM_USED.get(this));
		stack.consume(1, player);
		return InteractionResult.SUCCESS;
	}
}
