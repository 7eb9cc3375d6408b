// Stand-in for FML's mod container.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.bus.api.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final String modId;
	private final IEventBus eventBus = BusBuilder.builder().build();
	private final Map<Class<?>, Object> extensions = new HashMap<>();

	public ModContainer(String modId) { this.modId = modId; }
	public String getModId() { return modId; }
	public IEventBus getEventBus() { return eventBus; }
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { spec.load(); }
	public <T> void registerExtensionPoint(Class<T> type, T extension) { extensions.put(type, extension); }
	public <T> Optional<T> getCustomExtension(Class<T> type) { return Optional.ofNullable(type.cast(extensions.get(type))); }
}
