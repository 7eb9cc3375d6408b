// Stand-in for Better Combat's WeaponRegistry.
package net.bettercombat.logic;

import com.google.gson.Gson;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.bettercombat.api.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class WeaponRegistry {
	private static final Map<ResourceLocation, AttributesContainer> containers = new HashMap<>();
	private static final Map<ResourceLocation, WeaponAttributes> registrations = new TreeMap<>(java.util.Comparator.comparing(ResourceLocation::toString));

	private WeaponRegistry() {
	}

	public static void load() {
		try {
			loadAttributes();
		} catch (Exception exception) {
			throw new IllegalStateException("Unable to read weapon attributes", exception);
		}
	}

	private static void loadAttributes() throws Exception {
		containers.clear();
		registrations.clear();
		for (URL url : Collections.list(WeaponRegistry.class.getClassLoader().getResources("data"))) {
			URI uri = url.toURI();
			Path root = "jar".equals(uri.getScheme()) ? jar(uri).getPath("/data") : Path.of(uri);
			try (Stream<Path> files = Files.walk(root, 3)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					String name = file.getFileName().toString();
					if (root.relativize(file).getNameCount() == 3 && name.endsWith(".json") && file.getParent().getFileName().toString().equals("weapon_attributes")) {
						ResourceLocation id = ResourceLocation.fromNamespaceAndPath(file.getParent().getParent().getFileName().toString(), name.substring(0, name.length() - 5));
						containers.put(id, new Gson().fromJson(Files.readString(file), AttributesContainer.class));
					}
				}
			}
		}
		containers.forEach((id, container) -> {
			if (BuiltInRegistries.ITEM.get(id) != null) {
				resolveAndRegisterAttributes(id, container);
			}
		});
	}

	private static java.nio.file.FileSystem jar(URI uri) throws Exception {
		try {
			return FileSystems.newFileSystem(uri, Map.of());
		} catch (FileSystemAlreadyExistsException exists) {
			return FileSystems.getFileSystem(uri);
		}
	}

	public static void resolveAndRegisterAttributes(ResourceLocation itemId, AttributesContainer container) {
		registrations.put(itemId, resolve(container));
	}

	private static WeaponAttributes resolve(AttributesContainer container) {
		AttributesContainer parent = container.parent() == null ? null : containers.get(ResourceLocation.parse(container.parent()));
		if (parent != null && (container.attributes() == null || container.attributes().attacks() == null)) {
			return resolve(parent);
		}
		return container.attributes();
	}

	private static WeaponAttributes getAttributes(ResourceLocation itemId) {
		return registrations.get(itemId);
	}

	public static WeaponAttributes getAttributes(ItemStack stack) {
		return stack.isEmpty() ? null : getAttributes(BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}

	public static void encodeRegistry() {
		registrations.forEach((id, attributes) -> System.out.println("[server] weapon attributes for " + id + ": "
				+ (attributes == null || attributes.attacks() == null ? "none" : attributes.attacks()[0].animation())));
	}
}
