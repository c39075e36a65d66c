// Stand-in for Minecraft's EnchantmentHelper (host).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44904_(ItemStack stack) { return stack.getEnchantmentLevel(Enchantments.FISHING_LUCK); }
	public static int m_44916_(ItemStack stack) { return stack.getEnchantmentLevel(Enchantments.FISHING_SPEED); }
}
