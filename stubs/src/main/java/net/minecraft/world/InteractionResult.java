// Stand-in for Minecraft.
package net.minecraft.world;

/**
 * Only two results exist here, while the game also has FAIL and CONSUME.
 */
public enum InteractionResult {
	SUCCESS, PASS;
	public boolean consumesAction() { return this == SUCCESS; }
}
