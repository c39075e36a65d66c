// Stand-in for Minecraft's LiquidBlockContainer (host).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public interface LiquidBlockContainer {
	boolean m_6044_(Level level, BlockPos pos, BlockState state, Fluid fluid);

	boolean m_7361_(Level level, BlockPos pos, BlockState state, FluidState fluid);
}
