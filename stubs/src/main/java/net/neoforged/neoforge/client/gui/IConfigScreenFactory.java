// Stand-in for NeoForge's IConfigScreenFactory: makes a config screen.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public interface IConfigScreenFactory {
	Screen createScreen(Minecraft minecraft, Screen parent);
}
