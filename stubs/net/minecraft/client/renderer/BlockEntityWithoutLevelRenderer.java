// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer (host): nothing is drawn.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
