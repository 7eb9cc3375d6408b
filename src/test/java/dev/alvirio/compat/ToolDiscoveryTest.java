package dev.alvirio.compat;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ToolDiscoveryTest {
	@Test
	void aModdedToolGetsItsPresetAndSwingsWithIt() {
		Main game = start(true);
		String reload = play(game, "register examplemod:bronze_pickaxe pickaxe iron\nreload");
		assertTrue(reload.contains("weapon attributes for examplemod:bronze_pickaxe: bettercombat:one_handed_slam"), reload);
		assertTrue(play(game, "hold examplemod:bronze_pickaxe\nplace 0 64 2 minecraft:obsidian\nlook block 0 64 2\ntick 20\nattack")
				.contains("better combat swing bettercombat:one_handed_slam"));
	}

	@Test
	void componentToolsGetThePresetOfTheirFastestBlockAndOtherItemsAreLeftAlone() {
		Main game = start(true);
		String reload = play(game, "register examplemod:log_drill tool-axe\nregister examplemod:spade_drill tool-shovel\n"
				+ "register examplemod:pebble item\nregister examplemod:bronze_spear pickaxe\nreload");
		assertTrue(reload.contains("examplemod:log_drill: bettercombat:one_handed_slash_vertical_right"), reload);
		assertTrue(reload.contains("examplemod:spade_drill: bettercombat:one_handed_slash_horizontal_left"));
		assertTrue(reload.contains("examplemod:bronze_spear: examplemod:spear_stab"));
		assertFalse(reload.contains("for examplemod:pebble") || reload.contains("for minecraft:"));
	}
}
