// Stand-in for Forge's PlayerEvent (host).
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
	private final Player player;

	public PlayerEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }

	public static class BreakSpeed extends PlayerEvent {
		private final float originalSpeed;
		private float newSpeed;

		/**
		 * state and pos are dropped, so Forge's getState and getPosition are absent.
		 */
		public BreakSpeed(Player player, BlockState state, float originalSpeed, BlockPos pos) { super(player); this.originalSpeed = newSpeed = originalSpeed; }
		public float getOriginalSpeed() { return originalSpeed; }
		public float getNewSpeed() { return newSpeed; }
		public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) { super(player); }
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		/**
		 * endConquered is ignored, while Forge keeps it.
		 */
		public PlayerRespawnEvent(Player player, boolean endConquered) { super(player); }
	}
}
