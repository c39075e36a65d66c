// Stand-in for GeckoLib's AnimatableInstanceCache (host): one manager per instance id.
package software.bernie.geckolib.core.animatable.instance;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

/**
 * Concrete here; GeckoLib's is abstract with singleton and instanced subclasses.
 */
public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

	public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }

	public AnimatableManager<?> getManagerForId(long id) { return managers.computeIfAbsent(id, i -> new AnimatableManager<>(animatable)); }
}
