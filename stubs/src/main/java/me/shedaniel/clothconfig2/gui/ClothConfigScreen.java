// Stand-in for Cloth Config's screen: shows, takes and saves entries.
package me.shedaniel.clothconfig2.gui;

import java.util.Collection;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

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
