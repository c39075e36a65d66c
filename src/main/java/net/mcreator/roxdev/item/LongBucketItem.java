/*
 * A long-range water bucket whose whole fluid state is one boolean in the stack's tag under
 * WATER_TAG. On use, m_7203_ traces a 50-block ray from the player's eye and branches on that
 * flag. An empty bucket takes a water source through pickupWater, and a full one puts water down
 * through placeWater. Both report the affected position to LongBucketWaterHandler. While held in
 * the main hand, the item adds fixed reach modifiers, and it drives two GeckoLib animation
 * controllers through the shared animationprocedure string.
 */
package net.mcreator.roxdev.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.mcreator.roxdev.item.renderer.LongBucketItemRenderer;
import net.mcreator.roxdev.utils.LongBucketWaterHandler;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class LongBucketItem extends Item implements GeoItem {
   private static final String WATER_TAG = "LongBucketHasWater";
   /**
    * Fixed UUIDs give both reach modifiers a stable identity on every request instead of a new one
    * each time.
    */
   private static final UUID BLOCK_REACH_UUID = UUID.fromString("3c6d5653-f3cc-4c3a-8fa7-08dc7187f001");
   private static final UUID ENTITY_REACH_UUID = UUID.fromString("7a5be2ea-66f3-4c4b-bf71-08dc7187f002");
   /**
    * Added flat (ADDITION) to both block and entity reach, so whatever base reach the player has
    * grows by 45.5.
    */
   private static final double LONG_REACH_BONUS = 45.5D;
   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   /**
    * Built once in the constructor and returned as the same immutable map for every main-hand
    * request.
    */
   private final Multimap<Attribute, AttributeModifier> defaultModifiers;

   public LongBucketItem() {
      super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
      ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
      builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(BLOCK_REACH_UUID, "Long bucket reach", LONG_REACH_BONUS, AttributeModifier.Operation.ADDITION));
      builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ENTITY_REACH_UUID, "Long bucket entity reach", LONG_REACH_BONUS, AttributeModifier.Operation.ADDITION));
      this.defaultModifiers = builder.build();
   }

   /**
    * Returning false for every stack pair stops the re-equip animation from replaying when
    * setFilled rewrites the stack's tag.
    */
   public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
      return false;
   }

   public void initializeClient(Consumer<IClientItemExtensions> consumer) {
      super.initializeClient(consumer);
      consumer.accept(new IClientItemExtensions() {
         // Created once per extension object, so every getCustomRenderer call returns the same
         // renderer instance.
         private final BlockEntityWithoutLevelRenderer renderer = new LongBucketItemRenderer();

         @Override
         public BlockEntityWithoutLevelRenderer getCustomRenderer() {
            return this.renderer;
         }
      });
   }

   /**
    * The idle loop runs only while no procedure animation is requested; any other value of
    * animationprocedure stops this controller.
    */
   private PlayState idlePredicate(AnimationState event) {
      if (this.animationprocedure.equals("empty")) {
         event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
         return PlayState.CONTINUE;
      }
      return PlayState.STOP;
   }

   /**
    * Held on the item object rather than per stack. Setting it to an animation name asks
    * procedurePredicate to play that animation once, and it returns to "empty" when playback
    * stops.
    */
   public String animationprocedure = "empty";
   String prevAnim = "empty";

   private PlayState procedurePredicate(AnimationState event) {
      // Plays when a requested animation is running and its controller has stopped, or when the
      // request differs from the one seen on the last tick.
      if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty"))) {
         // The reset is needed only when the name changed, so a new request restarts from the
         // beginning rather than continuing the old animation.
         if (!animationprocedure.equals(prevAnim))
            event.getController().forceAnimationReset();
         event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
         // A stopped controller at this point means the one-shot finished, so the request is
         // cleared and idlePredicate can take over on later ticks.
         if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
            this.animationprocedure = "empty";
            event.getController().forceAnimationReset();
         }
      } else if (animationprocedure.equals("empty")) {
         prevAnim = "empty";
         return PlayState.STOP;
      }
      // Remembering this tick's request lets the next tick tell a fresh request from one already
      // playing.
      prevAnim = animationprocedure;
      return PlayState.CONTINUE;
   }

   @Override
   public void registerControllers(AnimatableManager.ControllerRegistrar data) {
      // Both controllers use a transition length of 0, and the procedure controller is registered
      // before the idle one.
      AnimationController procedureController = new AnimationController(this, "procedureController", 0, this::procedurePredicate);
      data.add(procedureController);
      AnimationController idleController = new AnimationController(this, "idleController", 0, this::idlePredicate);
      data.add(idleController);

   }

   @Override
   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }

   @Override
   public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
      // The reach bonus applies only in the main hand; every other slot falls back to the
      // superclass modifiers.
      return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
   }

   @Override
   public void m_7373_(ItemStack itemstack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
      super.m_7373_(itemstack, level, tooltipComponents, isAdvanced);
      tooltipComponents.add(Component.m_237113_(isFilled(itemstack) ? "Stored: Water" : "Stored: Empty"));
      // This fixed text states 50, matching the 50-block trace length in getLongRangeHit.
      tooltipComponents.add(Component.m_237113_("Reach: 50 blocks"));
   }

   @Override
   public boolean m_5812_(ItemStack itemstack) {
      // A filled bucket always returns true; an empty one defers to the superclass.
      return isFilled(itemstack) || super.m_5812_(itemstack);
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      ItemStack itemstack = player.m_21120_(hand);
      // A full bucket ignores fluids so the ray hits the solid surface behind any water, while an
      // empty one stops at the first fluid source block.
      BlockHitResult hitResult = getLongRangeHit(level, player, isFilled(itemstack) ? ClipContext.Fluid.NONE : ClipContext.Fluid.SOURCE_ONLY);
      // A miss returns early with the stack unchanged.
      if (hitResult.m_6662_() == HitResult.Type.MISS) {
         return InteractionResultHolder.m_19098_(itemstack);
      }
      return isFilled(itemstack)
              ? placeWater(level, player, hand, itemstack, hitResult)
              : pickupWater(level, player, hand, itemstack, hitResult);
   }

   @Override
   public boolean m_8096_(BlockState state) {
      return true;
   }

   private InteractionResultHolder<ItemStack> pickupWater(Level level, Player player, InteractionHand hand, ItemStack itemstack, BlockHitResult hitResult) {
      // The level's m_7966_ check at the hit position must pass before anything is touched.
      if (!level.m_7966_(player, hitResult.m_82425_())) {
         return InteractionResultHolder.m_19100_(itemstack);
      }
      BlockState state = level.m_8055_(hitResult.m_82425_());
      // The block must support pickup and its fluid must carry the FluidTags.f_13131_ tag; any
      // other block falls through to failure.
      if (state.m_60734_() instanceof BucketPickup bucketPickup && state.m_60819_().m_205070_(FluidTags.f_13131_)) {
         // The returned stack serves only to test whether pickup happened; the bucket records
         // success through its own flag.
         ItemStack pickedUp = bucketPickup.m_142598_(level, hitResult.m_82425_(), state);
         if (pickedUp.m_41619_()) {
            return InteractionResultHolder.m_19100_(itemstack);
         }
         setFilled(itemstack, true);
         // Runs on both client and server, since this method has no side check, unlike placeWater.
         LongBucketWaterHandler.removeSpecialWater(level, hitResult.m_82425_());
         level.m_5594_(null, hitResult.m_82425_(), SoundEvents.f_11781_, player.m_5720_(), 1.0F, 1.0F);
         return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
      }
      return InteractionResultHolder.m_19100_(itemstack);
   }

   private InteractionResultHolder<ItemStack> placeWater(Level level, Player player, InteractionHand hand, ItemStack itemstack, BlockHitResult hitResult) {
      BlockState clickedState = level.m_8055_(hitResult.m_82425_());
      // Computed before the container branch, but only used when the clicked block is not a liquid
      // container.
      boolean replaceClicked = clickedState.m_247087_() || clickedState.m_60795_();
      // A container that accepts Fluids.f_76193_ takes the fluid in place rather than getting a
      // water block beside it.
      if (clickedState.m_60734_() instanceof LiquidBlockContainer liquidContainer
              && liquidContainer.m_6044_(level, hitResult.m_82425_(), clickedState, Fluids.f_76193_)) {
         if (!level.m_7966_(player, hitResult.m_82425_())) {
            return InteractionResultHolder.m_19100_(itemstack);
         }
         // Only the server changes the world and clears the flag; the client just reports success
         // and gets the stored state from the server.
         if (!level.m_5776_()) {
            liquidContainer.m_7361_(level, hitResult.m_82425_(), clickedState, Fluids.f_76193_.m_76068_(false));
            level.m_5594_(null, hitResult.m_82425_(), SoundEvents.f_11778_, player.m_5720_(), 1.0F, 1.0F);
            setFilled(itemstack, false);
         }
         return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
      }

      // A clicked block that is replaceable or passes m_60795_ is overwritten in place; otherwise
      // water goes on the neighbour across the hit face, e.g. clicking the top face of stone at
      // y=64 targets y=65.
      BlockPos placePos = replaceClicked ? hitResult.m_82425_() : hitResult.m_82425_().m_121945_(hitResult.m_82434_());
      if (!level.m_7966_(player, placePos)) {
         return InteractionResultHolder.m_19100_(itemstack);
      }
      BlockState placeState = level.m_8055_(placePos);
      // The neighbour must pass the same replaceable test, so the bucket never overwrites a solid
      // block.
      if (!placeState.m_247087_() && !placeState.m_60795_()) {
         return InteractionResultHolder.m_19100_(itemstack);
      }

      if (!level.m_5776_()) {
         // The flag value 11 is the sum of block-update flags 1, 2 and 8.
         level.m_7731_(placePos, Blocks.f_49990_.m_49966_(), 11);
         level.m_5594_(null, placePos, SoundEvents.f_11778_, player.m_5720_(), 1.0F, 1.0F);
         setFilled(itemstack, false);
         // Called only after the server has placed the block, so the handler only hears of
         // positions that really got water.
         LongBucketWaterHandler.markWaterPlaced(level, placePos);
      }
      return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
   }

   private BlockHitResult getLongRangeHit(Level level, Player player, ClipContext.Fluid fluidMode) {
      Vec3 start = player.m_146892_();
      // The normalised look vector is scaled to length 50, so the end point is always exactly 50
      // blocks from the eye.
      Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(50.0D));
      return level.m_45547_(new ClipContext(start, end, ClipContext.Block.OUTLINE, fluidMode, player));
   }

   private boolean isFilled(ItemStack itemstack) {
      // This boolean entry is the only fluid state the item keeps; setFilled writes it and nothing
      // else.
      return itemstack.m_41784_().m_128471_(WATER_TAG);
   }

   private void setFilled(ItemStack itemstack, boolean filled) {
      CompoundTag tag = itemstack.m_41784_();
      tag.m_128379_(WATER_TAG, filled);
   }
}
