// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

public final class RandomSource extends java.util.Random {
	public RandomSource() { super(0L); }
}
