package dev.alvirio.compat;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ToolDiscoveryTest {
	@Test
	void aModdedToolGetsItsPresetAndSwingsWithIt() {
		var game = start(true);
		assertTrue(play(game, "register examplemod:bronze_pickaxe pickaxe\nreload").contains("for examplemod:bronze_pickaxe: bettercombat:one_handed_slam"));
		assertTrue(play(game, "hold examplemod:bronze_pickaxe\n" + OBSIDIAN + "tick 20\nattack").contains("swing bettercombat:one_handed_slam"));
	}

	@Test
	void presetRules() {
		String reload = play(start(true), "register examplemod:log_drill tool-axe\nregister examplemod:spade_drill tool-shovel\n"
				+ "register examplemod:pebble item\nregister examplemod:bronze_spear pickaxe\nreload");
		assertTrue(reload.contains("examplemod:log_drill: bettercombat:one_handed_slash_vertical_right")
				&& reload.contains("examplemod:spade_drill: bettercombat:one_handed_slash_horizontal_left")
				&& reload.contains("examplemod:bronze_spear: examplemod:spear_stab"));
		assertFalse(reload.contains("for examplemod:pebble") || reload.contains("for minecraft:"));
	}
}
