package dev.alvirio.client;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.alvirio.blockbreaking.ToolStrikeStats;
import dev.alvirio.config.AlviRioConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;

import org.junit.jupiter.api.Test;

class ConfigScreenTest {
	@Test
	void aToolsTooltipShowsItsStrikeRateScaledByHaste() {
		String tooltip = play(start(true), "hold minecraft:iron_pickaxe\ntooltip\neffect minecraft:haste 1\ntooltip\nhold minecraft:stick\ntooltip");
		float rate = ToolStrikeStats.swingsPerSecond(new ItemStack(Items.byId("iron_pickaxe")));
		// The second pickaxe tooltip reads 1.2 times the first, and the stick's tooltip adds no
		// third Strikes line.
		for (float shown : new float[] {rate, rate * 1.2F}) {
			assertTrue(tooltip.contains(" " + ItemAttributeModifiers.ATTRIBUTE_MODIFIER_FORMAT.format(shown) + " Mining Strikes Per Second"));
		}
		assertEquals(2, count(tooltip, "Strikes"));
	}

	@Test
	void savingTheScreenSetsTheConfig() {
		var game = start(true);
		String screen = play(game, "config open\nconfig set Strike Speed Multiplier = 2\nconfig set Hit Feedback = false\nconfig save");
		// The shared static config is put back in finally so later tests see 1.0 and hit feedback
		// on.
		try {
			assertTrue(screen.contains("Better Destruction") && !screen.contains("alvirio."));
			assertEquals(2.0, AlviRioConfig.STRIKE_SPEED_MULTIPLIER.get());
			// With hit feedback off, a strike prints no particles.
			assertFalse(play(game, OBSIDIAN + "hold minecraft:iron_pickaxe\ntick 20\nattack").contains("particles"));
		} finally {
			AlviRioConfig.STRIKE_SPEED_MULTIPLIER.set(1.0);
			AlviRioConfig.HIT_FEEDBACK.set(true);
		}
	}

	@Test
	void refusedValuesAndMissingKeys() {
		play(start(true), "config open\nconfig set Strike Speed Multiplier = 50\nconfig save");
		// Saving 50 is refused, so the multiplier keeps 1.0.
		assertEquals(1.0, AlviRioConfig.STRIKE_SPEED_MULTIPLIER.get());
		// A translation key with no entry shows as the key itself.
		assertEquals("alvirio.missing", Component.translatable("alvirio.missing").getString());
	}
}
