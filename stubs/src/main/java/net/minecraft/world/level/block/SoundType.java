// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public record SoundType(SoundEvent hitSound) {
	public static final SoundType STONE = of("stone"), WOOD = of("wood"), GRAVEL = of("gravel"), GRASS = of("grass"), WOOL = of("wool"), COBWEB = of("cobweb");

	private static SoundType of(String material) { return new SoundType(SoundEvents.register("block." + material + ".hit")); }
	public SoundEvent getHitSound() { return hitSound; }
}
