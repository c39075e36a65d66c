// Stand-in for Minecraft's SoundEvent (host): sounds are not played.
package net.minecraft.sounds;

public class SoundEvent {
}
