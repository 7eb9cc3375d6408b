// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer() {
		for (var key : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) levels.put(key, new ServerLevel(key));
		reloadResources();
	}

	/**
	 * Reloads only Better Combat's weapon attributes, where Minecraft reloads its data packs.
	 */
	public void reloadResources() {
		if (net.neoforged.fml.ModList.get().isLoaded("bettercombat")) net.bettercombat.BetterCombatMod.loadWeaponAttributes(this);
	}

	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public Collection<ServerLevel> getAllLevels() { return levels.values(); }
	public PlayerList getPlayerList() { return playerList; }
	public void executeIfPossible(Runnable task) { task.run(); }

	public void tickServer() {
		levels.values().forEach(ServerLevel::tick);
		playerList.players.forEach(ServerPlayer::tick);
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.ServerTickEvent.Post(this));
	}

	public static class PlayerList {
		private final List<ServerPlayer> players = new ArrayList<>();

		public ServerPlayer getPlayer(UUID id) {
			return players.stream().filter(player -> player.getUUID().equals(id)).findFirst().orElse(null);
		}

		public void placeNewPlayer(ServerPlayer player) {
			players.add(player);
			System.out.println("[server] " + player.getName() + " logged in");
		}

		public void remove(ServerPlayer player) {
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
			players.remove(player);
			System.out.println("[server] " + player.getName() + " logged out");
		}

		/**
		 * Moves the same player object back to 0.5, 64, 0.5, whereas Minecraft's respawn creates a
		 * new ServerPlayer.
		 */
		public void respawn(ServerPlayer player) {
			player.setPos(0.5, 64, 0.5);
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
			System.out.println("[server] " + player.getName() + " respawned");
		}
	}
}
