package dev.alvirio.blockbreaking;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.alvirio.compat.BetterCombatBridge;
import dev.alvirio.config.AlviRioConfig;

import net.bettercombat.network.Packets;
import net.bettercombat.network.ServerNetwork;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class StrikeMiningTest {
	private static final String OBSIDIAN = "place 0 64 2 minecraft:obsidian\nhold minecraft:diamond_pickaxe\nenchant minecraft:efficiency 5\nlook block 0 64 2\n";
	private static final BlockPos POS = new BlockPos(0, 64, 2);

	@Test
	void swingsRaiseTheCrackUntilTheBlockBreaksAfterTheRequiredStrikes() {
		Main game = start(true);
		play(game, OBSIDIAN + "tick 20");
		int required = ToolStrikeStats.requiredStrikes(game.player, game.player.serverLevel(), POS, Blocks.OBSIDIAN.defaultBlockState(), game.player.getMainHandItem());
		String printed = "crack stage 0";
		int strikes = 0;
		while (!printed.contains("block broken")) {
			String stage = printed.replaceAll("(?s).*crack stage (\\d).*", "$1");
			printed = play(game, "attack\ntick 6");
			assertTrue(++strikes <= required && (printed.contains("block broken") || printed.replaceAll("(?s).*crack stage (\\d).*", "$1").compareTo(stage) >= 0), printed);
		}
		assertEquals(required, strikes);
	}

	@Test
	void strikesInTheCooldownOnBedrockFarAwayOrAsSpectatorAddNothingAndOtherItemsClear() {
		Main game = start(true);
		play(game, OBSIDIAN + "tick 20\nattack\nplace 0 64 9 minecraft:obsidian\nplace 1 64 1 minecraft:bedrock");
		assertEquals("", capture(() -> BetterCombatBridge.onToolImpact(game.player, POS, InteractionHand.MAIN_HAND)));
		play(game, "tick 20");
		for (BlockPos pos : new BlockPos[] {new BlockPos(0, 64, 9), new BlockPos(1, 64, 1)}) {
			assertFalse(capture(() -> BetterCombatBridge.onToolImpact(game.player, pos, InteractionHand.MAIN_HAND)).contains("crack stage"));
		}
		assertFalse(play(game, "gamemode spectator\nattack").contains("crack"));
		play(game, "gamemode survival\ntick 20\nattack\nhold minecraft:stick");
		assertTrue(capture(() -> ServerNetwork.handleBlockHit(new Packets.C2S_BlockHit(POS), game.server, game.player)).contains("crack removed"));
	}

	@Test
	void withoutBetterCombatLeftClicksStrikeAndOtherItemsMineAsVanilla() {
		Main game = start(false);
		assertTrue(play(game, OBSIDIAN + "attack").contains("crack stage 1"));
		String stick = play(game, "hold minecraft:stick\nattack");
		assertTrue(stick.contains("crack removed") && stick.contains("vanilla mining starts"));
	}

	@Test
	void cracksAreHeldThenDecayAndAreClearedWhenTheBlockChanges() {
		Main game = start(false);
		play(game, OBSIDIAN + "attack\ntick 6\nattack\ntick 6\nattack");
		assertFalse(play(game, "tick 99").contains("crack"));
		assertTrue(play(game, "tick 11").matches("(?s).*crack stage 2.*crack stage 1.*"));
		assertTrue(play(game, "tick 20").contains("crack removed"));
		play(game, "attack");
		assertTrue(play(game, "place 0 64 2 minecraft:stone\ntick").contains("crack removed"));
	}

	@Test
	void loggingOutRespawningOrChangingDimensionClearsProgressAndCooldown() {
		Main game = start(false);
		play(game, OBSIDIAN);
		for (String action : new String[] {"logout", "respawn", "dimension minecraft:the_nether\nplace 0 64 2 minecraft:obsidian"}) {
			play(game, "tick 20\nattack\ntick\nattack");
			String cleared = play(game, action + "\nattack");
			assertTrue(cleared.contains("crack removed") && cleared.endsWith("crack stage 1 at (0, 64, 2)\n"), cleared);
		}
	}

	@Test
	void onlyToolsShearsAndMiningComponentsStrike() {
		ItemStack drill = new ItemStack(Items.byId("stick"));
		drill.set(DataComponents.TOOL, Tiers.IRON.createToolProperties("pickaxe"));
		assertTrue(BlockStrikeTools.canStrikeBlocks(drill) && BlockStrikeTools.canStrikeBlocks(new ItemStack(Items.SHEARS))
				&& BlockStrikeTools.canStrikeBlocks(new ItemStack(Items.byId("wooden_shovel"))));
		assertFalse(BlockStrikeTools.canStrikeBlocks(new ItemStack(Items.byId("iron_sword"))) || BlockStrikeTools.canStrikeBlocks(ItemStack.EMPTY));
	}

	@Test
	void swingsPerSecondAreClampedThenMultiplied() {
		assertEquals(3.6F, ToolStrikeStats.swingsPerSecond(100.0F), 1e-6);
		AlviRioConfig.MIN_STRIKES_PER_SECOND.set(2.0);
		AlviRioConfig.STRIKE_SPEED_MULTIPLIER.set(2.0);
		try {
			assertEquals(4.0F, ToolStrikeStats.swingsPerSecond(1.0F), 1e-6);
		} finally {
			AlviRioConfig.MIN_STRIKES_PER_SECOND.set(1.15);
			AlviRioConfig.STRIKE_SPEED_MULTIPLIER.set(1.0);
		}
	}

	@Test
	void progressPerStrikeAppliesTheMultipliersAndIsCappedAtOne() {
		Main game = start(true);
		var level = game.player.serverLevel();
		var dirt = Blocks.DIRT.defaultBlockState();
		assertEquals(0.65F * ToolStrikeStats.progressPerStrike(game.player, level, POS, dirt, ItemStack.EMPTY),
				BlockStrikeRules.progressPerStrike(game.player, level, POS, dirt, ItemStack.EMPTY), 1e-6);
		AlviRioConfig.REQUIRED_STRIKES_MULTIPLIER.set(0.5);
		try {
			game.run("hold minecraft:netherite_pickaxe");
			ItemStack pickaxe = game.player.getMainHandItem();
			var obsidian = Blocks.OBSIDIAN.defaultBlockState();
			assertEquals(1.0F, BlockStrikeRules.progressPerStrike(game.player, level, POS, Blocks.STONE.defaultBlockState(), pickaxe));
			assertEquals(2 * ToolStrikeStats.progressPerStrike(game.player, level, POS, obsidian, pickaxe),
					BlockStrikeRules.progressPerStrike(game.player, level, POS, obsidian, pickaxe), 1e-6);
		} finally {
			AlviRioConfig.REQUIRED_STRIKES_MULTIPLIER.set(1.0);
		}
	}
}
