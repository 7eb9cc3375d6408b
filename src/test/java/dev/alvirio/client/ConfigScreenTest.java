package dev.alvirio.client;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.alvirio.blockbreaking.ToolStrikeStats;
import dev.alvirio.config.AlviRioConfig;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;

import org.junit.jupiter.api.Test;

class ConfigScreenTest {
	@Test
	void aToolsTooltipShowsItsStrikeRateScaledByHaste() {
		Main game = start(true);
		String tooltip = play(game, "hold minecraft:iron_pickaxe\ntooltip\neffect minecraft:haste 1\ntooltip\nhold minecraft:stick\ntooltip");
		float rate = ToolStrikeStats.swingsPerSecond(new ItemStack(Items.byId("iron_pickaxe")));
		assertTrue(tooltip.contains(" " + ItemAttributeModifiers.ATTRIBUTE_MODIFIER_FORMAT.format(rate) + " Mining Strikes Per Second"), tooltip);
		assertTrue(tooltip.contains(" " + ItemAttributeModifiers.ATTRIBUTE_MODIFIER_FORMAT.format(rate * 1.2F) + " Mining Strikes Per Second"), tooltip);
		assertEquals(2, tooltip.split("Strikes").length - 1);
	}

	@Test
	void savingTheScreenSetsTheConfig() {
		Main game = start(true);
		String screen = play(game, "config open");
		assertTrue(screen.contains("Better Destruction") && !screen.contains("alvirio."), screen);
		play(game, "config set Strike Speed Multiplier = 2\nconfig set Hit Feedback = false\nconfig save");
		try {
			assertEquals(2.0, AlviRioConfig.STRIKE_SPEED_MULTIPLIER.get());
			assertFalse(play(game, "place 0 64 2 minecraft:obsidian\nhold minecraft:iron_pickaxe\nlook block 0 64 2\ntick 20\nattack").contains("particles"));
		} finally {
			AlviRioConfig.STRIKE_SPEED_MULTIPLIER.set(1.0);
			AlviRioConfig.HIT_FEEDBACK.set(true);
		}
	}

	@Test
	void outOfRangeValuesAreRefusedAndMissingKeysShowThemselves() {
		Main game = start(true);
		play(game, "config open\nconfig set Strike Speed Multiplier = 50\nconfig save");
		assertEquals(1.0, AlviRioConfig.STRIKE_SPEED_MULTIPLIER.get());
		assertEquals("alvirio.configuration.missing", Component.translatable("alvirio.configuration.missing").getString());
	}
}
