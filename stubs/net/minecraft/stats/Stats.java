// Stand-in for Minecraft's Stats (host): statistics are not kept.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
	public static final Stats f_12982_ = new Stats();

	public Stats m_12902_(Item item) { return this; }
}
