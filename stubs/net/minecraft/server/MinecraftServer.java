// Stand-in for Minecraft's MinecraftServer (host): one overworld, a player list, the recipes; no networking.
package net.minecraft.server;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	public final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList(this);
	private final RecipeManager recipeManager = new RecipeManager();

	public MinecraftServer() {
		overworld = new ServerLevel(this, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld")), new DimensionType(true));
		ServerLifecycleHooks.currentServer = this;
	}

	public PlayerList m_6846_() { return playerList; }
	public RecipeManager m_129894_() { return recipeManager; }

	/** One server tick: ServerTickEvent and LevelTickEvent around the level's own tick, START then END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, overworld));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, overworld));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Stops the server, as quitting a world does: posts ServerStoppedEvent. */
	public void stopServer() {
		MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
	}
}
