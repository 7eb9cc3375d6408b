/*
 * Tests charged throwing: holding use on a throwable starts a spear-pose charge and the projectile
 * flies faster the longer it was charged, while ender eyes, ender pearls, rockets while gliding,
 * and turning the feature off keep their own behaviour.
 */
package dev.alvirio.throwing;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.alvirio.config.AlviRioConfig;

import org.junit.jupiter.api.Test;

class ChargedThrowTest {
	@Test
	void aThrowFliesFasterTheLongerItWasCharged() {
		var game = start(true);
		assertTrue(play(game, "hold minecraft:snowball 16\nlook up\nuse").contains("pose SPEAR, use duration 72000"));
		// Two ticks of charge throw at 0.64; twenty give 2.50, and the two throws leave 14 of the
		// 16 snowballs.
		assertTrue(play(game, "tick 2\nrelease").contains("speed 0.64"));
		assertTrue(play(game, "use\ntick 20\nrelease").matches("(?s).*sound minecraft:entity.snowball.throw.*speed 2.50.*main hand: 14 minecraft:snowball.*"));
	}

	@Test
	void throwingRules() {
		var game = start(true);
		String eye = play(game, "hold minecraft:ender_eye\nuse\ntick 5\nrelease");
		// With no stronghold known, the eye spawns nothing and is not used up.
		assertTrue(!eye.contains("spawned") && eye.contains("main hand: 1 minecraft:ender_eye"));
		assertTrue(play(game, "stronghold 200 30 0\nuse\ntick 5\nrelease").matches("(?s).*toward \\(200, 30, 0\\).*used:minecraft:ender_eye.*"));
		// Using a pearl again straight after a throw hits its cooldown.
		assertTrue(play(game, "hold minecraft:ender_pearl 4\nuse\ntick 5\nrelease\nuse").contains("is on cooldown"));
		String rocket = play(game, "hold minecraft:firework_rocket 2\nglide on\nuse");
		// While gliding, a rocket boosts at once instead of starting a charge.
		assertTrue(rocket.contains("boosting the gliding player") && !rocket.contains("starts using"));
		AlviRioConfig.CHARGED_THROWING.set(false);
		try {
			String vanilla = play(game, "glide off\nhold minecraft:snowball 16\nuse");
			// With charged throwing off, a snowball is thrown at once at 1.50.
			assertTrue(vanilla.contains("speed 1.50") && !vanilla.contains("starts using"));
		} finally {
			AlviRioConfig.CHARGED_THROWING.set(true);
		}
	}
}
