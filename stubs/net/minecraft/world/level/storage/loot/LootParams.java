// Stand-in for Minecraft's LootParams (host): the parameters are taken and not needed.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootParams {
	public static class Builder {
		public Builder(ServerLevel level) {}
		public <T> Builder m_287286_(LootContextParams.Param<T> param, T value) { return this; }
		public <T> Builder m_287289_(LootContextParams.Param<T> param, T value) { return this; }
	}
}
