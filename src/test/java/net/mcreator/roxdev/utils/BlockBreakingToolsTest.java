/*
 * Checks by example how the mod's tools change a block break: each test builds a Scene, equips a
 * tool by registry name with hold, places blocks, calls breakBlock, then advances with tick and
 * counts blocks, drops and tool damage. The expected numbers fix each tool's area, caps and damage
 * rate, and for the multitools and the dirt axe the tick on which each part of the work lands.
 */
package net.mcreator.roxdev.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.roxdev.Scene;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BlockBreakingToolsTest {
	static final Block LOG = Blocks.OAK_LOG, STONE = Blocks.STONE, DIRT = Blocks.f_50493_;
	/**
	 * The 21 by 21 stone floor, part of every expected STONE count.
	 */
	static final int FLOOR = 21 * 21;

	static boolean air(Scene s, int x, int y, int z) {
		return s.block(x, y, z) == Blocks.f_50016_;
	}

	@Test
	void axeaxeaxeFellsConnectedLogsAndLeaves() {
		Scene s = new Scene(1000, 64, 0);
		ItemStack axe = s.hold("axeaxeaxe");
		for (int y = 64; y < 67; y++)
			s.set(1000, y, 0, LOG);
		// Meets the trunk's top only at a corner yet still falls, so felling reaches diagonal
		// neighbours; the leaf above it links the leaf layer to the tree.
		s.set(1001, 67, 1, LOG);
		for (int dx = 0; dx < 3; dx++)
			for (int dz = 0; dz < 3; dz++)
				s.set(1000 + dx, 68, dz, Blocks.OAK_LEAVES);
		s.set(1006, 64, 0, LOG);
		s.breakBlock(1000, 64, 0);
		assertEquals(1, s.count(LOG));
		assertEquals(0, s.count(Blocks.OAK_LEAVES));
		// The three trunk logs and the corner log drop; the nine leaves go without drops.
		assertEquals(4, s.dropped(Items.OAK_LOG));
		assertEquals(0, s.dropped(Items.OAK_LEAVES));
		// Damage 1 after twelve extra blocks, against 0 for one extra log in the next test.
		assertEquals(1, axe.m_41773_());
	}

	@Test
	void axeaxeaxeStopsAt600AndIgnoresOtherToolsAndBlocks() {
		Scene s = new Scene(1020, 64, 0);
		for (int i = 0; i < 729; i++)
			s.set(1030 + i % 9, 70 + i / 9 % 9, i / 81, LOG);
		s.hold("axeaxeaxe");
		s.breakBlock(1034, 74, 4);
		// The broken log plus a cap of 600 extra, so 128 of the 729 remain.
		assertEquals(729 - 1 - 600, s.count(LOG));
		ItemStack axe = s.hold("axeaxeaxe");
		s.set(1020, 64, 0, LOG);
		s.set(1020, 65, 0, LOG);
		s.breakBlock(1020, 64, 0);
		assertTrue(air(s, 1020, 65, 0));
		assertEquals(0, axe.m_41773_(), "only one extra block broke");
		s.set(1023, 64, 0, STONE);
		s.set(1023, 65, 0, LOG);
		s.breakBlock(1023, 64, 0);
		assertEquals(LOG, s.block(1023, 65, 0));
		s.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.STONE));
		s.set(1026, 64, 0, LOG);
		s.set(1026, 65, 0, LOG);
		s.breakBlock(1026, 64, 0);
		assertEquals(LOG, s.block(1026, 65, 0));
	}

	@Test
	void diamondMultitoolClearsAreaWithMergedDrops() {
		Scene s = new Scene(1040, 64, 0);
		ItemStack tool = s.hold("diamondmuiltitool");
		int x = 1040, y = 72, z = 2;
		s.set(x, y, z, STONE);
		// 69 stones one layer behind the target: rows of 11 from x − 5 to x + 5, six full rows up
		// from y and three more.
		for (int i = 0; i < 69; i++)
			s.set(x - 5 + i % 11, y + i / 11, z + 1, STONE);
		s.set(x, y, z + 2, Blocks.f_50752_);
		s.set(x, y, z + 12, STONE);
		s.set(x + 6, y, z, STONE);
		s.breakBlock(x, y, z);
		// Only the stones at x + 6 and z + 12 remain besides the floor.
		assertEquals(FLOOR + 2, s.count(STONE));
		assertEquals(Blocks.f_50752_, s.block(x, y, z + 2));
		List<ItemEntity> drops = s.all(ItemEntity.class);
		// The 70 broken stones arrive merged as stacks of 64, 5 and 1, in that entity order.
		assertEquals(List.of(64, 5, 1), drops.stream().map(e -> e.m_32055_().m_41613_()).toList());
		assertTrue(drops.stream().allMatch(e -> e.m_20185_() == x + 0.5 && e.m_20186_() == y + 0.5 && e.m_20189_() == z + 0.5));
		// One for the break and one per whole ten of the 69 extras: 1 + 6 = 7.
		assertEquals(1 + 69 / 10, tool.m_41773_());
	}

	@Test
	void multitoolsClearLayerByLayer() {
		Scene s = new Scene(1060, 64, 0);
		s.hold("wooden_muiltitool");
		int x = 1060, y = 70, z = 3;
		s.set(x, y, z, STONE);
		s.set(x - 3, y - 3, z + 1, STONE);
		s.set(x + 2, y + 2, z + 5, STONE);
		s.set(x + 3, y, z + 1, STONE);
		s.set(x, y, z + 6, STONE);
		s.breakBlock(x, y, z);
		// Layer 1 is still there after one tick and gone after two, layer 5 after six: layer k
		// falls on tick k + 1.
		s.tick(1);
		assertFalse(air(s, x - 3, y - 3, z + 1));
		s.tick(1);
		assertTrue(air(s, x - 3, y - 3, z + 1));
		assertFalse(air(s, x + 2, y + 2, z + 5));
		s.tick(4);
		assertTrue(air(s, x + 2, y + 2, z + 5));
		// +3 on x and layer 6 stay, so the wooden area spans −3 to +2 across and five layers deep.
		assertFalse(air(s, x + 3, y, z + 1));
		assertFalse(air(s, x, y, z + 6));
		assertEquals(3, s.dropped(Items.STONE));
		s.hold("iron_muiltitool");
		y = 80;
		s.set(x, y, z, STONE);
		s.set(x - 6, y - 6, z + 11, STONE);
		s.set(x + 6, y, z + 1, STONE);
		s.set(x, y, z + 12, STONE);
		s.breakBlock(x, y, z);
		// Same timing with a larger area: layer 11 falls on tick 12, across −6 to +5, while +6 and
		// layer 12 stay.
		s.tick(11);
		assertFalse(air(s, x - 6, y - 6, z + 11));
		s.tick(1);
		assertTrue(air(s, x - 6, y - 6, z + 11));
		assertFalse(air(s, x + 6, y, z + 1));
		assertFalse(air(s, x, y, z + 12));
	}

	@Test
	void multitoolRunBlocksSecondBreakAndSkipsLayersAfterSwitch() {
		Scene s = new Scene(1080, 64, 0);
		s.hold("stone_muiltitool");
		int x = 1080, y = 70, z = 3;
		for (int d = 0; d < 3; d++)
			s.set(x, y, z + d, STONE);
		s.set(x + 10, y, z, STONE);
		s.set(x + 10, y, z + 1, STONE);
		s.breakBlock(x, y, z);
		s.breakBlock(x + 10, y, z);
		s.tick(1);
		// Switched before the first run reaches its first layer, which would fall on tick 2.
		s.hold("wooden_muiltitool");
		s.tick(5);
		assertFalse(air(s, x + 10, y, z + 1), "a second break during a run starts nothing");
		assertFalse(air(s, x, y, z + 1), "layer skipped after the item was switched");
		// This new break clears z + 2 on its second tick, so the switched run no longer blocks
		// breaks.
		s.breakBlock(x, y, z + 1);
		s.tick(2);
		assertTrue(air(s, x, y, z + 2), "the skipped run was released");
	}

	@Test
	void woodenmultitoolReplacesTheBreak() {
		Scene s = new Scene(1100, 64, 0);
		ItemStack tool = s.hold("woodenmultitool");
		s.set(1100, 64, 2, STONE);
		// false, yet the block is gone and one f_42329_ item is the only drop: the tool carries
		// out the break itself.
		assertFalse(s.breakBlock(1100, 64, 2));
		assertTrue(air(s, 1100, 64, 2));
		assertEquals(1, s.dropped(Items.f_42329_));
		assertEquals(1, s.all(ItemEntity.class).size());
		assertEquals(1, tool.m_41773_());
	}

	@Test
	void pickaxePickaxePickaxeVeinMinesSameTypeWithinRadiusAndCap() {
		Scene s = new Scene(1120, 64, 0);
		ItemStack pick = s.hold("pickaxe_pickaxe_pickaxe");
		int x = 1120, y = 70, z = 0;
		for (int i = 0; i <= 12; i++)
			s.set(x + i, y, z, STONE);
		s.set(x, y + 1, z, DIRT);
		s.set(x, y + 2, z, STONE);
		s.breakBlock(x, y, z);
		// x + 10 goes and x + 11 stays, a radius of 10; the stone above, reached only through the
		// dirt, stays.
		assertTrue(air(s, x + 10, y, z));
		assertFalse(air(s, x + 11, y, z));
		assertEquals(DIRT, s.block(x, y + 1, z));
		assertEquals(STONE, s.block(x, y + 2, z));
		assertEquals(11, s.dropped(Items.STONE));
		assertEquals(10, pick.m_41773_());
		for (int i = 0; i < 343; i++)
			s.set(x + 40 + i % 7, 70 + i / 7 % 7, i / 49, STONE);
		pick = s.hold("pickaxe_pickaxe_pickaxe");
		s.breakBlock(x + 43, 73, 3);
		// The break plus a cap of 250 leave the 7 by 7 by 7 cube of 343, one damage each; the 3
		// are the row's leftovers.
		assertEquals(FLOOR + 3 + 343 - 251, s.count(STONE));
		assertEquals(250, pick.m_41773_());
	}

	@Test
	void lapisPickaxeGivesExperienceInsteadOfDrops() {
		Scene s = new Scene(1140, 64, 0);
		ItemStack pick = s.hold("lapis_pickaxe");
		s.set(1140, 64, 2, STONE);
		assertFalse(s.breakBlock(1140, 64, 2));
		assertTrue(air(s, 1140, 64, 2));
		assertTrue(s.all(ItemEntity.class).isEmpty());
		assertEquals(55, s.all(ExperienceOrb.class).stream().mapToInt(ExperienceOrb::m_20801_).sum());
		assertEquals(1, pick.m_41773_());
	}

	@Test
	void dirtAxeBuildsHutOverTicks() {
		Scene s = new Scene(1160, 64, 0);
		s.hold("dirt_axe");
		s.set(1160, 80, 0, STONE);
		s.breakBlock(1160, 80, 0);
		// 41 dirt blocks come with the break and the rest over later ticks, the last on tick 37,
		// 114 in all.
		assertEquals(41, s.count(DIRT));
		s.tick(36);
		assertEquals(113, s.count(DIRT));
		s.tick(1);
		assertEquals(114, s.count(DIRT));
	}

	@Test
	void dirtAxeTrapSkipsOccupiedSpotsBuildsOncePerCentreAndFatiguesPlayerInside() {
		Scene s = new Scene(1180, 64, 0);
		s.hold("dirt_axe");
		int x = 1180, y = 64, z = 1;
		s.set(x, y, z, STONE);
		s.set(x + 2, y, z, Blocks.GRASS);
		s.set(x - 2, y, z, LOG);
		s.breakBlock(x, y, z);
		s.tick(37);
		// 25 spots meeting the stone floor and the one at the log stay as they were; the grass
		// spot turns to dirt.
		assertEquals(114 - 25 - 1, s.count(DIRT), "stone floor and the log are kept");
		assertEquals(DIRT, s.block(x + 2, y, z));
		assertEquals(LOG, s.block(x - 2, y, z));
		assertTrue(s.player.m_21023_(MobEffects.f_19599_));
		s.set(x + 2, y + 1, z, Blocks.f_50016_);
		s.set(x, y, z, STONE);
		s.breakBlock(x, y, z);
		s.tick(37);
		assertTrue(air(s, x + 2, y + 1, z), "same centre builds once");

		// stopServer posts ServerStoppedEvent; a fresh scene at the same spot then ticks 20 times
		// without the effect.
		s.server.stopServer();
		Scene other = new Scene(1180, 64, 0);
		other.tick(20);
		assertFalse(other.player.m_21023_(MobEffects.f_19599_), "another world has no trap");
	}

	@Test
	void pickaxeHelmetRaisesDigSpeed() {
		Scene s = new Scene(1200, 64, 0);
		s.hold("wooden_muiltitool");
		BlockPos pos = new BlockPos(1200, 64, 2);
		assertEquals(2f, s.player.getDigSpeed(STONE.m_49966_(), pos));
		s.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Scene.item("pickaxe_helmet_helmet")));
		// The helmet takes the tool's speed of 2 to 2 × 50 + 30 = 130.
		assertEquals(2f * 50 + 30, s.player.getDigSpeed(STONE.m_49966_(), pos));
	}
}
