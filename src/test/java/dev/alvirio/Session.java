/*
 * Drives a test game from text commands: start builds a Main, play feeds each line of a command
 * string to it, and capture returns everything printed meanwhile.
 */
package dev.alvirio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

public final class Session {
	public static final String OBSIDIAN = "place 0 64 2 minecraft:obsidian\nlook block 0 64 2\n";

	private Session() {
	}

	public static Main start(boolean betterCombat) {
		return new Main(betterCombat);
	}

	public static String play(Main game, String actions) {
		return capture(() -> actions.lines().forEach(game::run));
	}

	public static String capture(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			action.run();
		} finally {
			// Restored in finally so a throwing action does not leave System.out redirected for
			// later tests.
			System.setOut(console);
		}
		return printed.toString();
	}

	public static int count(String text, String part) {
		// Limit -1 keeps trailing empty pieces, so a match at the end counts: "a-b-" split on "-"
		// gives 3 pieces, count 2.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
