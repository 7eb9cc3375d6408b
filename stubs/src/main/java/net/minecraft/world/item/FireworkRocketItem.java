// Stand-in for Minecraft's FireworkRocketItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.Level;

public class FireworkRocketItem extends Item {
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (!player.isFallFlying()) {
			return InteractionResult.PASS;
		}
		ItemStack stack = player.getItemInHand(hand);
		level.addFreshEntity(new FireworkRocketEntity(level, stack, player));
		stack.consume(1, player);
		return InteractionResult.SUCCESS;
	}
}
