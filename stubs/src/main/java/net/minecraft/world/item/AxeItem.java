// Stand-in for Minecraft's AxeItem.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.common.ItemAbilities;

public class AxeItem extends DiggerItem {
	public AxeItem(Tiers tier) {
		super(tier, "axe", 0.9F, ItemAbilities.AXE_DIG, ItemAbilities.AXE_STRIP);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (context.getHand() == InteractionHand.MAIN_HAND && context.getPlayer().getOffhandItem().is(Items.SHIELD)
				&& !context.isSecondaryUseActive()) {
			return InteractionResult.PASS;
		}
		return DiggerItem.modify(context, ItemAbilities.AXE_STRIP, SoundEvents.AXE_STRIP);
	}
}
