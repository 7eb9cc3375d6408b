// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;

public class Item {
	final Map<DataComponents.DataComponentType<?>, Object> components = new HashMap<>();
	final Set<ItemAbility> abilities;
	public final float attackSpeed;
	public final int maxDamage;

	public Item(float attackSpeed, int maxDamage, DataComponents.Tool tool, ItemAbility... abilities) {
		this.attackSpeed = attackSpeed;
		this.maxDamage = maxDamage;
		this.abilities = Set.of(abilities);
		if (tool != null) components.put(DataComponents.TOOL, tool);
	}

	public Item() { this(4.0F, 0, null); }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
}
