// Stand-in for Minecraft's FluidState (host).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public record FluidState(Fluid fluid) {
	public boolean m_164512_(Fluid other) { return fluid == other; }
	public boolean m_205070_(TagKey<Fluid> tag) { return fluid.tags.contains(tag); }
}
