// Stand-in for Minecraft's FloatTag (host).
package net.minecraft.nbt;

public record FloatTag(float value) implements Tag {
	public static FloatTag m_128566_(float value) { return new FloatTag(value); }
}
