// Stand-in for Minecraft's LootContextParams (host).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
	public static class Param<T> {}

	public static final Param<Vec3> f_81460_ = new Param<>();
	public static final Param<ItemStack> f_81463_ = new Param<>();
	public static final Param<Object> f_81462_ = new Param<>();
}
