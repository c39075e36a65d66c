// Stand-in for Forge's PlayerInteractEvent (host).
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	private final BlockPos pos;

	protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) { super(player); this.hand = hand; this.pos = pos; }
	public Level getLevel() { return getEntity().m_9236_(); }
	public ItemStack getItemStack() { return getEntity().m_21120_(hand); }
	public BlockPos getPos() { return pos; }

	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) { super(player, hand, player.m_20183_()); }
	}

	public static class LeftClickBlock extends PlayerInteractEvent {
		/**
		 * face is dropped, so Forge's getFace is absent.
		 */
		public LeftClickBlock(Player player, BlockPos pos, Direction face) { super(player, InteractionHand.MAIN_HAND, pos); }
	}
}
