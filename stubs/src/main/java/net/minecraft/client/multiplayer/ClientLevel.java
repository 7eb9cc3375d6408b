// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends net.minecraft.world.level.Level {
	private final ServerLevel mirrored;

	public ClientLevel(ServerLevel mirrored) {
		super(mirrored.dimension(), true);
		this.mirrored = mirrored;
	}

	public BlockState getBlockState(BlockPos pos) { return mirrored.getBlockState(pos); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { return false; }
	public long getGameTime() { return mirrored.getGameTime(); }
	public java.util.List<Entity> entities() { return mirrored.entities(); }
	public boolean addFreshEntity(Entity entity) { return false; }
	public void playSound(net.minecraft.world.entity.player.Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
