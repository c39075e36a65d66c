// Stand-in for Minecraft's Explosion (host): it breaks nothing and hurts no one.
package net.minecraft.world.level;

public record Explosion(double x, double y, double z, float radius) {
}
