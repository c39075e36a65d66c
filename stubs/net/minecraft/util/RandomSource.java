// Stand-in for Minecraft's RandomSource (host), over java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here; Minecraft's is an interface.
 */
public class RandomSource {
	private final Random random;

	public RandomSource(long seed) { random = new Random(seed); }
	public float m_188501_() { return random.nextFloat(); }
	public double m_188500_() { return random.nextDouble(); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
}
