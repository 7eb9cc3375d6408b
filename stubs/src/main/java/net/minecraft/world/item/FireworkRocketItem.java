// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class FireworkRocketItem extends Item {
	/**
	 * Unlike Minecraft, spawns client-side too and awards no use stat.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (!player.isFallFlying()) return InteractionResult.PASS;
		ItemStack stack = player.getItemInHand(hand);
		level.addFreshEntity(new FireworkRocketEntity(level, stack, player));
		stack.consume(1, player);
		return InteractionResult.SUCCESS;
	}
}
