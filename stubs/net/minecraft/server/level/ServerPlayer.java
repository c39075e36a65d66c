// Stand-in for Minecraft's ServerPlayer (host).
package net.minecraft.server.level;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	private final Set<ResourceLocation> recipeBook = new HashSet<>();

	public ServerPlayer(ServerLevel level) { super(level); }

	public int m_7281_(Collection<Recipe<?>> recipes) {
		recipes.forEach(r -> recipeBook.add(r.m_6423_()));
		// Counts all given recipes, known ones too; Minecraft counts only new ones.
		return recipes.size();
	}

	public Set<ResourceLocation> getRecipeBook() { return recipeBook; }
}
