// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.gui;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.client.gui.screens.Screen;

public record ClothConfigScreen(Screen parent, net.minecraft.network.chat.Component title, java.util.Collection<ConfigCategory> categories) implements Screen {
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
