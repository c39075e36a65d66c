// Stand-in for Minecraft's Items (host): those the mod names, buckets, and the items of the scene's blocks.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	/**
	 * All stack to 64, so the buckets do too, where Minecraft's stack to 1.
	 */
	public static final Item f_41959_ = item(), f_42329_ = item(), f_42383_ = item(), f_42388_ = item(), f_42390_ = item(),
			f_42393_ = item(), f_42410_ = item(), f_42418_ = item(), f_42420_ = item(), f_42421_ = item(), f_42422_ = item(),
			f_42423_ = item(), f_42424_ = item(), f_42425_ = item(), f_42426_ = item(), f_42427_ = item(), f_42428_ = item(),
			f_42429_ = item(), f_42430_ = item(), f_42436_ = item(), f_42437_ = item(), f_42679_ = item(), f_42713_ = item(),
			f_42747_ = item(), WATER_BUCKET = item(), LAVA_BUCKET = item();
	public static final Item f_41960_ = block(Blocks.f_50091_), DIRT = block(Blocks.f_50493_), STONE = block(Blocks.STONE),
			OAK_LOG = block(Blocks.OAK_LOG), OAK_LEAVES = block(Blocks.OAK_LEAVES), OAK_SLAB = block(Blocks.OAK_SLAB);

	private static Item item() { return new Item(new Item.Properties()); }

	private static Item block(Block block) { return block.item = item(); }
}
