// Stand-in for NeoForge's loader.
package net.neoforged.fml.loading;

import java.util.*;

import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public final class FMLGlobalProperties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) get(key); }
	public void setProperty(IPropertyKey key, Object value) { compute(key, (k, old) -> value); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(get(key), defaultValue); }
}
