// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents.*;
import net.neoforged.neoforge.common.*;

public class TieredItem extends Item {
	private final Tiers tier;
	/**
	 * Durability is 250 for every tier; the game takes it from the tier.
	 */
	public TieredItem(Tiers tier, float attackSpeed, Tool tool, ItemAbility... abilities) { super(attackSpeed, 250, tool, abilities); this.tier = tier; }
	public Tiers getTier() { return tier; }
}
