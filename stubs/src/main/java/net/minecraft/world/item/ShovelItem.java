// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.neoforged.neoforge.common.*;

public class ShovelItem extends DiggerItem {
	public ShovelItem(Tiers tier) { super(tier, "shovel", 1.0F, ItemAbilities.SHOVEL_DIG, ItemAbilities.SHOVEL_FLATTEN); }
	public InteractionResult useOn(UseOnContext context) { return modify(context, ItemAbilities.SHOVEL_FLATTEN); }
}
