// Stand-in for Minecraft's FishingHook (host): the owner's f_36083_ while it exists.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FishingHook extends Projectile {
	public FishingHook(Player player, Level level, int luck, int lureSpeed) {
		super(player, level);
		m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_());
		player.f_36083_ = this;
	}

	/** Reels in with nothing caught: 2 wear when lying on the ground, else 0. */
	public int m_37156_(ItemStack rod) {
		int wear = m_20096_() ? 2 : 0;
		discard();
		return wear;
	}

	@Override
	public void discard() {
		super.discard();
		if (m_19749_() instanceof Player p && p.f_36083_ == this)
			p.f_36083_ = null;
	}
}
