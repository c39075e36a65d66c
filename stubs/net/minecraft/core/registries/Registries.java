// Stand-in for Minecraft's Registries (host): each registry stands for its own key.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.IForgeRegistry;

public class Registries {
	public static final IForgeRegistry<CreativeModeTab> f_279569_ = new IForgeRegistry<>("creative_mode_tab");
	public static final IForgeRegistry<Level> f_256858_ = new IForgeRegistry<>("dimension");
}
