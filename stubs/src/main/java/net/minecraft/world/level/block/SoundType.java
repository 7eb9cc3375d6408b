// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(SoundEvent hitSound) {
	public static final SoundType STONE = of("stone");
	public static final SoundType WOOD = of("wood");
	public static final SoundType GRAVEL = of("gravel");
	public static final SoundType GRASS = of("grass");
	public static final SoundType WOOL = of("wool");
	public static final SoundType COBWEB = of("cobweb");

	private static SoundType of(String material) {
		return new SoundType(SoundEvents.register("block." + material + ".hit"));
	}

	public SoundEvent getHitSound() {
		return hitSound;
	}
}
