// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponents.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;

public class ShearsItem extends Item {
	public ShearsItem() {
		// Only three blocks have rules here; the game's shears also cover vines and more.
		super(4.0F, 238, new Tool(List.of(new Tool.Rule(block -> block == Blocks.COBWEB, 15.0F, true),
				new Tool.Rule(block -> block == Blocks.OAK_LEAVES, 15.0F, null),
				new Tool.Rule(block -> block == Blocks.WHITE_WOOL, 5.0F, null))), ItemAbilities.SHEARS_DIG);
	}
}
