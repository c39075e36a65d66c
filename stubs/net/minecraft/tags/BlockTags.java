// Stand-in for Minecraft's BlockTags (host).
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13106_ = new TagKey<>("logs"), f_13035_ = new TagKey<>("leaves");
}
