/*
 * Renders LongBucketItem through GeckoLib with an anonymous GeoModel whose three lookups return
 * fixed rox_dev paths for geometry, texture and animation. The animatable argument is ignored, so
 * every stack uses the same files.
 */
package net.mcreator.roxdev.item.renderer;

import net.mcreator.roxdev.item.LongBucketItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class LongBucketItemRenderer extends GeoItemRenderer<LongBucketItem> {
	public LongBucketItemRenderer() {
		super(new GeoModel<LongBucketItem>() {
			@Override
			public ResourceLocation getModelResource(LongBucketItem animatable) {
				return new ResourceLocation("rox_dev", "geo/long_bucket.geo.json");
			}

			@Override
			public ResourceLocation getTextureResource(LongBucketItem animatable) {
				return new ResourceLocation("rox_dev", "textures/item/long_bucket.png");
			}

			// This file must define an idle animation, which a test reads from the classpath.
			@Override
			public ResourceLocation getAnimationResource(LongBucketItem animatable) {
				return new ResourceLocation("rox_dev", "animations/long_bucket.animation.json");
			}
		});
	}
}
