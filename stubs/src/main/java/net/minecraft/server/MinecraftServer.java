// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import java.util.*;

import net.bettercombat.BetterCombatMod;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);

	public MinecraftServer() {
		for (ResourceKey<Level> key : new ResourceKey[] {Level.OVERWORLD, Level.NETHER, Level.END}) {
			levels.put(key, new ServerLevel(this, key));
		}
		reloadResources();
	}

	public void reloadResources() {
		if (ModList.get().isLoaded("bettercombat")) {
			BetterCombatMod.loadWeaponAttributes(this);
		}
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public void executeIfPossible(Runnable task) {
		task.run();
	}

	public void tickServer() {
		levels.values().forEach(ServerLevel::tick);
		playerList.getPlayers().forEach(player -> player.tick());
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
