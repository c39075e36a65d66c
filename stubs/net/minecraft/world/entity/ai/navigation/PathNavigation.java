// Stand-in for Minecraft's PathNavigation (host): it records where it was sent.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
	private BlockPos targetPos;

	public PathNavigation(Mob mob, Level level) {}
	/**
	 * Stores the target block and always succeeds; no path is computed.
	 */
	public boolean moveTo(Entity entity, double speed) { targetPos = entity.blockPosition(); return true; }
	public void stop() { targetPos = null; }
	public BlockPos getTargetPos() { return targetPos; }
	public void setCanFloat(boolean canFloat) {}
	public void setCanOpenDoors(boolean canOpenDoors) {}
	public void setCanPassDoors(boolean canPassDoors) {}
}
