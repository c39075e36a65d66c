// Stand-in for GeckoLib's AnimationController (host): no bones are moved; a clip played once runs CLIP_TICKS ticks and stops.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	public static final int CLIP_TICKS = 20;

	public enum State { RUNNING, TRANSITIONING, PAUSED, STOPPED }

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;
	private State state = State.STOPPED;
	private boolean needsReload;
	private int tick;

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public String getName() { return name; }
	public State getAnimationState() { return state; }
	public RawAnimation getCurrentRawAnimation() { return current; }
	public void forceAnimationReset() { needsReload = true; }

	/** Starts the animation when it differs from the current one or a reset was asked for. */
	public void setAnimation(RawAnimation animation) {
		if (needsReload || !animation.equals(current)) {
			current = animation;
			state = State.RUNNING;
			needsReload = false;
			tick = 0;
		}
	}

	public void process(AnimationState<T> animationState) {
		animationState.controller = this;
		if (handler.handle(animationState) == PlayState.STOP || current == null) {
			state = State.STOPPED;
			needsReload = true;
			return;
		}
		if (state == State.RUNNING && ++tick >= CLIP_TICKS && !current.getAnimationStages().get(current.getAnimationStages().size() - 1).loop())
			state = State.STOPPED;
	}
}
