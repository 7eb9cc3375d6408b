// Stand-in for Better Combat.
package net.bettercombat.logic;

import java.nio.file.*;
import java.util.*;

import net.bettercombat.api.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class WeaponRegistry {
	private static final Map<ResourceLocation, AttributesContainer> containers = new HashMap<>();
	private static final Map<ResourceLocation, WeaponAttributes> registrations = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));

	public static void load() {
		containers.clear();
		registrations.clear();
		try {
			// Scans classpath data folders, not the reloaded resource manager Better Combat reads.
			for (java.net.URL url : Collections.list(ClassLoader.getSystemResources("data"))) {
				Path root = Path.of(url.toURI());
				for (Path file : Files.walk(root, 3).toList()) {
					String path = root.relativize(file).toString();
					if (path.matches("[^/]+/weapon_attributes/[^/]+\\.json")) containers.put(ResourceLocation.parse(path.replace("/weapon_attributes/", ":").replace(".json", "")),
							new com.google.gson.Gson().fromJson(Files.readString(file), AttributesContainer.class));
				}
			}
		} catch (Exception exception) {
			throw new IllegalStateException(exception);
		}
		containers.forEach((id, container) -> {
			if (BuiltInRegistries.ITEM.get(id) != null) resolveAndRegisterAttributes(id, container);
		});
	}

	/**
	 * Stores attributes as given; Better Combat also resolves parent presets.
	 */
	public static void resolveAndRegisterAttributes(ResourceLocation itemId, AttributesContainer container) { registrations.put(itemId, container.attributes()); }
	private static WeaponAttributes getAttributes(ResourceLocation itemId) { return registrations.get(itemId); }
	public static WeaponAttributes getAttributes(net.minecraft.world.item.ItemStack stack) { return getAttributes(BuiltInRegistries.ITEM.getKey(stack.getItem())); }

	public static void encodeRegistry() {
		registrations.forEach((id, attributes) -> System.out.println("[server] weapon attributes for " + id + ": " + attributes.attacks()[0].animation()));
	}
}
