// Stand-in for Minecraft's Enchantments (host).
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44977_ = new Enchantment(), f_44962_ = new Enchantment(),
			FISHING_LUCK = new Enchantment(), FISHING_SPEED = new Enchantment();
}
