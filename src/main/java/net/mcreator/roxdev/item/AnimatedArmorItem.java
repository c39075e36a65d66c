package net.mcreator.roxdev.item;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Armor piece that plays the animation named in animationprocedure (set by ArmorAnimationFactory).
 */
public abstract class AnimatedArmorItem extends ArmorItem implements GeoItem {
	// Lives on the item, so every stack shares it; "empty" means no animation is requested.
	public String animationprocedure = "empty";
	String prevAnim = "empty";
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	protected AnimatedArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(material, type, properties);
	}

	/**
	 * GeckoLib runs the controllers only while the worn piece renders through this renderer; its
	 * files are named by the piece's material name.
	 */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<AnimatedArmorItem> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				if (this.renderer == null)
					this.renderer = new GeoArmorRenderer<>(new GeoModel<AnimatedArmorItem>() {
						@Override
						public ResourceLocation getModelResource(AnimatedArmorItem animatable) {
							return new ResourceLocation("rox_dev", "geo/" + animatable.m_40401_().m_6082_() + ".geo.json");
						}

						@Override
						public ResourceLocation getTextureResource(AnimatedArmorItem animatable) {
							return new ResourceLocation("rox_dev", "textures/models/armor/" + animatable.m_40401_().m_6082_() + ".png");
						}

						@Override
						public ResourceLocation getAnimationResource(AnimatedArmorItem animatable) {
							return new ResourceLocation("rox_dev", "animations/" + animatable.m_40401_().m_6082_() + ".animation.json");
						}
					});
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Starts the named clip when the controller has stopped or the name changed; a change
		// forces a reset so the new clip plays from its start.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Once the clip finishes, the name drops back to "empty".
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
