// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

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
