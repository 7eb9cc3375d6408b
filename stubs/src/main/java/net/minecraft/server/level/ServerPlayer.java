// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public ServerLevel serverLevel() { return (ServerLevel) level; }
	public net.minecraft.world.level.GameType gameType() { return gameMode.getGameModeForPlayer(); }
	public void awardStat(net.minecraft.stats.Stats.Stat stat) { System.out.println("[server] stat " + stat.name() + " +1"); }

	public void changeDimension(ServerLevel to) {
		var from = level.dimension();
		setLevel(to);
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, from, to.dimension()));
		System.out.println("[server] " + getName() + " moved to " + to.dimension());
	}

	public void tick() {
		super.tick();
		cooldowns.tick();
	}

	public class ServerGamePacketListenerImpl {
		public void send(Object packet) { System.out.println("[server] to " + getName() + ": " + packet); }
	}
}
