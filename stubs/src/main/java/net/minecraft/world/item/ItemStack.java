// Stand-in for Minecraft.
package net.minecraft.world.item;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.component.DataComponents.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, new HashMap<>(item == null ? Map.of() : item.components)); }
	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) { this.item = item; this.count = count; this.components = components; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public boolean is(Item other) { return getItem() == other; }
	public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	public float getDestroySpeed(BlockState state) { return getOrDefault(DataComponents.TOOL, new Tool(List.of())).getMiningSpeed(state); }
	public boolean isCorrectToolForDrops(BlockState state) { return getOrDefault(DataComponents.TOOL, new Tool(List.of())).isCorrectForDrops(state); }
	public boolean canPerformAction(ItemAbility ability) { return !isEmpty() && item.abilities.contains(ability); }
	public ItemEnchantments getTagEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }
	public void enchant(String id, int level) { set(DataComponents.ENCHANTMENTS, getTagEnchantments().with(id, level)); }
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int newCount) { return new ItemStack(item, newCount, new HashMap<>(components)); }
	public void consume(int amount, LivingEntity entity) { if (!entity.hasInfiniteMaterials()) count -= amount; }
	public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }
	/**
	 * Always 0 here, while the game asks the item for its use duration.
	 */
	public int getUseDuration(LivingEntity entity) { return 0; }
	/**
	 * Always NONE here, while the game asks the item.
	 */
	public UseAnim getUseAnimation() { return UseAnim.NONE; }
	public String toString() { return count + " " + getItem(); }

	public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
		return first.getItem() == second.getItem() && first.components.equals(second.components);
	}

	/**
	 * There is no damageable or Unbreaking check here, so a plain Item with maxDamage 0 breaks on
	 * its first hit; the game leaves undamageable items alone.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity) {
		if (entity.hasInfiniteMaterials()) return;
		int damage = getOrDefault(DataComponents.DAMAGE, 0) + amount;
		set(DataComponents.DAMAGE, damage);
		System.out.println("[server] " + item + " worn: " + damage + " of " + item.maxDamage);
		if (damage >= item.maxDamage) {
			count--;
			System.out.println("[server] " + item + " broke");
		}
	}

	/**
	 * Derives the name from the id, so minecraft:iron_pickaxe gives Iron Pickaxe, and adds no
	 * other lines; the game uses the translated name and details.
	 */
	public List<Component> getTooltipLines(Player player) {
		String path = getItem().toString(), name = "";
		for (String word : path.substring(path.indexOf(':') + 1).split("_")) name += (name.isEmpty() ? "" : " ") + Character.toUpperCase(word.charAt(0)) + word.substring(1);
		List<Component> lines = new ArrayList<>(List.of(Component.literal(name)));
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}

	public record ItemEnchantments(Object2IntOpenHashMap<Holder<Enchantment>> levels) {
		public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntOpenHashMap<>());
		public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return levels.object2IntEntrySet(); }

		public ItemEnchantments with(String id, int level) {
			var copy = new Object2IntOpenHashMap<>(levels);
			copy.put(new Holder<>(ResourceKey.create(id), new Enchantment(id)), level);
			return new ItemEnchantments(copy);
		}

		public int getLevel(ResourceKey<Enchantment> key) {
			return entrySet().stream().filter(entry -> entry.getKey().is(key)).mapToInt(Object2IntMap.Entry::getIntValue).max().orElse(0);
		}
	}
}
