/*
 * Drives the mod's armor, tools, bedrock pet and key bindings through whole-game scenes. Each test
 * equips registered items with wear or hold and spawns entities with spawn or kill. It then
 * advances server ticks, posts events or presses keys, and checks world, entity and item state.
 * Tick counts in the assertions are exact, so the timing of each effect is under test.
 */
package net.mcreator.roxdev;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.roxdev.entity.BedrockPetEntity;
import net.mcreator.roxdev.init.RoxDevModKeyMappings;
import net.mcreator.roxdev.item.AnimatedArmorItem;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

class ArmorPetAndMessagesTest {
	/**
	 * Returns the very stack it equips so callers can write its tag afterwards, as the animation
	 * test does with geckoAnim.
	 */
	static ItemStack wear(LivingEntity e, EquipmentSlot slot, String id) {
		ItemStack stack = new ItemStack(Scene.item(id));
		e.m_8061_(slot, stack);
		return stack;
	}

	/** A living entity added to the scene's level dx blocks east of the player. */
	static <T extends LivingEntity> T spawn(Scene s, T e, double dx) {
		// y is fixed at 64, just above the Scene floor at 63, and z follows the player.
		e.m_6034_(s.player.m_20185_() + dx, 64, s.player.m_20189_());
		s.level.m_7967_(e);
		return e;
	}

	static void kill(Scene s, LivingEntity victim) {
		// Health 1 lets a single player attack kill it; the assertion fails the test if the victim
		// survives.
		spawn(s, victim, 2).m_21153_(1);
		s.player.m_5706_(victim);
		assertFalse(victim.m_6084_());
	}

	/** The player left-clicks bedrock at (x, 64, 0) with the obsidian pickaxe. */
	static BedrockPetEntity pet(Scene s, int x) {
		s.set(x, 64, 0, Blocks.f_50752_);
		s.hold("obsidan_pickaxe");
		// Forge's post returns true only for a cancelled event, so the click must end up
		// cancelled.
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(s.player, new BlockPos(x, 64, 0), Direction.UP)));
		return s.all(BedrockPetEntity.class).get(0);
	}

	static void press(KeyMapping key) {
		key.m_7249_(true);
		key.m_7249_(false);
	}

	@Test
	@SuppressWarnings("unchecked")
	void armorAnimationRequestIsClearedAndPlayedOnceOnlyOnClient() {
		// On the server the geckoAnim tag is consumed within one tick, while the item-wide
		// animationprocedure keeps "empty".
		Scene s = new Scene(3000, 64, 0);
		AnimatedArmorItem helmet = (AnimatedArmorItem) Scene.item("craftingtablehelmet_helmet");
		helmet.animationprocedure = "empty";
		ItemStack onServer = wear(s.player, EquipmentSlot.HEAD, "craftingtablehelmet_helmet");
		onServer.getOrCreateTag().putString("geckoAnim", "spin");
		s.tick(1);
		assertEquals("", onServer.getOrCreateTag().getString("geckoAnim"));
		assertEquals("empty", helmet.animationprocedure);

		// On a client the tag is cleared too, and its value moves into animationprocedure.
		Player client = new Player(new ClientLevel());
		wear(client, EquipmentSlot.HEAD, "craftingtablehelmet_helmet").getOrCreateTag().putString("geckoAnim", "spin");
		client.tick();
		assertEquals("", client.getItemBySlot(EquipmentSlot.HEAD).getOrCreateTag().getString("geckoAnim"));
		assertEquals("spin", helmet.animationprocedure);

		// The host renders the worn piece through the model its item's client extension hands over.
		HumanoidModel<?> model = IClientItemExtensions.of(helmet).getHumanoidArmorModel(client, client.getItemBySlot(EquipmentSlot.HEAD), EquipmentSlot.HEAD, new HumanoidModel<>());
		GeoModel<AnimatedArmorItem> geo = ((GeoArmorRenderer<AnimatedArmorItem>) model).getGeoModel();
		for (ResourceLocation f : List.of(geo.getModelResource(helmet), geo.getTextureResource(helmet), geo.getAnimationResource(helmet)))
			assertNotNull(getClass().getClassLoader().getResource("assets/rox_dev/" + f.m_135815_()), f.toString());
		// CLIP_TICKS renders play the spin clip. animationprocedure still reads "spin" until one
		// more render resets it to "empty", so the clip runs once.
		for (int i = 0; i < AnimationController.CLIP_TICKS; i++)
			model.renderToBuffer();
		AnimatableManager<?> manager = helmet.getAnimatableInstanceCache().getManagerForId(0);
		assertEquals("spin", manager.getAnimationControllers().get("procedureController").getCurrentRawAnimation().getAnimationStages().get(0).name());
		assertEquals("spin", helmet.animationprocedure);
		model.renderToBuffer();
		assertEquals("empty", helmet.animationprocedure);
	}

	@Test
	void pickaxeBootsInFeetGiveSpeedAndHoldWearerAtLavaSurface() {
		Scene s = new Scene(3020, 64, 0);
		Player p = s.player;
		s.set(3020, 64, 0, Blocks.f_49991_);
		wear(p, EquipmentSlot.MAINHAND, "pickaxeboots_boots");
		p.m_7311_(100);
		s.tick(1);
		assertFalse(p.m_21023_(MobEffects.f_19596_));
		assertTrue(p.m_6060_());

		// On the feet, one tick clears m_6060_, zeroes a fall distance of 5 and swaps the -0.5
		// vertical velocity for an upward 0.08. Sixty more ticks give the effect amplifier 2 and
		// leave the player near y 65.
		wear(p, EquipmentSlot.FEET, "pickaxeboots_boots");
		p.fallDistance = 5;
		p.m_20334_(0, -0.5, 0);
		s.tick(1);
		assertFalse(p.m_6060_());
		assertEquals(0, p.fallDistance);
		assertEquals(0.08, p.m_20184_().f_82480_, 1e-9);
		s.tick(60);
		assertEquals(2, p.m_21124_(MobEffects.f_19596_).m_19564_());
		assertEquals(65, p.m_20186_(), 0.1);
	}

	@Test
	void swordLegginssKillAdds150FullStacksOfEachDrop() {
		Scene s = new Scene(3040, 64, 0);
		wear(s.player, EquipmentSlot.LEGS, "sword_legginss_leggings");
		ArmorStand victim = new ArmorStand(EntityType.f_20529_, s.level);
		victim.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.DIRT, 3));
		kill(s, victim);
		assertEquals(3 + 150 * 64, s.dropped(Items.DIRT));
	}

	@Test
	void swordLegginssWitherSkullRollAndNoLeggings() {
		Scene s = new Scene(3060, 64, 0);
		wear(s.player, EquipmentSlot.LEGS, "sword_legginss_leggings");
		s.level.f_46441_ = new RandomSource(12345); // first roll 0.36
		kill(s, new WitherSkeleton(null, s.level));
		assertEquals(1 + 150 * 64, s.dropped(Items.f_42679_));
		s.level.f_46441_ = new RandomSource(42); // first roll 0.73
		kill(s, new WitherSkeleton(null, s.level));
		assertEquals(1 + 150 * 64, s.dropped(Items.f_42679_));

		s.player.m_8061_(EquipmentSlot.LEGS, ItemStack.EMPTY);
		ArmorStand victim = new ArmorStand(EntityType.f_20529_, s.level);
		victim.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.DIRT, 3));
		kill(s, victim);
		assertEquals(3, s.dropped(Items.DIRT));
	}

	@Test
	void obsidianPickaxeMakesOwnedPetThatTakesOwnersVictimAndPassesToWearer() {
		// The click leaves f_50016_ in place of f_50752_ and a pet centred at 3082.5. The pet is
		// owned by the clicker and carries a BlockDisplay saved with block_state
		// minecraft:bedrock, and the owner's victim becomes its attack target.
		Scene s = new Scene(3080, 64, 0);
		BedrockPetEntity pet = pet(s, 3082);
		assertEquals(Blocks.f_50016_, s.block(3082, 64, 0));
		assertEquals(3082.5, pet.m_20185_());
		assertSame(s.player, pet.getOwner());
		Display.BlockDisplay display = (Display.BlockDisplay) pet.getPassengers().get(0);
		assertEquals("minecraft:bedrock", display.m_20240_(new CompoundTag()).m_128469_("block_state").getString("Name"));

		ArmorStand mob = spawn(s, new ArmorStand(EntityType.f_20529_, s.level), -3);
		s.player.m_5706_(mob);
		assertSame(mob, pet.getAttackTarget());

		// A helmet wearer takes the pet once the owner has gone 20 ticks without the chestplate:
		// 19 ticks after removal nothing changes, and the 20th hands the pet over and clears its
		// target.
		ServerPlayer wearer = spawn(s, new ServerPlayer(s.level), 5);
		wear(wearer, EquipmentSlot.HEAD, "obsidian_helmett_helmet");
		wear(s.player, EquipmentSlot.CHEST, "obsidianchestplatee_chestplate");
		s.tick(20);
		assertSame(s.player, pet.getOwner());
		s.player.m_8061_(EquipmentSlot.CHEST, ItemStack.EMPTY);
		s.tick(19);
		assertSame(s.player, pet.getOwner());
		s.tick(1);
		assertSame(wearer, pet.getOwner());
		assertNull(pet.getAttackTarget());
	}

	@Test
	void obsidianSwordPinsVictimFor100TicksAfterLastHit() {
		// The second hit, 60 ticks after the first, adds no second display and restarts the count.
		// A move at the 100th tick after it is undone, while a move at the 101st stays and the
		// display is gone.
		Scene s = new Scene(3100, 64, 0);
		s.hold("obsidian_sword");
		ArmorStand mob = spawn(s, new ArmorStand(EntityType.f_20529_, s.level), 3);
		double x = mob.m_20185_();
		s.player.m_5706_(mob);
		s.tick(60);
		s.player.m_5706_(mob);
		assertEquals(1, s.all(Display.BlockDisplay.class).size());
		s.tick(99);
		mob.m_6034_(x + 3, 64, 0.5);
		s.tick(1);
		assertEquals(x, mob.m_20185_());
		mob.m_6034_(x + 3, 64, 0.5);
		s.tick(1);
		assertEquals(x + 3, mob.m_20185_());
		assertEquals(0, s.all(Display.BlockDisplay.class).size());
	}

	@Test
	void bedrockPetFollowsOwnerTakesOnlyOthersHitsAndEndsItsLifespan() {
		// Measured from the player at x 3140.5, the pet paths to the player's block from 10 blocks
		// off and gets no path target from 3.5 blocks off. From 40 blocks off it is moved onto the
		// player within one tick.
		Scene s = new Scene(3140, 64, 0);
		BedrockPetEntity pet = pet(s, 3142);
		assertTrue(pet.isInvisible());
		pet.m_6034_(3150.5, 64, 0.5);
		s.tick(1);
		assertEquals(s.player.m_20183_(), pet.getNavigation().getTargetPos());
		pet.m_6034_(3144, 64, 0.5);
		s.tick(1);
		assertNull(pet.getNavigation().getTargetPos());
		pet.m_6034_(3180.5, 64, 0.5);
		s.tick(1);
		assertEquals(0, pet.distanceTo(s.player), 1e-9);

		// m_269425_ damage is refused, and the owner's hit keeps health at 200 while setting
		// vertical velocity to 0.3. Another player's hit costs 1 and makes that player the target,
		// until the owner attacks a mob.
		assertFalse(pet.m_6469_(s.level.m_269111_().m_269425_(), 50));
		s.player.m_5706_(pet);
		assertEquals(200, pet.m_21223_());
		assertEquals(0.3, pet.m_20184_().f_82480_, 1e-9);
		ServerPlayer other = spawn(s, new ServerPlayer(s.level), 3);
		other.m_5706_(pet);
		assertEquals(199, pet.m_21223_());
		s.tick(1);
		assertSame(other, pet.getTarget());

		ArmorStand mob = spawn(s, new ArmorStand(EntityType.f_20529_, s.level), -3);
		s.player.m_5706_(mob);
		s.tick(1);
		assertSame(mob, pet.getTarget());

		// Five ticks have run since spawning, hence 12000 - 5. Reloaded with Lifespan 2, the pet
		// survives one tick and is gone, with its displays, after the second.
		CompoundTag tag = pet.m_20240_(new CompoundTag());
		assertEquals(12000 - 5, tag.getInt("Lifespan"));
		tag.putInt("Lifespan", 2);
		pet.m_20258_(tag);
		s.tick(1);
		assertTrue(pet.m_6084_());
		s.tick(1);
		assertFalse(pet.m_6084_());
		assertTrue(s.all(Display.BlockDisplay.class).isEmpty());
	}

	@Test
	void axeChestplateKeyClearsLogsAndLeavesOnlyForWearer() {
		// Three logs stand at x 3203, y 64 to 66, with two leaves; without the chestplate a press
		// removes nothing.
		Scene s = new Scene(3200, 64, 0);
		for (int y = 64; y < 67; y++)
			s.set(3203, y, 0, Blocks.OAK_LOG);
		s.set(3203, 67, 0, Blocks.OAK_LEAVES);
		s.set(3204, 66, 0, Blocks.OAK_LEAVES);
		press(RoxDevModKeyMappings.AXE_CHESTPLATE_KEY);
		assertEquals(3, s.count(Blocks.OAK_LOG));
		assertEquals(0, s.dropped(Items.OAK_LOG));

		// Worn, one press drops all 3 logs and 2 leaves and leaves all 441 stone of the 21 by 21
		// floor.
		wear(s.player, EquipmentSlot.CHEST, "axechestplatee_chestplate");
		press(RoxDevModKeyMappings.AXE_CHESTPLATE_KEY);
		assertEquals(0, s.count(Blocks.OAK_LOG) + s.count(Blocks.OAK_LEAVES));
		assertEquals(3, s.dropped(Items.OAK_LOG));
		assertEquals(2, s.dropped(Items.OAK_LEAVES));
		assertEquals(441, s.count(Blocks.STONE));

		// An immediate second press is ignored; 20 ticks later a press clears the new log.
		s.set(3203, 64, 0, Blocks.OAK_LOG);
		press(RoxDevModKeyMappings.AXE_CHESTPLATE_KEY);
		assertEquals(1, s.count(Blocks.OAK_LOG));
		s.tick(20);
		press(RoxDevModKeyMappings.AXE_CHESTPLATE_KEY);
		assertEquals(0, s.count(Blocks.OAK_LOG));
	}

	@Test
	void damageShieldKeyTogglesFiveHitShield() {
		// Toggled on, the shield absorbs four 5-point hits and lets the fifth cost 1 (20 to 19).
		// Toggled off, the next hit takes the full 5, from 19 to 14.
		Scene s = new Scene(3220, 64, 0);
		Player p = s.player;
		press(RoxDevModKeyMappings.DAMAGE_SHIELD_KEY);
		for (int i = 1; i <= 4; i++) {
			p.m_6469_(s.level.m_269111_().m_269425_(), 5);
			assertEquals(20, p.m_21223_());
		}
		p.m_6469_(s.level.m_269111_().m_269425_(), 5);
		assertEquals(19, p.m_21223_());
		press(RoxDevModKeyMappings.DAMAGE_SHIELD_KEY);
		p.m_6469_(s.level.m_269111_().m_269425_(), 5);
		assertEquals(14, p.m_21223_());
	}
}
