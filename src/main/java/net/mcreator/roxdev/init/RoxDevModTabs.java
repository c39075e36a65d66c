/*
 * Adds all of the mod's items to one existing vanilla creative tab when the game builds tab
 * contents. The class is subscribed to the mod event bus, and the handler is called once per tab.
 * The key check limits the additions to a single tab, and every other tab passes through
 * untouched. The items listed here also appear in the custom tab from RoxDevCustomTab, so each one
 * shows up in both places.
 */
package net.mcreator.roxdev.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RoxDevModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "rox_dev");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned, so the reference comparison matches the one key it
		// names.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// Entries follow the field order of RoxDevModItems rather than the custom tab's order.
			// Each get() resolves here because tab contents are built after item registration.
			tabData.m_246326_(RoxDevModItems.WOODENMULTITOOL.get());
			tabData.m_246326_(RoxDevModItems.EDIBLE_TOOL.get());
			tabData.m_246326_(RoxDevModItems.CRASTING_TABLE_SWORD.get());
			tabData.m_246326_(RoxDevModItems.DIRT_AXE.get());
			tabData.m_246326_(RoxDevModItems.SWORD_LEGGINS.get());
			tabData.m_246326_(RoxDevModItems.MUILTI_FISHING_ROD.get());
			tabData.m_246326_(RoxDevModItems.OBSIDAN_PICKAXE.get());
			tabData.m_246326_(RoxDevModItems.OBSIDIAN_SWORD.get());
			tabData.m_246326_(RoxDevModItems.PICKAXE_PICKAXE_PICKAXE.get());
			tabData.m_246326_(RoxDevModItems.AXEAXEAXE.get());
			tabData.m_246326_(RoxDevModItems.SWORD_SWORD_SWORD.get());
			tabData.m_246326_(RoxDevModItems.NETHERSTAR_SWORD.get());
			tabData.m_246326_(RoxDevModItems.OAK_PLANKS_LEGGINS_LEGGINGS.get());
			tabData.m_246326_(RoxDevModItems.LONG_BUCKET.get());
			tabData.m_246326_(RoxDevModItems.DIAMONDMUILTITOOL.get());
			tabData.m_246326_(RoxDevModItems.DRAGON_MUILTITOOL.get());
			tabData.m_246326_(RoxDevModItems.IRON_MUILTITOOL.get());
			tabData.m_246326_(RoxDevModItems.LAPIS_PICKAXE.get());
			tabData.m_246326_(RoxDevModItems.STONE_MUILTITOOL.get());
			tabData.m_246326_(RoxDevModItems.WOODEN_MUILTITOOL.get());
			tabData.m_246326_(RoxDevModItems.PICKAXE_HELMET_HELMET.get());
			tabData.m_246326_(RoxDevModItems.AXECHESTPLATEE_CHESTPLATE.get());
			tabData.m_246326_(RoxDevModItems.COBBLESTONE_BOOTSS_BOOTS.get());
			tabData.m_246326_(RoxDevModItems.CRAFTINGTABLEHELMET_HELMET.get());
			tabData.m_246326_(RoxDevModItems.OBSIDIANCHESTPLATEE_CHESTPLATE.get());
			tabData.m_246326_(RoxDevModItems.COBBLESTONECHESTPLATEE_CHESTPLATE.get());
			tabData.m_246326_(RoxDevModItems.OBSIDIAN_HELMETT_HELMET.get());
			tabData.m_246326_(RoxDevModItems.SWORD_LEGGINSS_LEGGINGS.get());
			tabData.m_246326_(RoxDevModItems.PICKAXEBOOTS_BOOTS.get());
		}
	}
}
