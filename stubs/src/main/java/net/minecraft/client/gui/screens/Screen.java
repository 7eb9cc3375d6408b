// Stand-in for Minecraft's Screen: a screen shown as text.
package net.minecraft.client.gui.screens;

public interface Screen {
	void render();

	void type(String entryName, String text);

	void save();
}
