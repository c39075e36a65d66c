// Stand-in for Minecraft's TagKey (host).
package net.minecraft.tags;

public record TagKey<T>(String name) {
}
