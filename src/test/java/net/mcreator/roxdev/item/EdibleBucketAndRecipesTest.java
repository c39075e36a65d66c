/*
 * Exercises the edible tool, the long bucket and recipe granting through whole-game scenes. The
 * bucket's stored water is the LongBucketHasWater boolean in its tag, and it is set before every
 * use so that each right-click starts from a known state. Water the bucket places is checked for
 * how it returns on later ticks. The remaining tests cover the bucket's GeckoLib files and
 * controllers, and the recipes given to joining and respawning players.
 */
package net.mcreator.roxdev.item;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonParser;

import net.mcreator.roxdev.Scene;
import net.mcreator.roxdev.item.renderer.LongBucketItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

class EdibleBucketAndRecipesTest {
	/** Sets the bucket's water flag and the player's look, then right-clicks as the game does, in the given level. */
	private static InteractionResult use(Scene s, ServerLevel level, ItemStack b, boolean filled, float yaw, float pitch) {
		// The flag is written before the look so each call starts from a chosen filled state.
		// level is a separate argument so that a second dimension can be used.
		b.m_41784_().m_128379_("LongBucketHasWater", filled);
		s.player.m_146922_(yaw);
		s.player.m_146926_(pitch);
		return s.player.f_8941_.m_6261_(s.player, level, b, InteractionHand.MAIN_HAND);
	}

	private static boolean filled(ItemStack b) {
		return b.m_41784_().m_128471_("LongBucketHasWater");
	}

	private static List<String> tooltip(ItemStack b) {
		List<Component> lines = new ArrayList<>();
		// Null is passed as the level, so the item's tooltip code has to work without one.
		b.m_41720_().m_7373_(b, null, lines, TooltipFlag.NORMAL);
		return lines.stream().map(Component::getString).toList();
	}

	@Test
	void edibleToolFeedsAndWearsTheHeldStackUnlessCreative() {
		Scene s = new Scene(4000, 64, 0);
		ItemStack stack = s.hold("edible_tool");
		FoodData food = s.player.m_36324_();
		// After m_38707_(10, 0), using the tool raises m_38702_ to 15 and m_38722_ to 6 and
		// returns the same stack. The stack keeps count 1, with m_41773_ at 1.
		food.m_38707_(10, 0);
		assertSame(stack, stack.m_41720_().m_5922_(stack, s.level, s.player));
		assertEquals(15, food.m_38702_());
		assertEquals(6f, food.m_38722_(), 1e-4);
		assertEquals(1, stack.m_41613_());
		assertEquals(1, stack.m_41773_());

		// In creative, eating still feeds, from 15 up to 20, but m_41773_ stays at 1.
		s.player.m_150110_().f_35937_ = true;
		stack.m_41720_().m_5922_(stack, s.level, s.player);
		assertEquals(20, food.m_38702_());
		assertEquals(1, stack.m_41613_());
		assertEquals(1, stack.m_41773_());
	}

	@Test
	void longBucketPicksUpFarWaterAndPlacesItWhereTheBlockTakesIt() {
		Scene s = new Scene(4020, 64, 0);
		ItemStack b = s.hold("long_bucket");
		// Empty, the tooltip reads Empty and m_5812_ is false. Facing yaw 0, toward +z, the
		// f_49990_ block at z 45 is taken with CONSUME and becomes f_50016_, and the tooltip and
		// m_5812_ flip.
		assertEquals(List.of("Stored: Empty", "Reach: 50 blocks"), tooltip(b));
		assertFalse(b.m_41720_().m_5812_(b));
		s.set(4020, 65, 45, Blocks.f_49990_);
		assertEquals(InteractionResult.CONSUME, use(s, s.level, b, false, 0, 0));
		assertTrue(filled(b));
		assertSame(Blocks.f_50016_, s.block(4020, 65, 45));
		assertEquals(List.of("Stored: Water", "Reach: 50 blocks"), tooltip(b));
		assertTrue(b.m_41720_().m_5812_(b));

		// Filled and looking ahead, the bucket's block replaces GRASS at z 3. Looking straight
		// down at pitch 90, it lands in the player's own block at y 64 and the stone below stays.
		s.set(4020, 65, 3, Blocks.GRASS);
		assertEquals(InteractionResult.CONSUME, use(s, s.level, b, true, 0, 0));
		assertSame(Blocks.f_49990_, s.block(4020, 65, 3));
		assertFalse(filled(b));
		use(s, s.level, b, true, 0, 90);
		assertSame(Blocks.f_49990_, s.block(4020, 64, 0));
		assertSame(Blocks.STONE, s.block(4020, 63, 0));
		// At yaw 90 the slab at x 4017, 3.5 blocks toward -x, is hit. While its position is
		// protected the use fails with no water; once cleared, the slab stays and holds water.
		s.set(4017, 65, 0, Blocks.OAK_SLAB);
		s.level.protectedPositions.add(new BlockPos(4017, 65, 0));
		assertEquals(InteractionResult.FAIL, use(s, s.level, b, true, 90, 0));
		assertNotSame(Fluids.f_76193_, s.level.m_8055_(new BlockPos(4017, 65, 0)).m_60819_().fluid());
		s.level.protectedPositions.clear();
		use(s, s.level, b, true, 90, 0);
		assertSame(Blocks.OAK_SLAB, s.block(4017, 65, 0));
		assertSame(Fluids.f_76193_, s.level.m_8055_(new BlockPos(4017, 65, 0)).m_60819_().fluid());
		assertFalse(filled(b));

		// The main hand adds 45.5 to both block and entity reach, and the off hand gets no
		// modifiers.
		var main = b.m_41720_().m_7167_(EquipmentSlot.MAINHAND);
		assertEquals(45.5, main.get(ForgeMod.BLOCK_REACH.get()).iterator().next().m_22218_());
		assertEquals(45.5, main.get(ForgeMod.ENTITY_REACH.get()).iterator().next().m_22218_());
		assertTrue(b.m_41720_().m_7167_(EquipmentSlot.OFFHAND).isEmpty());
	}

	@Test
	void filledBucketLooksThroughWaterAMissPassesAndABlockedSpotFails() {
		Scene s = new Scene(4040, 64, 0);
		ItemStack b = s.hold("long_bucket");
		// Aiming through the f_49990_ block at z 3, the target is the near face of the stone at z
		// 6, so placement lands at z 5.
		s.set(4040, 65, 3, Blocks.f_49990_);
		s.set(4040, 65, 6, Blocks.STONE);
		assertEquals(InteractionResult.CONSUME, use(s, s.level, b, true, 0, 0));
		assertSame(Blocks.f_49990_, s.block(4040, 65, 5));
		assertFalse(filled(b));

		// z -52 lies beyond the 50-block reach from z 0.5, so an empty bucket passes and leaves it
		// there.
		s.set(4040, 65, -52, Blocks.f_49990_);
		assertEquals(InteractionResult.PASS, use(s, s.level, b, false, 180, 0));
		assertFalse(filled(b));
		assertSame(Blocks.f_49990_, s.block(4040, 65, -52));

		// the head is in stone, so the spot on the hit face is stone too
		s.set(4040, 65, 0, Blocks.STONE);
		// A FAIL keeps the bucket filled and the stone in place.
		s.set(4041, 65, 0, Blocks.STONE);
		assertEquals(InteractionResult.FAIL, use(s, s.level, b, true, -90, 0));
		assertTrue(filled(b));
		assertSame(Blocks.STONE, s.block(4040, 65, 0));
	}

	@Test
	void placedWaterComesBackWhereItWentMissing() {
		Scene s = new Scene(4060, 64, 0);
		// Water placed at the player's feet is remembered: whether cleared to f_50016_ or covered
		// by GRASS, it is back after the next tick.
		use(s, s.level, s.hold("long_bucket"), true, 0, 90);
		s.set(4060, 64, 0, Blocks.f_50016_);
		s.tick(1);
		assertSame(Blocks.f_49990_, s.block(4060, 64, 0));
		s.set(4060, 64, 0, Blocks.GRASS);
		s.tick(1);
		assertSame(Blocks.f_49990_, s.block(4060, 64, 0));

		// A new server at the same spot gets none, so the remembered positions do not carry across
		// worlds.
		s.server.stopServer();
		Scene other = new Scene(4060, 64, 0);
		other.tick(1);
		assertSame(Blocks.f_50016_, other.block(4060, 64, 0), "another world gets no water");
	}

	@Test
	void waterBuiltOverOrInAnUntrackedDimensionStaysGone() {
		Scene s = new Scene(4080, 64, 0);
		ItemStack b = s.hold("long_bucket");
		use(s, s.level, b, true, 0, 90);
		// Once stone has covered the spot for a tick, clearing it later leaves it empty.
		s.set(4080, 64, 0, Blocks.STONE);
		s.tick(1);
		s.set(4080, 64, 0, Blocks.f_50016_);
		s.tick(1);
		assertSame(Blocks.f_50016_, s.block(4080, 64, 0));

		// In a level with another dimension key the bucket still places its block, but after an
		// END-phase tick with the spot cleared nothing returns.
		ServerLevel other = new ServerLevel(s.server, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("other")), new DimensionType(false));
		BlockPos spot = new BlockPos(4080, 64, 0);
		other.m_7731_(spot.m_7495_(), Blocks.STONE.m_49966_(), 3);
		assertEquals(InteractionResult.CONSUME, use(s, other, b, true, 0, 90));
		assertSame(Blocks.f_49990_, other.m_8055_(spot).m_60734_());
		other.m_7731_(spot, Blocks.f_50016_.m_49966_(), 3);
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, other));
		assertTrue(other.m_8055_(spot).m_60795_());
	}

	@Test
	void longBucketRendersItsGeckoModelAndIdles() throws Exception {
		new Scene(4100, 64, 0);
		LongBucketItem item = (LongBucketItem) Scene.item("long_bucket");
		LongBucketItemRenderer renderer = (LongBucketItemRenderer) IClientItemExtensions.of(item).getCustomRenderer();
		var model = renderer.getGeoModel();
		// The three paths must be exactly these and exist on the classpath, and the animation file
		// must define idle.
		List<ResourceLocation> files = List.of(model.getModelResource(item), model.getTextureResource(item), model.getAnimationResource(item));
		assertEquals("[rox_dev:geo/long_bucket.geo.json, rox_dev:textures/item/long_bucket.png, rox_dev:animations/long_bucket.animation.json]", files.toString());
		ClassLoader cl = getClass().getClassLoader();
		for (ResourceLocation f : files)
			assertNotNull(cl.getResource("assets/rox_dev/" + f.m_135815_()), f.toString());
		try (var in = new InputStreamReader(cl.getResourceAsStream("assets/rox_dev/" + files.get(2).m_135815_()))) {
			assertTrue(JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("animations").has("idle"));
		}

		// With animationprocedure set to "empty", one render starts idleController looping idle
		// while procedureController stays stopped.
		item.animationprocedure = "empty";
		renderer.renderByItem(new ItemStack(item));
		var manager = item.getAnimatableInstanceCache().getManagerForId(0);
		Map<String, ? extends AnimationController<?>> c = manager.getAnimationControllers();
		assertEquals(RawAnimation.begin().thenLoop("idle"), c.get("idleController").getCurrentRawAnimation());
		assertEquals(AnimationController.State.RUNNING, c.get("idleController").getAnimationState());
		assertEquals(AnimationController.State.STOPPED, c.get("procedureController").getAnimationState());
	}

	@Test
	void joiningAndRespawningPlayersGetEveryModRecipeAndNoOther() {
		Scene s = new Scene(4120, 64, 0);
		// The 29 rox_dev item ids form the expected recipe book. The server also holds
		// minecraft:stick_from_test, so equality shows that recipe is not granted.
		Set<ResourceLocation> modItems = ForgeRegistries.ITEMS.getEntries().stream().map(Map.Entry::getKey)
				.filter(id -> id.m_135827_().equals("rox_dev")).collect(Collectors.toSet());
		assertEquals(29, modItems.size());
		ResourceLocation stick = new ResourceLocation("minecraft", "stick_from_test");
		assertTrue(s.server.m_129894_().m_44051_().stream().anyMatch(r -> r.m_6423_().equals(stick)));

		// Both a newly placed player and a respawned one must end with exactly those ids.
		ServerPlayer joined = new ServerPlayer(s.level);
		s.server.m_6846_().placeNewPlayer(joined);
		assertEquals(modItems, joined.getRecipeBook());
		ServerPlayer respawned = new ServerPlayer(s.level);
		s.server.m_6846_().respawn(respawned);
		assertEquals(modItems, respawned.getRecipeBook());
	}
}
