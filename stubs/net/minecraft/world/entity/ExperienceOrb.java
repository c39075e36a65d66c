// Stand-in for Minecraft's ExperienceOrb (host).
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
	/**
	 * Tops out at 37; Minecraft's size table goes higher.
	 */
	private static final int[] SIZES = {37, 17, 7, 3, 1};
	private final int value;

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(null, level);
		width = height = 0.5f;
		m_6034_(x, y, z);
		this.value = value;
	}

	public int m_20801_() { return value; }

	/** Splits the amount into orbs, largest first. */
	public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
		while (amount > 0) {
			int size = 1;
			for (int s : SIZES)
				if (s <= amount) { size = s; break; }
			amount -= size;
			level.m_7967_(new ExperienceOrb(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, size));
		}
	}
}
