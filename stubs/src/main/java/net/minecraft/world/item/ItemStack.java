// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, item == null ? new HashMap<>() : new HashMap<>(item.components));
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return count;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	public float getDestroySpeed(BlockState state) {
		Tool tool = get(DataComponents.TOOL);
		return tool == null ? 1.0F : tool.getMiningSpeed(state);
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		Tool tool = get(DataComponents.TOOL);
		return tool != null && tool.isCorrectForDrops(state);
	}

	public boolean canPerformAction(ItemAbility ability) {
		return !isEmpty() && item.canPerformAction(this, ability);
	}

	public ItemEnchantments getTagEnchantments() {
		ItemEnchantments enchantments = get(DataComponents.ENCHANTMENTS);
		return enchantments == null ? ItemEnchantments.EMPTY : enchantments;
	}

	public void enchant(String id, int level) {
		set(DataComponents.ENCHANTMENTS, getTagEnchantments().with(id, level));
	}

	public ItemStack copy() {
		return copyWithCount(count);
	}

	public ItemStack copyWithCount(int newCount) {
		return new ItemStack(item, newCount, new HashMap<>(components));
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public void consume(int amount, LivingEntity entity) {
		if (entity == null || !entity.hasInfiniteMaterials()) {
			shrink(amount);
		}
	}

	public void hurtAndBreak(int amount, LivingEntity entity) {
		if (item.maxDamage <= 0 || entity.hasInfiniteMaterials()) {
			return;
		}
		int damage = (has(DataComponents.DAMAGE) ? get(DataComponents.DAMAGE) : 0) + amount;
		set(DataComponents.DAMAGE, damage);
		System.out.println("[server] " + item + " worn: " + damage + " of " + item.maxDamage);
		if (damage >= item.maxDamage) {
			shrink(1);
			System.out.println("[server] " + item + " broke");
		}
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public int getUseDuration(LivingEntity entity) {
		return getItem().getUseDuration(this, entity);
	}

	public UseAnim getUseAnimation() {
		return getItem().getUseAnimation(this);
	}

	public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
		getItem().releaseUsing(this, level, entity, timeLeft);
	}

	public List<Component> getTooltipLines(Player player) {
		List<Component> lines = new ArrayList<>();
		String path = getItem().toString().substring(getItem().toString().indexOf(':') + 1);
		StringBuilder name = new StringBuilder();
		for (String word : path.split("_")) {
			name.append(name.isEmpty() ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		lines.add(Component.literal(name.toString()));
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}

	public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
		return first.getItem() == second.getItem() && first.components.equals(second.components);
	}

	@Override
	public String toString() {
		return count + " " + getItem();
	}
}
