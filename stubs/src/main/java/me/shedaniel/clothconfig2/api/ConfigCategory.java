// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.network.chat.Component;

public class ConfigCategory {
	private final Component name;
	private final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
	ConfigCategory(Component name) { this.name = name; }
	public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) { entries.add(entry); return this; }

	public void render() {
		System.out.println("[client] [" + name.getString() + "]");
		entries.forEach(AbstractConfigListEntry::render);
	}

	public boolean type(String entryName, String text) { return entries.stream().anyMatch(entry -> entry.type(entryName, text)); }
	public void save() { entries.forEach(AbstractConfigListEntry::save); }
}
