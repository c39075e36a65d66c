// Stand-in for Minecraft's Fluid (host).
package net.minecraft.world.level.material;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Fluid {
	public final Set<TagKey<Fluid>> tags;
	public final Supplier<Item> bucket;
	private final FluidState source = new FluidState(this);

	public Fluid(Set<TagKey<Fluid>> tags, Supplier<Item> bucket) { this.tags = tags; this.bucket = bucket; }
	/**
	 * falling is ignored, and each call returns the same FluidState.
	 */
	public FluidState m_76068_(boolean falling) { return source; }
}
