// Stand-in for Minecraft.
package net.minecraft.core.particles;

public record BlockParticleOption(String type, net.minecraft.world.level.block.state.BlockState state) {
	public String toString() { return type + " of " + state; }
}
