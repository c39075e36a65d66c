// Stand-in for Minecraft's Blocks (host): those the mod names, and a few to build a scene.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block f_50016_ = new Block(0, false, true, Set.of());
	public static final Block f_50752_ = new Block(-1, true, false, Set.of());
	public static final Block f_49990_ = new LiquidBlock(Fluids.f_76193_), f_49991_ = new LiquidBlock(Fluids.f_76195_);
	public static final Block f_50493_ = new Block(0.5f, true, false, Set.of()), f_50091_ = new Block(2.5f, true, false, Set.of());
	public static final Block STONE = new Block(1.5f, true, false, Set.of()), GRASS = new Block(0, false, true, Set.of());
	public static final Block OAK_LOG = new Block(2, true, false, Set.of(BlockTags.f_13106_));
	public static final Block OAK_LEAVES = new Block(0.2f, true, false, Set.of(BlockTags.f_13035_));
	public static final Block OAK_SLAB = new SlabBlock();
}
