// Stand-in for Minecraft's TooltipFlag (host).
package net.minecraft.world.item;

public enum TooltipFlag { NORMAL }
