// Stand-in for Minecraft's player connection: prints packets.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void send(Object packet) {
		System.out.println("[server] to " + player.getName() + ": " + packet);
	}
}
