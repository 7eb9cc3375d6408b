// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.Stats;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level;
	}

	@Override
	public GameType gameType() {
		return gameMode.getGameModeForPlayer();
	}

	@Override
	public void awardStat(Stats.Stat stat) {
		System.out.println("[server] stat " + stat.name() + " +1");
	}

	public void changeDimension(ServerLevel to) {
		var from = level.dimension();
		setLevel(to);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, to.dimension()));
		System.out.println("[server] " + getName() + " moved to " + to.dimension());
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
	}
}
