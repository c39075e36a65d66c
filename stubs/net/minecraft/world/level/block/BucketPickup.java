// Stand-in for Minecraft's BucketPickup (host).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft's interface also declares a pickup sound, which this stub leaves out.
 */
public interface BucketPickup {
	ItemStack m_142598_(Level level, BlockPos pos, BlockState state);
}
