// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponents.*;

public enum Tiers {
	WOOD(0, 2), STONE(1, 4), IRON(2, 6), DIAMOND(3, 8), GOLD(0, 12), NETHERITE(4, 9);
	private final int level;
	private final float speed;
	Tiers(int level, float speed) { this.level = level; this.speed = speed; }
	public float getSpeed() { return speed; }

	public Tool createToolProperties(String mineable) {
		return new Tool(List.of(new Tool.Rule(block -> mineable.equals(block.mineable()) && block.tier() > level, null, false),
				new Tool.Rule(block -> mineable.equals(block.mineable()), speed, true)));
	}
}
