// Stand-in for Minecraft's ResourceKey (host): keys are interned, so == compares them.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.registries.IForgeRegistry;

public final class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
	private final ResourceLocation location;

	/**
	 * Keeps only the location; Minecraft's key also holds its registry name.
	 */
	private ResourceKey(ResourceLocation location) { this.location = location; }

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> m_135785_(IForgeRegistry<T> registry, ResourceLocation location) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(registry.name + "/" + location, k -> new ResourceKey<>(location));
	}

	public ResourceLocation m_135782_() { return location; }
}
