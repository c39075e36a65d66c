// Stand-in for Minecraft's WitherSkeleton (host).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * There is no Monster superclass here, unlike the game.
 */
public class WitherSkeleton extends PathfinderMob {
	public WitherSkeleton(EntityType<? extends WitherSkeleton> type, Level level) { super(type, level); }
}
