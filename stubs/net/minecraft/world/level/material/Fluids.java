// Stand-in for Minecraft's Fluids (host).
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.Items;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid(Set.of(), () -> Items.f_41852_);
	public static final Fluid f_76193_ = new Fluid(Set.of(FluidTags.f_13131_), () -> Items.WATER_BUCKET);
	/**
	 * This fluid's bucket is the lava bucket, yet it carries no fluid tag here, while Minecraft
	 * puts lava in the lava tag.
	 */
	public static final Fluid f_76195_ = new Fluid(Set.of(), () -> Items.LAVA_BUCKET);
}
