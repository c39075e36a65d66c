// Stand-in for GeckoLib's GeoItemRenderer (host): it holds its model and draws nothing; rendering a stack runs its item's controllers for one frame.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	private final GeoModel<T> model;

	public GeoItemRenderer(GeoModel<T> model) { this.model = model; }
	public GeoModel<T> getGeoModel() { return model; }
	@Override public void renderByItem(ItemStack stack) { animate(stack); }

	/** The stand-in gives stacks no GeckoLib instance id, so all stacks of an item share instance 0. */
	static void animate(ItemStack stack) { ((GeoAnimatable) stack.m_41720_()).getAnimatableInstanceCache().getManagerForId(0).tick(); }
}
