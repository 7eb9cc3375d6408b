package dev.alvirio.client;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.alvirio.blockbreaking.ToolStrikeStats;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ClientStrikeTest {
	@Test
	void toolsSwingAtBlocksWhileOtherItemsMine() {
		Main game = start(true);
		String swing = play(game, "place 0 64 2 minecraft:obsidian\nhold minecraft:iron_pickaxe\nlook block 0 64 2\ntick 20\nattack");
		assertFalse(game.minecraft.isTargetingMineableBlock());
		assertTrue(swing.contains("better combat swing") && swing.contains("crack stage 1"), swing);
		assertTrue(play(game, "hold minecraft:stick\nattack").contains("vanilla mining starts"));
		assertTrue(game.minecraft.isTargetingMineableBlock());
	}

	@Test
	void theStrikeDelayHoldsOnlyWhileAToolLooksAtABlock() {
		Main game = start(true);
		play(game, "place 0 64 2 minecraft:obsidian\nhold minecraft:iron_pickaxe\nlook block 0 64 2\ntick 20\nattack");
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
