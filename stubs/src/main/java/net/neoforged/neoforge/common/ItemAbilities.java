// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public class ItemAbilities {
	/**
	 * Nameless instances, unlike NeoForge's named ItemAbility.get entries.
	 */
	public static final ItemAbility PICKAXE_DIG = new ItemAbility(), AXE_DIG = new ItemAbility(), SHOVEL_DIG = new ItemAbility(), HOE_DIG = new ItemAbility(),
			SHEARS_DIG = new ItemAbility(), SWORD_DIG = new ItemAbility(), AXE_STRIP = new ItemAbility(), HOE_TILL = new ItemAbility(), SHOVEL_FLATTEN = new ItemAbility();
}
