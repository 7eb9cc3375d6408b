/*
 * Tests mining by strikes: a tool held at a block cracks it stage by stage with each counted
 * strike and breaks it after the required count, with Better Combat swings or plain left clicks.
 * Further tests check which hits must add nothing, how a crack is held and then decays, and that
 * leaving resets progress and cooldown. They also check the config multipliers in ToolStrikeStats
 * and BlockStrikeRules and the attack delay that applies only while a tool targets a block. Each
 * test starts its own game through Session and asserts on the printed log.
 */
package dev.alvirio.blockbreaking;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.alvirio.compat.BetterCombatBridge;
import dev.alvirio.config.AlviRioConfig;

import net.bettercombat.network.Packets;
import net.bettercombat.network.ServerNetwork;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class StrikeMiningTest {
	/**
	 * Diamond pickaxe with Efficiency 5 aimed at the obsidian placed at POS.
	 */
	private static final String PICKAXE = OBSIDIAN + "hold minecraft:diamond_pickaxe\nenchant minecraft:efficiency 5\n";
	private static final BlockPos POS = new BlockPos(0, 64, 2);
	/**
	 * IRON ends with one attack after 20 ticks of waiting, with an iron pickaxe at obsidian.
	 */
	private static final String IRON = OBSIDIAN + "hold minecraft:iron_pickaxe\ntick 20\nattack";

	@Test
	void swingsBreakTheBlockAfterTheRequiredStrikes() {
		var game = start(true);
		play(game, PICKAXE + "tick 20");
		int required = ToolStrikeStats.requiredStrikes(game.player, game.player.serverLevel(), POS, Blocks.OBSIDIAN.defaultBlockState(), game.player.getMainHandItem());
		String printed = "";
		// Every strike but the last, six ticks apart, must show crack stages 1 to 3 without
		// breaking; the final attack then breaks the block.
		for (int strike = 1; strike < required; strike++) {
			printed += play(game, "attack\ntick 6");
		}
		assertTrue(printed.matches("(?s).*stage 1.*stage 2.*stage 3.*") && !printed.contains("broken"));
		assertTrue(play(game, "attack").contains("block broken"));
	}

	@Test
	void strikesThatMustNotCountAddNothing() {
		var game = start(true);
		play(game, PICKAXE + "tick 20\nattack\nplace 0 64 9 minecraft:obsidian\nplace 1 64 1 minecraft:bedrock");
		// An impact reported straight after the attack prints nothing at all, so it adds no
		// progress.
		assertEquals("", capture(() -> BetterCombatBridge.onToolImpact(game.player, POS, InteractionHand.MAIN_HAND)));
		play(game, "tick 20");
		// Neither the farther obsidian nor the bedrock may receive a crack stage from an impact.
		for (BlockPos pos : new BlockPos[] {new BlockPos(0, 64, 9), new BlockPos(1, 64, 1)}) {
			assertFalse(capture(() -> BetterCombatBridge.onToolImpact(game.player, pos, InteractionHand.MAIN_HAND)).contains("stage"));
		}
		// An attack in spectator mode causes no crack.
		assertFalse(play(game, "gamemode spectator\nattack").contains("crack"));
		play(game, "gamemode survival\ntick 20\nattack\nhold minecraft:stick");
		// A block hit while holding a stick, which does not strike blocks, removes the crack left
		// by the earlier attack.
		assertTrue(capture(() -> ServerNetwork.handleBlockHit(new Packets.C2S_BlockHit(POS), game.server, game.player)).contains("crack removed"));
	}

	@Test
	void leftClicksStrikeWithoutBetterCombat() {
		var game = start(false);
		// Without Better Combat a plain left click strikes; switching to a stick drops the crack
		// and hands over to vanilla mining.
		assertTrue(play(game, PICKAXE + "attack").contains("crack stage 1"));
		assertTrue(play(game, "hold minecraft:stick\nattack").matches("(?s).*crack removed.*vanilla mining starts.*"));
	}

	@Test
	void cracksAreHeldThenDecay() {
		var game = start(false);
		play(game, PICKAXE + "attack\ntick 6\nattack\ntick 6\nattack");
		// The crack built by three strikes is held with no output for 99 ticks, then within 11
		// more ticks decays through stage 2 to stage 1, and within 20 more is removed.
		assertFalse(play(game, "tick 99").contains("crack"));
		assertTrue(play(game, "tick 11").matches("(?s).*crack stage 2.*crack stage 1.*"));
		assertTrue(play(game, "tick 20").contains("crack removed"));
		play(game, "attack");
		// Replacing the cracked block with another one clears the crack on the next tick.
		assertTrue(play(game, "place 0 64 2 minecraft:stone\ntick").contains("crack removed"));
	}

	@Test
	void leavingClearsProgressAndCooldown() {
		var game = start(false);
		play(game, PICKAXE);
		// Logout, respawn and moving to the Nether (where fresh obsidian is placed) must each
		// clear the crack and the cooldown, so the attack after them lands at once at stage 1.
		for (String action : new String[] {"logout", "respawn", "dimension minecraft:the_nether\n" + OBSIDIAN}) {
			play(game, "tick 20\nattack\ntick\nattack");
			String cleared = play(game, action + "\nattack");
			assertTrue(cleared.contains("crack removed") && cleared.endsWith("crack stage 1 at (0, 64, 2)\n"), cleared);
		}
	}

	@Test
	void strikeRules() {
		ItemStack drill = new ItemStack(Items.byId("stick"));
		// A stick given a TOOL component counts as a block-striking tool, as do shears; a sword
		// and the empty stack do not.
		drill.set(DataComponents.TOOL, Tiers.IRON.createToolProperties("pickaxe"));
		assertTrue(BlockStrikeTools.canStrikeBlocks(drill) && BlockStrikeTools.canStrikeBlocks(new ItemStack(Items.SHEARS)));
		assertFalse(BlockStrikeTools.canStrikeBlocks(new ItemStack(Items.byId("iron_sword"))) || BlockStrikeTools.canStrikeBlocks(ItemStack.EMPTY));
		// A rate input of 100 comes out as 3.6 strikes per second.
		assertEquals(3.6F, ToolStrikeStats.swingsPerSecond(100.0F), 1e-6);
		var game = start(true);
		var level = game.player.serverLevel();
		var dirt = Blocks.DIRT.defaultBlockState();
		// With an empty hand, BlockStrikeRules gives 0.65 times the progress per strike from
		// ToolStrikeStats.
		assertEquals(0.65F * ToolStrikeStats.progressPerStrike(game.player, level, POS, dirt, ItemStack.EMPTY),
				BlockStrikeRules.progressPerStrike(game.player, level, POS, dirt, ItemStack.EMPTY), 1e-6);
		// The config values are static and shared by every test, so they are put back in finally
		// to the values other tests rely on.
		AlviRioConfig.MIN_STRIKES_PER_SECOND.set(2.0);
		AlviRioConfig.STRIKE_SPEED_MULTIPLIER.set(2.0);
		AlviRioConfig.REQUIRED_STRIKES_MULTIPLIER.set(0.5);
		try {
			// With a 2.0 minimum and a 2.0 speed multiplier, an input of 1 gives 4.0.
			assertEquals(4.0F, ToolStrikeStats.swingsPerSecond(1.0F), 1e-6);
			game.run("hold minecraft:netherite_pickaxe");
			// Netherite on stone reaches full progress, 1.0, in a single strike.
			assertEquals(1.0F, BlockStrikeRules.progressPerStrike(game.player, level, POS, Blocks.STONE.defaultBlockState(), game.player.getMainHandItem()));
			var obsidian = Blocks.OBSIDIAN.defaultBlockState();
			var pickaxe = game.player.getMainHandItem();
			// Required strikes are the ceiling of 1 over the progress per strike: progress 0.3
			// would need 4.
			assertEquals(Math.ceil(1 / BlockStrikeRules.progressPerStrike(game.player, level, POS, obsidian, pickaxe)), ToolStrikeStats.requiredStrikes(game.player, level, POS, obsidian, pickaxe));
		} finally {
			AlviRioConfig.MIN_STRIKES_PER_SECOND.set(1.15);
			AlviRioConfig.STRIKE_SPEED_MULTIPLIER.set(1.0);
			AlviRioConfig.REQUIRED_STRIKES_MULTIPLIER.set(1.0);
		}
	}

	@Test
	void toolsSwingAtBlocksWhileOtherItemsMine() {
		var game = start(true);
		// With Better Combat a held iron pickaxe swings and cracks the block while vanilla
		// mineable targeting is off; a stick starts vanilla mining and targeting returns.
		assertTrue(play(game, IRON).matches("(?s).*better combat swing.*crack stage 1.*"));
		assertFalse(game.minecraft.isTargetingMineableBlock());
		assertTrue(play(game, "hold minecraft:stick\nattack").contains("vanilla mining starts"));
		assertTrue(game.minecraft.isTargetingMineableBlock());
	}

	@Test
	void strikeDelayOnlyWhileAToolLooksAtABlock() {
		var game = start(true);
		play(game, IRON);
		// The attack delay in ticks is 20 divided by the tool's strikes per second.
		float delay = 20.0F / ToolStrikeStats.swingsPerSecond(game.player.getMainHandItem());
		assertEquals(delay, game.minecraft.player.getCurrentItemAttackStrengthDelay(), 1e-5);
		// Waiting the delay floored by the int cast still leaves attack strength under 1, so no
		// swing; one more tick allows it.
		assertTrue(play(game, "tick " + (int) delay + "\nattack").contains("no swing"));
		assertTrue(play(game, "tick\nattack").contains("better combat swing"));
		play(game, "summon sheep 2.5 64 0.5\nlook entity");
		// Looking at a sheep, or up at nothing, restores a delay of 20/1.2 ticks, since no tool is
		// aimed at a block.
		assertEquals(20.0F / 1.2F, game.minecraft.player.getCurrentItemAttackStrengthDelay(), 1e-5);
		play(game, "look up");
		assertEquals(20.0F / 1.2F, game.minecraft.player.getCurrentItemAttackStrengthDelay(), 1e-5);
	}
}
