// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
	private final Random random = new Random(0L);

	public float nextFloat() {
		return random.nextFloat();
	}

	public long nextLong() {
		return random.nextLong();
	}
}
