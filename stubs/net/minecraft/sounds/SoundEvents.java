// Stand-in for Minecraft's SoundEvents (host).
package net.minecraft.sounds;

public class SoundEvents {
	/**
	 * Empty objects, lacking the ids Minecraft's sounds carry.
	 */
	public static final SoundEvent f_11781_ = new SoundEvent(), f_11778_ = new SoundEvent(), f_11941_ = new SoundEvent(),
			f_11939_ = new SoundEvent(), f_11996_ = new SoundEvent(), f_11913_ = new SoundEvent(), f_12635_ = new SoundEvent(),
			f_11894_ = new SoundEvent(), f_12558_ = new SoundEvent(), f_12520_ = new SoundEvent(), f_12346_ = new SoundEvent(),
			f_12347_ = new SoundEvent(), f_11672_ = new SoundEvent();
}
