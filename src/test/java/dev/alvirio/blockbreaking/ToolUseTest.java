/*
 * Tests that right-click tool uses, stripping a log with an axe and shearing a sheep, wait for the
 * strike's impact: the click plays the animations and swing sound, and the block or sheep changes
 * only on a later tick. Further tests cover repeated and blocked uses, pacing of held shearing and
 * re-checks at impact, and the Better Combat attack preset given to modded tools on reload.
 */
package dev.alvirio.blockbreaking;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ToolUseTest {
	private static final String LOG = "place 0 64 2 minecraft:oak_log\nhold minecraft:iron_axe\nlook block 0 64 2\nuse\nrelease\n";
	private static final String SHEEP = "summon sheep 0.5 64 2.5\nhold minecraft:shears\nlook entity\nuse\n";
	private static final String STRIKE = "(?s).*local animation.*attack animation.*";

	@Test
	void anAxeStripsALogAtTheStrikesImpact() {
		var game = start(true);
		String click = play(game, LOG + "tick");
		// The click's tick shows both animations and the swing sound but no stripping; the next
		// tick strips the log and plays the strip sound.
		assertTrue(click.matches(STRIKE + "sound bettercombat:pickaxe_swing.*") && !click.contains("stripped"));
		assertTrue(play(game, "tick").matches("(?s).*-> minecraft:stripped_oak_log.*to Dev: sound minecraft:item.axe.strip.*"));
	}

	@Test
	void toolUsesThatMustNotChangeBlocks() {
		var game = start(true);
		String again = play(game, LOG + "tick 2\nplace 0 64 2 minecraft:oak_log\nuse\nrelease\ntick 10");
		// The second use 2 ticks later neither strips the fresh log nor animates: one strip and
		// the first use's two animation lines in all.
		assertTrue(count(again, "-> minecraft:stripped") == 1 && count(again, "animation") == 2);
		// With a shield in the offhand, using the axe plays no strike animation.
		assertFalse(play(game, "tick 20\nhold minecraft:shield offhand\nuse\nrelease\ntick 10").contains("animation"));
		// Sneaking does not stop the strip.
		assertTrue(play(game, "sneak on\nuse\nrelease\ntick 10").contains("-> minecraft:stripped"));
		// Switching to a pickaxe before impact means the log is not stripped.
		assertFalse(play(game, "place 0 64 2 minecraft:oak_log\ntick 20\nuse\nrelease\nhold minecraft:iron_pickaxe\ntick 10").contains("-> minecraft:stripped"));
		// A grass block with stone above is not turned into a path.
		assertFalse(play(game, "place 0 64 2 minecraft:grass_block\nplace 0 65 2 minecraft:stone\nhold minecraft:iron_shovel\ntick 20\nuse\nrelease\ntick 10").contains("path"));
	}

	@Test
	void shearsShearASheepAtTheStrikesImpact() {
		var game = start(true);
		String click = play(game, SHEEP + "release");
		assertTrue(click.matches(STRIKE) && !click.contains("sheared"));
		assertTrue(play(game, "tick").contains("sheared: drops"));
	}

	@Test
	void heldShearingIsPacedAndChecked() {
		play(start(true), "tick 99\n" + SHEEP + "tick 30");
		var game = start(true);
		String held = play(game, SHEEP + "tick 60\nrelease");
		// Holding use for 60 ticks repeats the interaction five times but shears once, since the
		// sheep has no wool after the first.
		assertTrue(held.contains("local animation") && count(held, "sheared") == 1 && count(held, "interacts with minecraft:sheep") == 5);
		// Moving away during the delay cancels the queued shear.
		assertFalse(play(game, SHEEP + "release\nmove 0.5 64 -3\ntick 20").contains("sheared"));
		// Using a stick shears nothing.
		assertFalse(play(game, "move 0.5 64 0.5\nhold minecraft:stick\nuse\nrelease\ntick 20").contains("sheared"));
		// Clicking from farther away shears nothing.
		assertFalse(play(game, "hold minecraft:shears\nmove 0.5 64 -4\nlook entity\nuse\nrelease\ntick 20").contains("sheared"));
	}

	@Test
	void aModdedToolGetsItsPresetAndSwingsWithIt() {
		var game = start(true);
		// A modded item registered as a pickaxe gets the one-handed slam preset on reload and then
		// swings with it.
		assertTrue(play(game, "register examplemod:bronze_pickaxe pickaxe\nreload").contains("for examplemod:bronze_pickaxe: bettercombat:one_handed_slam"));
		assertTrue(play(game, "hold examplemod:bronze_pickaxe\n" + OBSIDIAN + "tick 20\nattack").contains("swing bettercombat:one_handed_slam"));
	}

	@Test
	void presetRules() {
		String reload = play(start(true), "register examplemod:log_drill tool-axe\n"
				+ "register examplemod:pebble item\nregister examplemod:bronze_spear pickaxe\nreload");
		// An axe-like tool gets the vertical slash preset, the spear keeps its own
		// examplemod:spear_stab attributes, and no preset line is printed for the plain item or
		// any minecraft: id.
		assertTrue(reload.contains("examplemod:log_drill: bettercombat:one_handed_slash_vertical_right") && reload.contains("examplemod:bronze_spear: examplemod:spear_stab"));
		assertFalse(reload.contains("for examplemod:pebble") || reload.contains("for minecraft:"));
	}
}
