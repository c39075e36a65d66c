/*
 * Checks what mod loading leaves behind. Every listed item must be registered and match its
 * RoxDevModItems field, and the pet entity type must carry its default attributes. It also covers
 * the two network messages and their ids, the item order in two creative tabs, and the tick on
 * which queued server work runs.
 */
package net.mcreator.roxdev;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.roxdev.entity.BedrockPetEntity;
import net.mcreator.roxdev.init.RoxDevModEntities;
import net.mcreator.roxdev.init.RoxDevModItems;
import net.mcreator.roxdev.network.AxeChestplateMessage;
import net.mcreator.roxdev.network.DamageShieldMessage;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;

class LoadingTest {
	/** Item ids in RoxDevModTabs' order (the vanilla tab) and in RoxDevCustomTab's order. */
	static final String VANILLA = "woodenmultitool edible_tool crasting_table_sword dirt_axe sword_leggins muilti_fishing_rod obsidan_pickaxe obsidian_sword pickaxe_pickaxe_pickaxe axeaxeaxe sword_sword_sword netherstar_sword oak_planks_leggins_leggings long_bucket diamondmuiltitool dragon_muiltitool iron_muiltitool lapis_pickaxe stone_muiltitool wooden_muiltitool pickaxe_helmet_helmet axechestplatee_chestplate cobblestone_bootss_boots craftingtablehelmet_helmet obsidianchestplatee_chestplate cobblestonechestplatee_chestplate obsidian_helmett_helmet sword_legginss_leggings pickaxeboots_boots",
			CUSTOM = "woodenmultitool wooden_muiltitool stone_muiltitool iron_muiltitool diamondmuiltitool dragon_muiltitool obsidan_pickaxe lapis_pickaxe pickaxe_pickaxe_pickaxe obsidian_sword netherstar_sword crasting_table_sword sword_sword_sword dirt_axe axeaxeaxe edible_tool muilti_fishing_rod long_bucket pickaxe_helmet_helmet axechestplatee_chestplate oak_planks_leggins_leggings cobblestone_bootss_boots craftingtablehelmet_helmet obsidianchestplatee_chestplate cobblestonechestplatee_chestplate obsidian_helmett_helmet sword_legginss_leggings pickaxeboots_boots sword_leggins";

	/**
	 * Splits on single spaces, so the id strings must contain no doubled or trailing spaces.
	 */
	static List<Item> items(String ids) {
		return Arrays.stream(ids.split(" ")).map(Scene::item).toList();
	}

	static List<Item> shown(String ns, String path) {
		// Maps each stack the registered tab displays to its item, keeping display order.
		return Registries.f_279569_.getValue(new ResourceLocation(ns, path)).getDisplayItems().stream().map(ItemStack::m_41720_).toList();
	}

	@Test
	void loadingRegistersItemsPetAndMessages() throws ReflectiveOperationException {
		Scene s = new Scene(0, 64, 0);
		for (String id : VANILLA.split(" ")) {
			assertNotNull(Scene.item(id), id);
			// Reflection reads the public static field named by the upper-cased id; getField
			// throws if it is absent, failing the test.
			assertSame(((RegistryObject<?>) RoxDevModItems.class.getField(id.toUpperCase()).get(null)).get(), Scene.item(id), id);
		}
		// VANILLA names 29 ids, so this count rules out any rox_dev item missing from the list.
		assertEquals(29, ForgeRegistries.ITEMS.getEntries().stream().filter(e -> e.getKey().m_135827_().equals("rox_dev")).count());

		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("rox_dev", "bedrock_pet"));
		assertSame(RoxDevModEntities.BEDROCK_PET.get(), type);
		AttributeSupplier a = DefaultAttributes.m_22297_(type);
		// Each default attribute must match to within 1e-9, and a freshly spawned pet then starts
		// at the full 200 health.
		Map.of(MAX_HEALTH, 200.0, MOVEMENT_SPEED, 0.32, ATTACK_DAMAGE, 6.0, FOLLOW_RANGE, 64.0, KNOCKBACK_RESISTANCE, 1.0, ARMOR, 20.0, ARMOR_TOUGHNESS, 10.0)
				.forEach((k, v) -> assertEquals(v, a.m_22245_(k), 1e-9));
		BedrockPetEntity pet = RoxDevModEntities.BEDROCK_PET.get().m_20615_(s.level);
		s.level.m_7967_(pet);
		assertEquals(200f, pet.m_21223_());

		Map<Class<?>, Integer> ids = RoxDevMod.PACKET_HANDLER.messageIds();
		// Exactly two message classes, holding ids 0 and 1 in either order.
		assertEquals(Set.of(AxeChestplateMessage.class, DamageShieldMessage.class), ids.keySet());
		assertEquals(Set.of(0, 1), Set.copyOf(ids.values()));
	}

	@Test
	void tabsListTheItemsInTheirOrder() {
		new Scene(20, 64, 0);
		CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("rox_dev", "rox_dev_tab"));
		// The custom tab shows diamondmuiltitool as its icon and lists items in CUSTOM's order,
		// while tab f_256869_ must list them in VANILLA's order.
		assertSame(RoxDevModItems.DIAMONDMUILTITOOL.get(), tab.getIconItem().m_41720_());
		assertEquals(items(CUSTOM), shown("rox_dev", "rox_dev_tab"));
		ResourceLocation tools = CreativeModeTabs.f_256869_.m_135782_();
		assertEquals(items(VANILLA), shown(tools.m_135827_(), tools.m_135815_()));
	}

	@Test
	void queuedWorkRunsAtTheEndOfItsTick() {
		Scene s = new Scene(40, 64, 0);
		long start = s.level.m_46467_();
		long[] run = new long[2];
		// Work queued with a delay of 3 has not run after two ticks and runs exactly once during
		// the third, when game time is start + 3. It does not run again on the fourth.
		RoxDevMod.queueServerWork(3, () -> { run[0]++; run[1] = s.level.m_46467_() - start; });
		s.tick(1);
		s.tick(1);
		assertEquals(0, run[0]);
		s.tick(1);
		assertArrayEquals(new long[] {1, 3}, run);
		s.tick(1);
		assertEquals(1, run[0]);
	}
}
