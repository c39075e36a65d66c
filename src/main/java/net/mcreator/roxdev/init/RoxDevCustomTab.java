package net.mcreator.roxdev.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's own creative tab. It exists only after register has been given the mod event bus.
 */
public class RoxDevCustomTab {
  /**
   * The namespace "rox_dev" is combined with the path below, so the tab's id is
   * rox_dev:rox_dev_tab.
   */
  public static final DeferredRegister<CreativeModeTab> CUSTOM_TAB_REGISTRY = DeferredRegister.create(Registries.f_279569_, "rox_dev");
  /**
   * Item lookups sit inside suppliers because RegistryObject.get() fails until items are
   * registered. The icon and contents are built later, when the tab is populated.
   */
  public static final RegistryObject<CreativeModeTab> ROX_DEV_TAB = CUSTOM_TAB_REGISTRY.register("rox_dev_tab", () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack((ItemLike) RoxDevModItems.DIAMONDMUILTITOOL.get())).m_257941_(Component.m_237115_("itemGroup.rox_dev.rox_dev_tab")).m_257501_((params, output) -> {
    // Entries show in the order they are added, so reordering these lines reorders the tab.
    output.m_246326_((ItemLike) RoxDevModItems.WOODENMULTITOOL.get());
    output.m_246326_((ItemLike) RoxDevModItems.WOODEN_MUILTITOOL.get());
    output.m_246326_((ItemLike) RoxDevModItems.STONE_MUILTITOOL.get());
    output.m_246326_((ItemLike) RoxDevModItems.IRON_MUILTITOOL.get());
    output.m_246326_((ItemLike) RoxDevModItems.DIAMONDMUILTITOOL.get());
    output.m_246326_((ItemLike) RoxDevModItems.DRAGON_MUILTITOOL.get());
    output.m_246326_((ItemLike) RoxDevModItems.OBSIDAN_PICKAXE.get());
    output.m_246326_((ItemLike) RoxDevModItems.LAPIS_PICKAXE.get());
    output.m_246326_((ItemLike) RoxDevModItems.PICKAXE_PICKAXE_PICKAXE.get());
    output.m_246326_((ItemLike) RoxDevModItems.OBSIDIAN_SWORD.get());
    output.m_246326_((ItemLike) RoxDevModItems.NETHERSTAR_SWORD.get());
    output.m_246326_((ItemLike) RoxDevModItems.CRASTING_TABLE_SWORD.get());
    output.m_246326_((ItemLike) RoxDevModItems.SWORD_SWORD_SWORD.get());
    output.m_246326_((ItemLike) RoxDevModItems.DIRT_AXE.get());
    output.m_246326_((ItemLike) RoxDevModItems.AXEAXEAXE.get());
    output.m_246326_((ItemLike) RoxDevModItems.EDIBLE_TOOL.get());
    output.m_246326_((ItemLike) RoxDevModItems.MUILTI_FISHING_ROD.get());
    output.m_246326_((ItemLike) RoxDevModItems.LONG_BUCKET.get());
    output.m_246326_((ItemLike) RoxDevModItems.PICKAXE_HELMET_HELMET.get());
    output.m_246326_((ItemLike) RoxDevModItems.AXECHESTPLATEE_CHESTPLATE.get());
    output.m_246326_((ItemLike) RoxDevModItems.OAK_PLANKS_LEGGINS_LEGGINGS.get());
    output.m_246326_((ItemLike) RoxDevModItems.COBBLESTONE_BOOTSS_BOOTS.get());
    output.m_246326_((ItemLike) RoxDevModItems.CRAFTINGTABLEHELMET_HELMET.get());
    output.m_246326_((ItemLike) RoxDevModItems.OBSIDIANCHESTPLATEE_CHESTPLATE.get());
    output.m_246326_((ItemLike) RoxDevModItems.COBBLESTONECHESTPLATEE_CHESTPLATE.get());
    output.m_246326_((ItemLike) RoxDevModItems.OBSIDIAN_HELMETT_HELMET.get());
    output.m_246326_((ItemLike) RoxDevModItems.SWORD_LEGGINSS_LEGGINGS.get());
    output.m_246326_((ItemLike) RoxDevModItems.PICKAXEBOOTS_BOOTS.get());
    output.m_246326_((ItemLike) RoxDevModItems.SWORD_LEGGINS.get());
  }).m_257652_());

  /**
   * Call once, with the mod event bus, before registry events fire. Otherwise the tab is never
   * added.
   */
  public static void register(IEventBus bus) {
    CUSTOM_TAB_REGISTRY.register(bus);
  }
}
