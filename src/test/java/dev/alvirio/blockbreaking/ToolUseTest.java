package dev.alvirio.blockbreaking;

import static dev.alvirio.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ToolUseTest {
	private static final String LOG = "place 0 64 2 minecraft:oak_log\nhold minecraft:iron_axe\nlook block 0 64 2\n";
	private static final String SHEEP = "summon sheep 0.5 64 2.5\nhold minecraft:shears\nlook entity\n";

	@Test
	void anAxeStripsALogAtTheStrikesImpact() {
		Main game = start(true);
		String click = play(game, LOG + "use\nrelease\ntick");
		assertTrue(click.contains("[client] local animation") && click.contains("[server] attack animation")
				&& click.contains("sound bettercombat:pickaxe_swing") && !click.contains("stripped"), click);
		String impact = play(game, "tick");
		assertTrue(impact.contains("-> minecraft:stripped_oak_log") && impact.contains("to Dev: sound minecraft:item.axe.strip"), impact);
	}

	@Test
	void clicksInTheCooldownShieldsChangedItemsAndCoveredGrassChangeNothing() {
		Main game = start(true);
		String again = play(game, LOG + "use\nrelease\ntick 2\nplace 0 64 2 minecraft:oak_log\nuse\nrelease\ntick 10");
		assertTrue(count(again, "-> minecraft:stripped") == 1 && count(again, "animation") == 2, again);
		assertFalse(play(game, "tick 20\nhold minecraft:shield offhand\nuse\nrelease\ntick 10").contains("animation"));
		assertTrue(play(game, "sneak on\nuse\nrelease\ntick 10").contains("stripped"));
		assertFalse(play(game, "place 0 64 2 minecraft:oak_log\nsneak off\nhold minecraft:stick offhand\ntick 20\nuse\nrelease\nhold minecraft:iron_pickaxe\ntick 10").contains("-> minecraft:stripped"));
		assertFalse(play(game, "place 0 64 2 minecraft:grass_block\nplace 0 65 2 minecraft:stone\nhold minecraft:iron_shovel\nlook block 0 64 2\ntick 20\nuse\nrelease\ntick 10").contains("path"));
		assertTrue(play(game, "hold minecraft:iron_hoe\nplace 0 65 2 minecraft:air\nuse\nrelease\ntick 10").contains("-> minecraft:farmland"));
	}

	@Test
	void shearsShearASheepAtTheStrikesImpact() {
		Main game = start(true);
		String click = play(game, SHEEP + "use\nrelease");
		assertTrue(click.contains("[client] local animation") && click.contains("[server] attack animation") && !click.contains("sheared"), click);
		assertTrue(play(game, "tick").contains("sheared: drops"));
	}

	@Test
	void heldUseIsPacedByTheAttackCooldownAndOnlyReadySheepInReachAreSheared() {
		Main game = start(true);
		String held = play(game, SHEEP + "use\ntick 60\nrelease");
		assertEquals(1, count(held, "sheared"));
		assertEquals(5, count(held, "interacts with minecraft:sheep"), held);
		assertFalse(play(game, "summon sheep 0.5 64 2.5\nlook entity\nuse\nrelease\nmove 0.5 64 -3\ntick 20").contains("sheared"));
		assertFalse(play(game, "move 0.5 64 0.5\nhold minecraft:stick\nuse\nrelease\ntick 20").contains("sheared"));
		assertFalse(play(game, "hold minecraft:shears\nmove 0.5 64 -4\nlook entity\nuse\nrelease\ntick 20").contains("sheared"));
	}
}
