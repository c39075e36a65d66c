// Stand-in for Minecraft's FishingRodItem (host).
package net.minecraft.world.item;

public class FishingRodItem extends Item {
	public FishingRodItem(Properties properties) { super(properties); }
}
