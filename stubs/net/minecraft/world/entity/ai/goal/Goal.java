// Stand-in for Minecraft's Goal (host): goals are held, not run.
package net.minecraft.world.entity.ai.goal;

public class Goal {
}
