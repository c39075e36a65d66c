// Stand-in for Minecraft's BlockState (host): a block, waterlogged or not.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;

public class BlockState {
	private final Block block;
	public final boolean waterlogged;

	public BlockState(Block block, boolean waterlogged) { this.block = block; this.waterlogged = waterlogged; }

	public Block m_60734_() { return block; }
	public boolean isAir() { return block == Blocks.f_50016_; }
	public boolean m_60795_() { return isAir(); }
	public boolean m_60713_(Block other) { return block == other; }
	public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }
	public boolean m_247087_() { return block.replaceable; }
	public FluidState m_60819_() { return waterlogged ? Fluids.f_76193_.m_76068_(false) : block.fluid().m_76068_(false); }
	public float m_60800_(Level level, BlockPos pos) { return block.hardness; }
	public boolean m_60783_(Level level, BlockPos pos, Direction face) { return block.solid; }

	/** Dig progress per tick: the player's dig speed over the hardness; 0 for unbreakable blocks. */
	public float m_60625_(Player player, Level level, BlockPos pos) {
		// The divisor is always 30 here, while Minecraft uses 100 when the player lacks the right
		// tool for the block's drops.
		return block.hardness < 0 ? 0 : player.getDigSpeed(this, pos) / Math.max(block.hardness, 0.01f) / 30;
	}

	/** Loot: one stack of the block's own item. */
	public List<ItemStack> m_287290_(LootParams.Builder builder) {
		// No loot table is consulted, and the builder is ignored.
		ItemStack drop = new ItemStack(block);
		return drop.m_41619_() ? List.of() : List.of(drop);
	}
}
