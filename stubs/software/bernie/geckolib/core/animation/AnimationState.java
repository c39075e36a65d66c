// Stand-in for GeckoLib's AnimationState (host).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
	AnimationController<T> controller;

	/**
	 * Animatable ignored; GeckoLib's stores it.
	 */
	public AnimationState(T animatable) {}
	public AnimationController<T> getController() { return controller; }
}
