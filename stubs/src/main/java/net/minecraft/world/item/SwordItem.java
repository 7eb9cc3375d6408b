// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponents.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;

public class SwordItem extends TieredItem {
	public SwordItem(Tiers tier) {
		// Only oak leaves stand in for the game's sword-efficient blocks.
		super(tier, 1.6F, new Tool(List.of(new Tool.Rule(block -> block == Blocks.COBWEB, 15.0F, true),
				new Tool.Rule(block -> block == Blocks.OAK_LEAVES, 1.5F, null))), ItemAbilities.SWORD_DIG);
	}
}
