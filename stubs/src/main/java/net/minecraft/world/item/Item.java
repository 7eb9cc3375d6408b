// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ItemAbility;

public class Item {
	final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private final Set<ItemAbility> abilities;
	public final float attackSpeed;
	public final int maxDamage;

	public Item(float attackSpeed, int maxDamage, Tool tool, ItemAbility... abilities) {
		this.attackSpeed = attackSpeed;
		this.maxDamage = maxDamage;
		this.abilities = Set.of(abilities);
		if (tool != null) {
			components.put(DataComponents.TOOL, tool);
		}
	}

	public Item() {
		this(4.0F, 0, null);
	}

	public boolean canPerformAction(ItemStack stack, ItemAbility ability) {
		return abilities.contains(ability);
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return 0;
	}

	public UseAnim getUseAnimation(ItemStack stack) {
		return UseAnim.NONE;
	}

	public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}
}
