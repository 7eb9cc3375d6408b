// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.neoforged.neoforge.common.*;

public class PickaxeItem extends DiggerItem {
	public PickaxeItem(Tiers tier) { super(tier, "pickaxe", 1.2F, ItemAbilities.PICKAXE_DIG); }
}
