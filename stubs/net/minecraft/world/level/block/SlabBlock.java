// Stand-in for Minecraft's SlabBlock (host): a block that can hold water.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * m_6044_ is true for any slab without water, since no slab type is modelled; Minecraft refuses
 * water in a double slab.
 */
public class SlabBlock extends Block implements BucketPickup, LiquidBlockContainer {
	public SlabBlock() { super(2, true, false, Set.of()); }

	@Override
	public boolean m_6044_(Level level, BlockPos pos, BlockState state, Fluid fluid) { return !state.waterlogged && fluid == Fluids.f_76193_; }

	@Override
	public boolean m_7361_(Level level, BlockPos pos, BlockState state, FluidState fluid) {
		return m_6044_(level, pos, state, fluid.fluid()) && level.m_7731_(pos, new BlockState(this, true), 3);
	}

	@Override
	public ItemStack m_142598_(Level level, BlockPos pos, BlockState state) {
		if (!state.waterlogged)
			return ItemStack.f_41583_;
		level.m_7731_(pos, m_49966_(), 3);
		return new ItemStack(Items.WATER_BUCKET);
	}
}
