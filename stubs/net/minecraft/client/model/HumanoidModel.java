// Stand-in for Minecraft's HumanoidModel (host): the model worn armor is drawn with; the stand-in draws nothing and leaves out the drawing arguments.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
	public void renderToBuffer() {}
}
