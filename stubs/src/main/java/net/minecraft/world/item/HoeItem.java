// Stand-in for Minecraft's HoeItem.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.common.ItemAbilities;

public class HoeItem extends DiggerItem {
	public HoeItem(Tiers tier) {
		super(tier, "hoe", 2.0F, ItemAbilities.HOE_DIG, ItemAbilities.HOE_TILL);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return canReshape(context) ? modify(context, ItemAbilities.HOE_TILL, SoundEvents.HOE_TILL) : InteractionResult.PASS;
	}
}
