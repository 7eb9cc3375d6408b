// Stand-in for FML's mod list.
package net.neoforged.fml;

import java.util.*;

public final class ModList {
	private static ModList instance = new ModList(Map.of());
	private final Map<String, ModContainer> mods;

	public ModList(Map<String, ModContainer> mods) { this.mods = mods; }
	public static ModList get() { return instance; }
	public static void set(ModList list) { instance = list; }
	public boolean isLoaded(String modId) { return mods.containsKey(modId); }
	public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
	public List<String> getModIds() { return List.copyOf(mods.keySet()); }
}
