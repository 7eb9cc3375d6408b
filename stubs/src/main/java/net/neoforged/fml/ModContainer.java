// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.bus.api.*;

public class ModContainer {
	private final IEventBus eventBus = BusBuilder.builder().build();
	private final Map<Class<?>, Object> extensions = new HashMap<>();
	public IEventBus getEventBus() { return eventBus; }
	/**
	 * Just marks the spec loaded, whereas NeoForge loads it from file.
	 */
	public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) { spec.load(); }
	public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
	public <T> Optional<T> getCustomExtension(Class<T> type) { return Optional.ofNullable(type.cast(extensions.get(type))); }
}
