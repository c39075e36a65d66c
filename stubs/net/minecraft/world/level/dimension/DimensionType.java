// Stand-in for Minecraft's DimensionType (host): only the flag the mod reads.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_63857_) {
}
