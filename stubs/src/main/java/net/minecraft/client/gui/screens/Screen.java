// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

public interface Screen {
	void render();
	void type(String entryName, String text);
	void save();
}
