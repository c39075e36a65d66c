// Stand-in for Minecraft's Direction (host).
package net.minecraft.core;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public enum Axis { X, Y, Z }

	private final int dx, dy, dz;

	Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
	public int m_122429_() { return dx; }
	public int m_122430_() { return dy; }
	public int m_122431_() { return dz; }
	public Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

	/** The six directions, nearest to the entity's look first. */
	public static Direction[] m_122382_(Entity entity) {
		Vec3 look = entity.m_20154_();
		Direction[] all = values().clone();
		// Ranks by negated dot product with the look vector, ties in enum order; Minecraft builds
		// this order from pitch and yaw.
		Arrays.sort(all, Comparator.comparingDouble(d -> -(d.dx * look.f_82479_ + d.dy * look.f_82480_ + d.dz * look.f_82481_)));
		return all;
	}

	public static Direction m_122372_(float x, float y, float z) {
		Direction best = NORTH;
		float max = Float.MIN_VALUE;
		for (Direction d : values()) {
			float dot = x * d.dx + y * d.dy + z * d.dz;
			if (dot > max) { max = dot; best = d; }
		}
		return best;
	}
}
