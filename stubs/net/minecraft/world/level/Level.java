// Stand-in for Minecraft's Level (host): blocks in a map, entities in a list, a game clock.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
	public enum ExplosionInteraction { NONE, BLOCK, TNT }

	public final boolean isClientSide, f_46443_;
	/**
	 * Fixed seed, so runs repeat; Minecraft seeds each level's random afresh.
	 */
	public RandomSource f_46441_ = new RandomSource(42);
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	/** Positions where players may not interact, as under spawn protection. */
	public final Set<BlockPos> protectedPositions = new HashSet<>();
	public long gameTime;
	private final ResourceKey<Level> dimension;
	private final DimensionType dimensionType;
	private final DamageSources damageSources = new DamageSources();

	public Level(boolean clientSide, ResourceKey<Level> dimension, DimensionType dimensionType) {
		this.isClientSide = this.f_46443_ = clientSide;
		this.dimension = dimension;
		this.dimensionType = dimensionType;
	}

	public boolean isClientSide() { return isClientSide; }
	public boolean m_5776_() { return isClientSide; }
	public RandomSource m_213780_() { return f_46441_; }
	public long m_46467_() { return gameTime; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public DimensionType m_6042_() { return dimensionType; }
	public DamageSources m_269111_() { return damageSources; }
	public boolean m_46805_(BlockPos pos) { return true; }
	/**
	 * Minecraft's level always allows; its server level checks spawn protection and the world
	 * border instead.
	 */
	public boolean m_7966_(Player player, BlockPos pos) { return !protectedPositions.contains(pos); }
	public Object m_7702_(BlockPos pos) { return null; }

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }

	/**
	 * Ignores flags and always returns true; Minecraft's returns false for an unchanged state, and
	 * its flags drive neighbor updates and client sync.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null); }

	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
		BlockState state = getBlockState(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			state.m_287290_(null).forEach(stack -> net.minecraft.world.level.block.Block.m_49840_(this, pos, stack));
		// Always leaves air; Minecraft's leaves the block's fluid, such as water from a
		// waterlogged block.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_7967_(Entity entity) {
		entity.level = this;
		return entities.add(entity);
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void m_46796_(int type, BlockPos pos, int data) {}

	/**
	 * Only records it; Minecraft's explosion hurts entities and may break blocks.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(x, y, z, radius);
		explosions.add(explosion);
		return explosion;
	}

	/** Walks the ray in small steps and stops at the first block, or at a fluid source unless the mode is NONE. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 delta = context.to().m_82546_(context.from());
		int steps = (int) Math.ceil(Math.sqrt(delta.m_82556_()) * 20);
		BlockPos last = BlockPos.m_274446_(context.from());
		for (int i = 1; i <= steps; i++) {
			BlockPos pos = BlockPos.m_274446_(context.from().m_82549_(delta.m_82490_((double) i / steps)));
			if (pos.equals(last))
				continue;
			BlockState state = getBlockState(pos);
			boolean fluid = context.fluid() != ClipContext.Fluid.NONE && state.m_60819_().fluid() != net.minecraft.world.level.material.Fluids.f_76191_;
			// Any solid block counts as a full cube, unlike Minecraft's shape-exact trace.
			if ((!state.m_60795_() && !(state.m_60734_() instanceof net.minecraft.world.level.block.LiquidBlock)) || fluid)
				return new BlockHitResult(false, faceBetween(last, pos), pos);
			last = pos;
		}
		return new BlockHitResult(true, Direction.UP, BlockPos.m_274446_(context.to()));
	}

	private static Direction faceBetween(BlockPos from, BlockPos to) {
		return Direction.m_122372_(from.m_123341_() - to.m_123341_(), from.m_123342_() - to.m_123342_(), from.m_123343_() - to.m_123343_());
	}

	/** One tick of the level: the clock advances and each entity ticks once. */
	public void tick() {
		gameTime++;
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.tick();
		entities.removeIf(Entity::m_213877_);
	}
}
