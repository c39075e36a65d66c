// Stand-in for Minecraft's MobEffects (host).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(), f_19599_ = new MobEffect();
}
