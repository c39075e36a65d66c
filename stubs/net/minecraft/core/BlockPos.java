// Stand-in for Minecraft's BlockPos (host).
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * Final here, so there is no mutable subclass as Minecraft's BlockPos has.
 */
public final class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static BlockPos m_274446_(Vec3 v) { return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_)); }
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos m_7949_() { return this; }
	public BlockPos below() { return m_7918_(0, -1, 0); }
	public BlockPos m_7495_() { return below(); }
	public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
	public BlockPos m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_()); }
	public long m_121878_() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }
	public double m_123331_(BlockPos o) { double dx = x - o.x, dy = y - o.y, dz = z - o.z; return dx * dx + dy * dy + dz * dz; }
	@Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	@Override public int hashCode() { return (y + z * 31) * 31 + x; }
	/**
	 * Prints BlockPos{1, 2, 3}; Minecraft labels the values x=, y=, z=.
	 */
	@Override public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }
}
