// Stand-in for Minecraft's TieredItem (host): the tier gives the durability.
package net.minecraft.world.item;

public class TieredItem extends Item {
	protected final Tier tier;

	public TieredItem(Tier tier, Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
		this.tier = tier;
	}

	public Tier m_43314_() { return tier; }
	@Override public int m_6473_() { return tier.m_6601_(); }
}
