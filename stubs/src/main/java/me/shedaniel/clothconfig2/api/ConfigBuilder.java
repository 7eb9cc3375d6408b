// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private Screen parent;
	private Component title;
	public static ConfigBuilder create() { return new ConfigBuilder(); }
	public ConfigBuilder setParentScreen(Screen parent) { this.parent = parent; return this; }
	public ConfigBuilder setTitle(Component title) { this.title = title; return this; }
	/**
	 * The flag is ignored here; Cloth Config uses it to ask before saving.
	 */
	public ConfigBuilder setDoesConfirmSave(boolean confirmSave) { return this; }
	public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

	public ConfigCategory getOrCreateCategory(Component name) {
		return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory(name));
	}

	/**
	 * Builds a screen that prints instead of a drawn GUI.
	 */
	public Screen build() { return new ClothConfigScreen(parent, title, categories.values()); }

	public record ClothConfigScreen(Screen parent, Component title, Collection<ConfigCategory> categories) implements Screen {
		public Screen getParentScreen() { return parent; }

		public void render() {
			System.out.println("[client] " + title);
			categories.forEach(ConfigCategory::render);
		}

		public void type(String entryName, String text) {
			if (categories.stream().noneMatch(category -> category.type(entryName, text)))
				System.out.println("[client] no entry named \"" + entryName + "\"");
		}

		public void save() {
			categories.forEach(ConfigCategory::save);
			System.out.println("[client] saved " + title);
		}
	}
}
