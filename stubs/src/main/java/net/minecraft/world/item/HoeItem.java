// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.neoforged.neoforge.common.*;

public class HoeItem extends DiggerItem {
	public HoeItem(Tiers tier) { super(tier, "hoe", 2.0F, ItemAbilities.HOE_DIG, ItemAbilities.HOE_TILL); }
	public InteractionResult useOn(UseOnContext context) { return modify(context, ItemAbilities.HOE_TILL); }
}
