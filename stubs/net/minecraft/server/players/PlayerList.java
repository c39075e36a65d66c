// Stand-in for Minecraft's PlayerList (host).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	public final List<ServerPlayer> players = new ArrayList<>();
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) { this.server = server; }

	public ServerPlayer m_11259_(UUID id) { return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }

	/** A player joins: added to the overworld and the list, then the login event. */
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		server.overworld.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void respawn(ServerPlayer player) {
		// Only posts the event; Minecraft's respawn builds and places a new player object and
		// returns it.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
	}

	public void remove(ServerPlayer player) {
		players.remove(player);
		player.m_146870_();
	}
}
