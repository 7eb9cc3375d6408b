// Stand-in for NeoForge's ItemAbilities.
package net.neoforged.neoforge.common;

public final class ItemAbilities {
	public static final ItemAbility PICKAXE_DIG = new ItemAbility("pickaxe_dig");
	public static final ItemAbility AXE_DIG = new ItemAbility("axe_dig");
	public static final ItemAbility SHOVEL_DIG = new ItemAbility("shovel_dig");
	public static final ItemAbility HOE_DIG = new ItemAbility("hoe_dig");
	public static final ItemAbility SHEARS_DIG = new ItemAbility("shears_dig");
	public static final ItemAbility SWORD_DIG = new ItemAbility("sword_dig");
	public static final ItemAbility AXE_STRIP = new ItemAbility("axe_strip");
	public static final ItemAbility HOE_TILL = new ItemAbility("till");
	public static final ItemAbility SHOVEL_FLATTEN = new ItemAbility("shovel_flatten");

	private ItemAbilities() {
	}
}
