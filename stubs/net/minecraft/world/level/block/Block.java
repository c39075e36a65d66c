// Stand-in for Minecraft's Block (host): hardness, solidity, replaceability, tags and its item.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class Block implements ItemLike {
	public final float hardness;
	public final boolean solid, replaceable;
	public final Set<TagKey<Block>> tags;
	public Item item;
	private final BlockState defaultState = new BlockState(this, false);

	public Block(float hardness, boolean solid, boolean replaceable, Set<TagKey<Block>> tags) {
		this.hardness = hardness; this.solid = solid; this.replaceable = replaceable; this.tags = tags;
	}

	public BlockState m_49966_() { return defaultState; }
	public Fluid fluid() { return Fluids.f_76191_; }
	@Override public Item m_5456_() { return item == null ? Items.f_41852_ : item; }
	public static int m_49956_(BlockState state) { return state.hashCode(); }

	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		// Centered with no random offset or pickup delay, and empty stacks or client side still
		// spawn, unlike Minecraft.
		level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
	}
}
