/*
 * Creates one creative-mode tab in the rox_dev namespace and lists the mod's tools and armor in
 * it. The register holds only a supplier, so the builder chain runs when the creative-tab registry
 * fires. The icon supplier and the item lambda run later still, and each calls get() on
 * RoxDevModItems entries, which must already be registered by then. Nothing is created unless
 * register(bus) has attached the register to the mod event bus.
 */
package net.mcreator.roxdev.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RoxDevCustomTab {
  public static final DeferredRegister<CreativeModeTab> CUSTOM_TAB_REGISTRY = DeferredRegister.create(Registries.f_279569_, "rox_dev");
  /**
   * The icon is a fresh diamond multitool stack built on demand. The title is the translation key
   * itemGroup.rox_dev.rox_dev_tab, which needs a language entry to show as readable text. The
   * lambda hands each item to the output in the order written, and that is the order they appear
   * in the tab.
   */
  public static final RegistryObject<CreativeModeTab> ROX_DEV_TAB = CUSTOM_TAB_REGISTRY.register("rox_dev_tab", () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(RoxDevModItems.DIAMONDMUILTITOOL.get())).m_257941_(Component.m_237115_("itemGroup.rox_dev.rox_dev_tab")).m_257501_((params, output) -> {
    output.m_246326_(RoxDevModItems.WOODENMULTITOOL.get());
    output.m_246326_(RoxDevModItems.WOODEN_MUILTITOOL.get());
    output.m_246326_(RoxDevModItems.STONE_MUILTITOOL.get());
    output.m_246326_(RoxDevModItems.IRON_MUILTITOOL.get());
    output.m_246326_(RoxDevModItems.DIAMONDMUILTITOOL.get());
    output.m_246326_(RoxDevModItems.DRAGON_MUILTITOOL.get());
    output.m_246326_(RoxDevModItems.OBSIDAN_PICKAXE.get());
    output.m_246326_(RoxDevModItems.LAPIS_PICKAXE.get());
    output.m_246326_(RoxDevModItems.PICKAXE_PICKAXE_PICKAXE.get());
    output.m_246326_(RoxDevModItems.OBSIDIAN_SWORD.get());
    output.m_246326_(RoxDevModItems.NETHERSTAR_SWORD.get());
    output.m_246326_(RoxDevModItems.CRASTING_TABLE_SWORD.get());
    output.m_246326_(RoxDevModItems.SWORD_SWORD_SWORD.get());
    output.m_246326_(RoxDevModItems.DIRT_AXE.get());
    output.m_246326_(RoxDevModItems.AXEAXEAXE.get());
    output.m_246326_(RoxDevModItems.EDIBLE_TOOL.get());
    output.m_246326_(RoxDevModItems.MUILTI_FISHING_ROD.get());
    output.m_246326_(RoxDevModItems.LONG_BUCKET.get());
    output.m_246326_(RoxDevModItems.PICKAXE_HELMET_HELMET.get());
    output.m_246326_(RoxDevModItems.AXECHESTPLATEE_CHESTPLATE.get());
    output.m_246326_(RoxDevModItems.OAK_PLANKS_LEGGINS_LEGGINGS.get());
    output.m_246326_(RoxDevModItems.COBBLESTONE_BOOTSS_BOOTS.get());
    output.m_246326_(RoxDevModItems.CRAFTINGTABLEHELMET_HELMET.get());
    output.m_246326_(RoxDevModItems.OBSIDIANCHESTPLATEE_CHESTPLATE.get());
    output.m_246326_(RoxDevModItems.COBBLESTONECHESTPLATEE_CHESTPLATE.get());
    output.m_246326_(RoxDevModItems.OBSIDIAN_HELMETT_HELMET.get());
    output.m_246326_(RoxDevModItems.SWORD_LEGGINSS_LEGGINGS.get());
    output.m_246326_(RoxDevModItems.PICKAXEBOOTS_BOOTS.get());
    output.m_246326_(RoxDevModItems.SWORD_LEGGINS.get());
  }).m_257652_());

  /**
   * Call this once during mod setup, with the mod event bus, before the registries fire.
   */
  public static void register(IEventBus bus) {
    CUSTOM_TAB_REGISTRY.register(bus);
  }
}
