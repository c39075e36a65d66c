// Stand-in for Minecraft's LiquidBlock (host): a source block that gives itself up to a bucket.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class LiquidBlock extends Block implements BucketPickup {
	private final Fluid fluid;

	public LiquidBlock(Fluid fluid) { super(100, false, true, Set.of()); this.fluid = fluid; }
	@Override public Fluid fluid() { return fluid; }

	@Override
	public ItemStack m_142598_(Level level, BlockPos pos, BlockState state) {
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
		return new ItemStack(fluid.bucket.get());
	}
}
