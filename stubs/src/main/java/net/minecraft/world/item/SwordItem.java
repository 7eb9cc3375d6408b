// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.ItemAbilities;

public class SwordItem extends TieredItem {
	public SwordItem(Tiers tier) {
		super(tier, 1.6F, new Tool(List.of(new Tool.Rule(block -> block == Blocks.COBWEB, 15.0F, true),
				new Tool.Rule(block -> block == Blocks.OAK_LEAVES, 1.5F, null)), 1.0F), ItemAbilities.SWORD_DIG);
	}
}
