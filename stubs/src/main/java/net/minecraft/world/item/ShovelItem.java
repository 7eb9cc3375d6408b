// Stand-in for Minecraft's ShovelItem.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.common.ItemAbilities;

public class ShovelItem extends DiggerItem {
	public ShovelItem(Tiers tier) {
		super(tier, "shovel", 1.0F, ItemAbilities.SHOVEL_DIG, ItemAbilities.SHOVEL_FLATTEN);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return canReshape(context) ? modify(context, ItemAbilities.SHOVEL_FLATTEN, SoundEvents.SHOVEL_FLATTEN) : InteractionResult.PASS;
	}
}
