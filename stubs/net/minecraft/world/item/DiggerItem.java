// Stand-in for Minecraft's DiggerItem (host): digs at its tier's speed.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
	public DiggerItem(Tier tier, Properties properties) { super(tier, properties); }

	@Override public float m_8102_(ItemStack stack, BlockState state) { return tier.m_6624_(); }
}
