// Stand-in for Minecraft's Projectile (host).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
	private Entity owner;

	protected Projectile(Entity owner, Level level) {
		super(null, level);
		width = height = 0.25f;
		this.owner = owner;
	}

	public Entity m_19749_() { return owner; }

	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		m_146926_(xRot);
		m_146922_(yRot);
		// Ignores zRot and inaccuracy, so shots lack Minecraft's random spread.
		m_20256_(m_20154_().m_82490_(velocity).m_82549_(shooter.m_20184_()));
	}
}
