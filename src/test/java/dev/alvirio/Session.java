package dev.alvirio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

/** Plays actions in the stand-in game as the start does, and returns what the world printed. */
public final class Session {
	private Session() {
	}

	/** Starts a game as a new client process would, with the client's remembered use times cleared. */
	public static Main start(boolean betterCombat) {
		try {
			for (String client : new String[] {"ToolUseStrikeClient.nextUseGameTime", "SheepShearingHoldClient.nextShearInteractGameTime"}) {
				var field = Class.forName("dev.alvirio.client." + client.split("\\.")[0]).getDeclaredField(client.split("\\.")[1]);
				field.setAccessible(true);
				field.setLong(null, 0L);
			}
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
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
			System.setOut(console);
		}
		return printed.toString();
	}

	public static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
