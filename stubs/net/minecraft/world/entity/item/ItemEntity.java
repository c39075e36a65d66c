// Stand-in for Minecraft's ItemEntity (host): a stack lying or flying in the level; no pick-up.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	public int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(null, level);
		width = height = 0.25f;
		m_6034_(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_() { return stack; }
	public void m_32010_(int delay) { pickupDelay = delay; }
	public void m_32060_() { pickupDelay = 0; }
	public void m_149678_() { pickupDelay = 32767; }
}
