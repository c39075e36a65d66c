// Stand-in for Minecraft's DamageSource (host).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity getEntity) {
	public Entity m_7639_() { return getEntity(); }
}
