package dev.alvirio.client;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.alvirio.blockbreaking.ToolStrikeStats;

import org.junit.jupiter.api.Test;

class ClientStrikeTest {
	private static final String PICKAXE = OBSIDIAN + "hold minecraft:iron_pickaxe\ntick 20\nattack";

	@Test
	void toolsSwingAtBlocksWhileOtherItemsMine() {
		var game = start(true);
		assertTrue(play(game, PICKAXE).matches("(?s).*better combat swing.*crack stage 1.*"));
		assertFalse(game.minecraft.isTargetingMineableBlock());
		assertTrue(play(game, "hold minecraft:stick\nattack").contains("vanilla mining starts"));
		assertTrue(game.minecraft.isTargetingMineableBlock());
	}

	@Test
	void strikeDelayOnlyWhileAToolLooksAtABlock() {
		var game = start(true);
		play(game, PICKAXE);
		float delay = 20.0F / ToolStrikeStats.swingsPerSecond(game.player.getMainHandItem());
		assertEquals(delay, game.minecraft.player.getCurrentItemAttackStrengthDelay(), 1e-5);
		assertTrue(play(game, "tick " + (int) delay + "\nattack").contains("no swing"));
		assertTrue(play(game, "tick\nattack").contains("better combat swing"));
		play(game, "summon sheep 2.5 64 0.5\nlook entity");
		assertEquals(20.0F / 1.2F, game.minecraft.player.getCurrentItemAttackStrengthDelay(), 1e-5);
		play(game, "look up");
		assertEquals(20.0F / 1.2F, game.minecraft.player.getCurrentItemAttackStrengthDelay(), 1e-5);
	}
}
