// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.*;

public record ModList(Map<String, ModContainer> mods) {
	private static ModList instance = new ModList(Map.of());
	public static ModList get() { return instance; }
	public static void set(ModList list) { instance = list; }
	public boolean isLoaded(String modId) { return mods.containsKey(modId); }
	public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
	public List<String> getModIds() { return List.copyOf(mods.keySet()); }
}
