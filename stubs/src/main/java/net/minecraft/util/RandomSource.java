// Stand-in for Minecraft.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
	/**
	 * Always seeded with 0, so every run draws the same numbers, unlike Minecraft's randomly
	 * seeded sources.
	 */
	public RandomSource() { super(0L); }
}
