// Stand-in for Minecraft's ParticleTypes (host): particles are not drawn.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions CRIT = new ParticleOptions() {}, BLOCK = new ParticleOptions() {};
	public static final ParticleOptions f_123812_ = new ParticleOptions() {}, f_123796_ = new ParticleOptions() {},
			f_123777_ = new ParticleOptions() {}, f_123759_ = new ParticleOptions() {}, f_123794_ = BLOCK;
}
