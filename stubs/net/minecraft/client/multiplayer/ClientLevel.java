// Stand-in for Minecraft's ClientLevel (host).
package net.minecraft.client.multiplayer;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ClientLevel extends Level {
	/**
	 * Fixed to the overworld, unlike the game's constructor, which takes the dimension.
	 */
	public ClientLevel() { super(true, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld")), new DimensionType(true)); }
}
