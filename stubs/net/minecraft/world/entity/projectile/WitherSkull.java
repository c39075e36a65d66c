// Stand-in for Minecraft's WitherSkull (host): flies straight.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WitherSkull extends Projectile {
	private boolean dangerous;

	public WitherSkull(Level level, LivingEntity shooter, double dx, double dy, double dz) {
		super(shooter, level);
		m_20242_(true);
		// The arguments are taken as velocity, while the game normalizes them into acceleration.
		setDeltaMovement(dx, dy, dz);
	}

	public void m_37629_(boolean dangerous) { this.dangerous = dangerous; }
	public boolean m_37635_() { return dangerous; }
}
