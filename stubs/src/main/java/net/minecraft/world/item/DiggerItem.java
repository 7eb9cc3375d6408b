// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;

public class DiggerItem extends TieredItem {
	public DiggerItem(Tiers tier, String mineable, float attackSpeed, ItemAbility... abilities) { super(tier, attackSpeed, tier.createToolProperties(mineable), abilities); }

	/**
	 * No sound or game event is sent here, unlike the game's axe, hoe and shovel.
	 */
	static InteractionResult modify(UseOnContext context, ItemAbility ability) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState modified = level.getBlockState(pos).getToolModifiedState(context, ability, false);
		if (ability != ItemAbilities.AXE_STRIP && (context.getClickedFace() == Direction.DOWN || !level.getBlockState(pos.above()).isAir()) || modified == null) {
			return InteractionResult.PASS;
		}
		level.setBlock(pos, modified, 11);
		context.getItemInHand().hurtAndBreak(1, context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
