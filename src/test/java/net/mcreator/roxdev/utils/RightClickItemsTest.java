/*
 * Checks by example what each right-click tool does on use: each test builds a Scene, holds a tool
 * by registry name, calls use, advances with tick and then inspects spawned entities, blocks,
 * health, drops, tool damage and the player's cooldowns. A second use straight after the first
 * shows the cooldown, and the tick on which an effect first appears pins its timing. Positions
 * assume the player's eye at (x + 0.5, 65.62, 0.5) looking along +z unless the pitch is changed.
 */
package net.mcreator.roxdev.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.roxdev.Scene;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class RightClickItemsTest {

	private static WitherSkeleton target(Scene s, double x, double y, double z) {
		WitherSkeleton mob = new WitherSkeleton(null, s.level);
		mob.m_6034_(x, y, z);
		s.level.m_7967_(mob);
		return mob;
	}

	private static boolean cooling(Scene s, String id) {
		return s.player.m_36335_().m_41519_(Scene.item(id));
	}

	@Test
	void pickaxeFliesAlongTheLookAndClearsTheCubeWithMergedDrops() {
		Scene s = new Scene(2000, 64, 0);
		s.hold("pickaxe_pickaxe_pickaxe");
		s.use();
		s.use(); // on cooldown: the host skips it, nothing more is thrown
		List<ItemEntity> thrown = s.all(ItemEntity.class);
		assertEquals(1, thrown.size());
		ItemEntity pick = thrown.get(0);
		assertSame(Scene.item("pickaxe_pickaxe_pickaxe"), pick.m_32055_().m_41720_());

		s.tick(1);
		// eye (2000.5, 65.62, 0.5) + 1.5 along +z; the cube around (2000, 65, 2) holds 9 x 9 floor blocks
		assertEquals(2.0, pick.m_20189_(), 1e-9);
		assertEquals(65.62, pick.m_20186_(), 1e-9);
		// (1996, −2) is a corner of the cleared 9 by 9 while x 1995 and z 7 lie one past it, so
		// the cube reaches 4 blocks each way.
		assertSame(Blocks.f_50016_, s.block(2000, 63, 2));
		assertSame(Blocks.f_50016_, s.block(1996, 63, -2));
		assertSame(Blocks.STONE, s.block(1995, 63, 2));
		assertSame(Blocks.STONE, s.block(2000, 63, 7));
		assertEquals(441 - 81, s.count(Blocks.STONE));
		assertEquals(81, s.dropped(Items.STONE));
		assertEquals(2, s.all(ItemEntity.class).size() - 1); // besides the pickaxe: 64 + 17 stone in two stacks

		// After 61 ticks in all the pickaxe is still alive, 61 × 1.5 = 91.5 along z from 0.5; it
		// is removed on the next tick.
		s.tick(60);
		assertTrue(pick.m_6084_());
		assertEquals(0.5 + 61 * 1.5, pick.m_20189_(), 1e-9);
		s.tick(1);
		assertFalse(pick.m_6084_());
		// The cooldown has already ended by the time the pickaxe is gone.
		assertFalse(cooling(s, "pickaxe_pickaxe_pickaxe"));
		// the host sees the event cancelled, so the pickaxe's own use never runs
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(s.player, InteractionHand.MAIN_HAND)));
		// Posting the event itself puts the pickaxe on cooldown.
		assertTrue(cooling(s, "pickaxe_pickaxe_pickaxe"));
	}

	@Test
	void swordSwordSwordThrowsThreeSwordsThatEachStrikeOnce() {
		Scene s = new Scene(2020, 64, 0);
		WitherSkeleton mob = target(s, 2020.5, 64, 10.5);
		mob.m_21153_(100);
		s.hold("sword_sword_sword");
		s.use();
		// 2.5 a tick from z 0.5; the box (item 0.25 grown 1.5) reaches z 10.2 on the 4th tick after each throw
		s.tick(3);
		assertEquals(100, mob.m_21223_());
		s.tick(1);
		// The first sword hits for 20 on tick 4 and the hit is credited to the player.
		assertEquals(80, mob.m_21223_());
		assertSame(s.player, mob.m_21188_());
		assertEquals(0, s.dropped(Items.f_42388_));
		// The second sword hits on tick 7 and the third on tick 10, so the swords leave three
		// ticks apart.
		s.tick(3);
		assertEquals(60, mob.m_21223_());
		s.tick(2);
		assertEquals(60, mob.m_21223_());
		s.tick(1);
		assertEquals(40, mob.m_21223_());
		assertTrue(s.all(ItemEntity.class).isEmpty());
		// Each sword strikes once: 50 more ticks change nothing, and the player takes no damage.
		s.tick(50);
		assertEquals(40, mob.m_21223_());
		assertEquals(20, s.player.m_21223_());
	}

	@Test
	void dragonMultitoolDropsThirtyGiantSwordsThatExplode() {
		Scene s = new Scene(2040, 64, 0);
		s.level.f_46441_ = new RandomSource(7);
		s.hold("dragon_muiltitool");
		s.use();
		// The second use, while the item cools, adds nothing: still 30 stands.
		s.use();
		List<ArmorStand> stands = s.all(ArmorStand.class);
		assertEquals(30, stands.size());
		assertEquals(30, s.all(Display.ItemDisplay.class).size());
		for (ArmorStand st : stands) {
			// Stands start 30 to under 40 above the scene's y 64, within 20 of the player on x and
			// z.
			assertTrue(st.m_20186_() >= 94 && st.m_20186_() < 104);
			assertTrue(Math.abs(st.m_20185_() - 2040.5) <= 20 && Math.abs(st.m_20189_() - 0.5) <= 20);
			assertEquals(1, st.getPassengers().size());
			assertTrue(st.getPassengers().get(0) instanceof Display.ItemDisplay);
		}
		ArmorStand first = stands.get(0);
		CompoundTag saved = first.getPassengers().get(0).m_20240_(new CompoundTag());
		assertEquals("minecraft:diamond_sword", saved.m_128469_("item").getString("id"));
		// Stone under the first sword, since a stand can lie off the floor.
		s.set((int) Math.floor(first.m_20185_()), 63, (int) Math.floor(first.m_20189_()), Blocks.STONE);
		WitherSkeleton mob = target(s, first.m_20185_(), 64, first.m_20189_());
		mob.m_21153_(999); // only a 1000 hit kills it

		// The 999-health mob is dead by tick 99 and the player unharmed; the cooldown ends on tick
		// 100.
		s.tick(99);
		assertTrue(cooling(s, "dragon_muiltitool"));
		assertFalse(mob.m_6084_());
		assertEquals(20, s.player.m_21223_());
		s.tick(1);
		assertFalse(cooling(s, "dragon_muiltitool"));
	}

	@Test
	void netherstarSwordFiresEightyOneDangerousSkulls() {
		Scene s = new Scene(2060, 64, 0);
		s.hold("netherstar_sword");
		s.use();
		s.use();
		List<WitherSkull> skulls = s.all(WitherSkull.class);
		// 81 skulls, each dangerous, owned by the player and 1.5 from its eye; one lies straight
		// along the look at z 2.0.
		assertEquals(81, skulls.size());
		for (WitherSkull k : skulls) {
			assertTrue(k.m_37635_());
			assertSame(s.player, k.m_19749_());
			assertEquals(1.5, k.m_20182_().m_82554_(s.player.m_146892_()), 1e-5);
		}
		assertTrue(skulls.stream().anyMatch(k -> Math.abs(k.m_20189_() - 2.0) < 1e-6 && Math.abs(k.m_20185_() - 2060.5) < 1e-6));
		// A use after 39 ticks adds none and one after 40 adds 81 more: a 40-tick cooldown.
		s.tick(39);
		s.use();
		assertEquals(81, s.all(WitherSkull.class).size());
		s.tick(1);
		s.use();
		assertEquals(162, s.all(WitherSkull.class).size());
	}

	@Test
	void craftingTableBombExplodesOnLandingOrWhenItsFuseRunsOut() {
		Scene s = new Scene(2080, 64, 0);
		s.level.f_46441_ = new RandomSource(3);
		WitherSkeleton mob = target(s, 2080.5, 64, 8.5);
		s.hold("crasting_table_sword");
		s.use();
		ItemEntity bomb = s.all(ItemEntity.class).get(0);
		assertSame(Items.f_41960_, bomb.m_32055_().m_41720_());
		assertTrue(bomb.isInvisible());
		Display.BlockDisplay display = s.all(Display.BlockDisplay.class).get(0);
		assertEquals("minecraft:crafting_table", display.m_20240_(new CompoundTag()).m_128469_("block_state").getString("Name"));

		// thrown level: up 0.08, forward 0.95, down 0.04 a tick: it lands on the floor on tick 9
		s.tick(8);
		assertTrue(bomb.m_6084_());
		assertTrue(s.level.explosions.isEmpty());
		// The bomb and its display go on landing, with exactly one explosion.
		s.tick(1);
		assertFalse(bomb.m_6084_());
		assertFalse(display.m_6084_());
		assertEquals(1, s.level.explosions.size());
		// The mob loses 8 to 14 health and is pushed up and back toward the player along −z.
		float lost = 20 - mob.m_21223_();
		assertTrue(lost >= 8 && lost <= 14, "damage " + lost);
		assertTrue(mob.m_20184_().f_82481_ < 0 && mob.m_20184_().f_82480_ > 0);
		// One f_50091_ block lands at (2080, 64, 10); with 5 or 6 in all, each item list drops one
		// fewer than that count.
		assertSame(Blocks.f_50091_, s.block(2080, 64, 10));
		long tables = s.count(Blocks.f_50091_);
		assertTrue(tables == 5 || tables == 6, "tables " + tables);
		Item[] wood = { Items.f_42420_, Items.f_42422_, Items.f_42423_, Items.f_42421_, Items.f_42424_ };
		Item[] stone = { Items.f_42425_, Items.f_42427_, Items.f_42428_, Items.f_42426_, Items.f_42429_ };
		assertEquals(tables - 1, Arrays.stream(wood).mapToInt(s::dropped).sum());
		assertEquals(tables - 1, Arrays.stream(stone).mapToInt(s::dropped).sum());

		// thrown straight up over a hole: no landing, so the 34-tick fuse sets it off in the air
		s.set(2080, 63, 0, Blocks.f_50016_);
		s.player.m_146926_(-90);
		s.use();
		// No blast on tick 33, one on tick 34 below y 60 after falling through the hole, and no
		// new f_50091_ block.
		s.tick(33);
		assertEquals(1, s.level.explosions.size());
		s.tick(1);
		assertEquals(2, s.level.explosions.size());
		assertTrue(s.level.explosions.get(1).y() < 60);
		assertEquals(tables, s.count(Blocks.f_50091_));
	}

	@Test
	void multiFishingRodCastsSevenHooksAndReelsThemAllIn() {
		Scene s = new Scene(2100, 64, 0);
		s.level.f_46441_ = new RandomSource(5);
		s.player.m_146926_(25);
		ItemStack rod = s.hold("muilti_fishing_rod");
		s.use();
		List<FishingHook> hooks = s.all(FishingHook.class);
		// Seven hooks, all owned by the player and all on the ground after 4 ticks.
		assertEquals(7, hooks.size());
		assertTrue(hooks.stream().allMatch(h -> h.m_19749_() == s.player));
		s.tick(4);
		assertTrue(hooks.stream().allMatch(FishingHook::m_20096_));
		FishingHook wet = hooks.get(0);
		BlockPos at = wet.m_20183_();
		// Only the first hook's block turns to f_49990_, so one catch gives the single item and
		// orb.
		s.set(at.m_123341_(), at.m_123342_(), at.m_123343_(), Blocks.f_49990_);

		s.use();
		assertTrue(s.all(FishingHook.class).isEmpty());
		assertNull(s.player.f_36083_);
		assertEquals(1, s.all(ItemEntity.class).size());
		assertEquals(1, s.all(ExperienceOrb.class).size());
		// one catch costs 1, the six dry hooks lying on the floor cost their own retrieve (2 each)
		assertEquals(1 + 6 * 2, rod.m_41773_());
		// After all seven are reeled in, a third use casts seven again.
		s.use();
		assertEquals(7, s.all(FishingHook.class).size());
	}
}
