// Stand-in for Minecraft's DamageSources (host).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	/**
	 * Keeps only the causing entity; the direct source is dropped.
	 */
	public DamageSource m_269036_(Entity source, Entity causing) { return new DamageSource("explosion", causing); }
	public DamageSource m_269425_() { return new DamageSource("genericKill", null); }
	public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob); }
	public DamageSource m_269075_(Player player) { return new DamageSource("player", player); }
}
