// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class BuiltInRegistries {
	public static final Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = new Registry<>();
	public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();

	public static class Registry<T> {
		private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
		private final Map<T, ResourceLocation> keys = new HashMap<>();

		/**
		 * A repeated id silently overwrites here; real registries reject duplicates and freeze
		 * after loading.
		 */
		public <V extends T> V register(String id, V value) {
			values.put(ResourceLocation.parse(id), value);
			keys.put(value, ResourceLocation.parse(id));
			return value;
		}

		public T get(ResourceLocation id) { return values.get(id); }
		public ResourceLocation getKey(T value) { return keys.get(value); }
		public Set<ResourceLocation> keySet() { return values.keySet(); }
		public Holder<T> wrapAsHolder(T value) { return new Holder<>(new ResourceKey<>(getKey(value)), value); }
	}
}
