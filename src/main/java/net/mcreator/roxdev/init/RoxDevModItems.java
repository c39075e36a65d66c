/*
 * Declares every item of the mod as a lazily created entry in one deferred item register under the
 * rox_dev namespace. Each field keeps a RegistryObject handle whose get() yields the item only
 * after the item registry has fired. That is why the tab classes read these handles inside
 * suppliers and event handlers rather than at class load. The string passed to register becomes
 * the item id, so ids must be unique lowercase paths, and renaming one changes the id stored for
 * that item in saved worlds. The register must be attached to the mod event bus for any of these
 * items to exist.
 */
package net.mcreator.roxdev.init;

import net.mcreator.roxdev.item.AxeaxeaxeItem;
import net.mcreator.roxdev.item.AxechestplateeItem;
import net.mcreator.roxdev.item.CobblestoneBootssItem;
import net.mcreator.roxdev.item.CobblestonechestplateeItem;
import net.mcreator.roxdev.item.CraftingtablehelmetItem;
import net.mcreator.roxdev.item.CrastingTableSwordItem;
import net.mcreator.roxdev.item.DiamondmuiltitoolItem;
import net.mcreator.roxdev.item.DirtAxeItem;
import net.mcreator.roxdev.item.DragonMuiltitoolItem;
import net.mcreator.roxdev.item.EdibleToolItem;
import net.mcreator.roxdev.item.IronMuiltitoolItem;
import net.mcreator.roxdev.item.LapisPickaxeItem;
import net.mcreator.roxdev.item.LongBucketItem;
import net.mcreator.roxdev.item.MuiltiFishingRodItem;
import net.mcreator.roxdev.item.NetherstarSwordItem;
import net.mcreator.roxdev.item.OakPlanksLegginsItem;
import net.mcreator.roxdev.item.ObsidanPickaxeItem;
import net.mcreator.roxdev.item.ObsidianHelmettItem;
import net.mcreator.roxdev.item.ObsidianSwordItem;
import net.mcreator.roxdev.item.ObsidianchestplateeItem;
import net.mcreator.roxdev.item.PickaxeHelmetItem;
import net.mcreator.roxdev.item.PickaxePickaxePickaxeItem;
import net.mcreator.roxdev.item.PickaxebootsItem;
import net.mcreator.roxdev.item.StoneMuiltitoolItem;
import net.mcreator.roxdev.item.SwordLegginsItem;
import net.mcreator.roxdev.item.SwordLegginssItem;
import net.mcreator.roxdev.item.SwordSwordSwordItem;
import net.mcreator.roxdev.item.WoodenMuiltitoolItem;
import net.mcreator.roxdev.item.WoodenmultitoolItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RoxDevModItems {
	/**
	 * Every field below shares this register. Each register call adds one supplier, and the
	 * suppliers run once when the item registry fires.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rox_dev");
	/**
	 * Tool items take no constructor arguments, so their settings live inside each item class. The
	 * ids woodenmultitool and wooden_muiltitool are separate items, and both appear in the tabs.
	 */
	public static final RegistryObject<Item> WOODENMULTITOOL = REGISTRY.register("woodenmultitool", () -> new WoodenmultitoolItem());
	public static final RegistryObject<Item> EDIBLE_TOOL = REGISTRY.register("edible_tool", () -> new EdibleToolItem());
	public static final RegistryObject<Item> CRASTING_TABLE_SWORD = REGISTRY.register("crasting_table_sword", () -> new CrastingTableSwordItem());
	public static final RegistryObject<Item> DIRT_AXE = REGISTRY.register("dirt_axe", () -> new DirtAxeItem());
	/**
	 * sword_leggins uses a no-argument item class, unlike sword_legginss_leggings further down,
	 * which is built as leggings armor. The two are different items.
	 */
	public static final RegistryObject<Item> SWORD_LEGGINS = REGISTRY.register("sword_leggins", () -> new SwordLegginsItem());
	public static final RegistryObject<Item> MUILTI_FISHING_ROD = REGISTRY.register("muilti_fishing_rod", () -> new MuiltiFishingRodItem());
	public static final RegistryObject<Item> OBSIDAN_PICKAXE = REGISTRY.register("obsidan_pickaxe", () -> new ObsidanPickaxeItem());
	public static final RegistryObject<Item> OBSIDIAN_SWORD = REGISTRY.register("obsidian_sword", () -> new ObsidianSwordItem());
	public static final RegistryObject<Item> PICKAXE_PICKAXE_PICKAXE = REGISTRY.register("pickaxe_pickaxe_pickaxe", () -> new PickaxePickaxePickaxeItem());
	public static final RegistryObject<Item> AXEAXEAXE = REGISTRY.register("axeaxeaxe", () -> new AxeaxeaxeItem());
	public static final RegistryObject<Item> SWORD_SWORD_SWORD = REGISTRY.register("sword_sword_sword", () -> new SwordSwordSwordItem());
	public static final RegistryObject<Item> NETHERSTAR_SWORD = REGISTRY.register("netherstar_sword", () -> new NetherstarSwordItem());
	/**
	 * Armor entries pass the slot type and a fresh Item.Properties to the item class. The handle
	 * is typed to that class, so callers get it without a cast. The ArmorItem.Type given here
	 * decides which equipment slot the piece is worn in.
	 */
	public static final RegistryObject<OakPlanksLegginsItem> OAK_PLANKS_LEGGINS_LEGGINGS = REGISTRY.register("oak_planks_leggins_leggings", () -> new OakPlanksLegginsItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<Item> LONG_BUCKET = REGISTRY.register("long_bucket", () -> new LongBucketItem());
	/**
	 * RoxDevCustomTab builds its tab icon from this item, so removing or renaming this field also
	 * means changing that icon supplier.
	 */
	public static final RegistryObject<Item> DIAMONDMUILTITOOL = REGISTRY.register("diamondmuiltitool", () -> new DiamondmuiltitoolItem());
	public static final RegistryObject<Item> DRAGON_MUILTITOOL = REGISTRY.register("dragon_muiltitool", () -> new DragonMuiltitoolItem());
	public static final RegistryObject<Item> IRON_MUILTITOOL = REGISTRY.register("iron_muiltitool", () -> new IronMuiltitoolItem());
	public static final RegistryObject<Item> LAPIS_PICKAXE = REGISTRY.register("lapis_pickaxe", () -> new LapisPickaxeItem());
	public static final RegistryObject<Item> STONE_MUILTITOOL = REGISTRY.register("stone_muiltitool", () -> new StoneMuiltitoolItem());
	public static final RegistryObject<Item> WOODEN_MUILTITOOL = REGISTRY.register("wooden_muiltitool", () -> new WoodenMuiltitoolItem());
	/**
	 * This entry, craftingtablehelmet_helmet and obsidian_helmett_helmet are all helmet-slot
	 * armor, so only one of the three can be worn at a time.
	 */
	public static final RegistryObject<PickaxeHelmetItem> PICKAXE_HELMET_HELMET = REGISTRY.register("pickaxe_helmet_helmet", () -> new PickaxeHelmetItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<AxechestplateeItem> AXECHESTPLATEE_CHESTPLATE = REGISTRY.register("axechestplatee_chestplate", () -> new AxechestplateeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<CobblestoneBootssItem> COBBLESTONE_BOOTSS_BOOTS = REGISTRY.register("cobblestone_bootss_boots", () -> new CobblestoneBootssItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<CraftingtablehelmetItem> CRAFTINGTABLEHELMET_HELMET = REGISTRY.register("craftingtablehelmet_helmet", () -> new CraftingtablehelmetItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<ObsidianchestplateeItem> OBSIDIANCHESTPLATEE_CHESTPLATE = REGISTRY.register("obsidianchestplatee_chestplate", () -> new ObsidianchestplateeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<CobblestonechestplateeItem> COBBLESTONECHESTPLATEE_CHESTPLATE = REGISTRY.register("cobblestonechestplatee_chestplate", () -> new CobblestonechestplateeItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ObsidianHelmettItem> OBSIDIAN_HELMETT_HELMET = REGISTRY.register("obsidian_helmett_helmet", () -> new ObsidianHelmettItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<SwordLegginssItem> SWORD_LEGGINSS_LEGGINGS = REGISTRY.register("sword_legginss_leggings", () -> new SwordLegginssItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	/**
	 * This is the last registered entry. A new item added here must also be listed in
	 * RoxDevCustomTab and in RoxDevModTabs to show up in either tab.
	 */
	public static final RegistryObject<PickaxebootsItem> PICKAXEBOOTS_BOOTS = REGISTRY.register("pickaxeboots_boots", () -> new PickaxebootsItem(ArmorItem.Type.BOOTS, new Item.Properties()));
}
