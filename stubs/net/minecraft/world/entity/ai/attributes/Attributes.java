// Stand-in for Minecraft's Attributes (host).
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * Each holds only a name, without the game's defaults and bounds.
	 */
	public static final Attribute MAX_HEALTH = new Attribute("max_health"), MOVEMENT_SPEED = new Attribute("movement_speed"),
			ATTACK_DAMAGE = new Attribute("attack_damage"), FOLLOW_RANGE = new Attribute("follow_range"),
			KNOCKBACK_RESISTANCE = new Attribute("knockback_resistance"), ARMOR = new Attribute("armor"),
			ARMOR_TOUGHNESS = new Attribute("armor_toughness");
}
