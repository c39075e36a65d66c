// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer (host): nothing is drawn, and the drawing arguments are left out.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
	public void renderByItem(ItemStack stack) {}
}
