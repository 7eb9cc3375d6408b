// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.neoforged.neoforge.common.*;

public class AxeItem extends DiggerItem {
	public AxeItem(Tiers tier) { super(tier, "axe", 0.9F, ItemAbilities.AXE_DIG, ItemAbilities.AXE_STRIP); }

	/**
	 * Only stripping is tried here, with no sound; the game also scrapes and removes wax.
	 */
	public InteractionResult useOn(UseOnContext context) {
		return context.getHand() == InteractionHand.MAIN_HAND && context.getPlayer().getOffhandItem().is(Items.SHIELD) && !context.isSecondaryUseActive()
				? InteractionResult.PASS : modify(context, ItemAbilities.AXE_STRIP);
	}
}
