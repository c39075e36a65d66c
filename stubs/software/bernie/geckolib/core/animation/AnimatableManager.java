// Stand-in for GeckoLib's AnimatableManager (host): the animatable's controllers, which the host ticks.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();
	private final T animatable;

	@SuppressWarnings("unchecked")
	public AnimatableManager(GeoAnimatable animatable) {
		this.animatable = (T) animatable;
		animatable.registerControllers(new ControllerRegistrar(this));
	}

	public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }

	/** One animation tick: each controller asks its handler and advances its clip. */
	public void tick() { controllers.values().forEach(c -> c.process(new AnimationState<>(animatable))); }

	public record ControllerRegistrar(AnimatableManager<?> manager) {
		@SuppressWarnings({"unchecked", "rawtypes"})
		public ControllerRegistrar add(AnimationController... controllers) {
			for (AnimationController c : controllers)
				((Map) manager.controllers).put(c.getName(), c);
			return this;
		}
	}
}
