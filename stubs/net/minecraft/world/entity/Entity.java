// Stand-in for Minecraft's Entity (host): position plus motion, a little gravity, riding, save and load.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public Level level;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	public double f_19790_, f_19791_, f_19792_;
	private Vec3 motion = Vec3.f_82478_;
	private float yRot, xRot;
	protected float width = 0.6f, height = 1.8f;
	private boolean removed, onGround, noGravity, invisible, invulnerable;
	public boolean f_19864_;
	public float fallDistance;
	private int fireTicks;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		this.level = level;
		if (type != null) { width = type.width; height = type.height; }
	}

	public Level level() { return level; }
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level instanceof ServerLevel s ? s.server : null; }
	public UUID m_20148_() { return uuid; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double m_20185_() { return getX(); }
	public double m_20186_() { return getY(); }
	public double m_20189_() { return getZ(); }
	public double m_20188_() { return y + height * 0.85; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
	public BlockPos blockPosition() { return BlockPos.m_274446_(m_20182_()); }
	public BlockPos m_20183_() { return blockPosition(); }
	public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void teleportTo(double x, double y, double z) { m_6034_(x, y, z); }
	public double distanceTo(Entity other) { return Math.sqrt(m_20182_().m_82546_(other.m_20182_()).m_82556_()); }

	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public void setDeltaMovement(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public void m_20334_(double x, double y, double z) { setDeltaMovement(x, y, z); }
	public void m_5997_(double x, double y, double z) { m_20256_(motion.m_82520_(x, y, z)); }

	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }

	/** The look vector from yaw and pitch: yaw 0 looks south (+z), pitch 90 looks down. */
	public Vec3 m_20154_() {
		float pitch = xRot * (float) Math.PI / 180, yaw = -yRot * (float) Math.PI / 180;
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean isAlive() { return !removed; }
	public boolean m_6084_() { return isAlive(); }
	public boolean m_213877_() { return removed; }
	public void discard() { removed = true; }
	public void m_146870_() { discard(); }
	public boolean onGround() { return onGround; }
	public boolean m_20096_() { return onGround(); }
	public void m_6853_(boolean onGround) { this.onGround = onGround; }
	public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
	public boolean isInvisible() { return invisible; }
	public void setInvisible(boolean invisible) { this.invisible = invisible; }
	public void m_6842_(boolean invisible) { setInvisible(invisible); }
	public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
	public boolean isInvulnerable() { return invulnerable; }
	/**
	 * Silence, step height and game events are ignored here, though Minecraft applies them.
	 */
	public void setSilent(boolean silent) {}
	public void setMaxUpStep(float step) {}
	public void m_146850_(GameEvent event) {}
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	public void m_183634_() { fallDistance = 0; }
	/**
	 * Water and lava tests look only at the block at the feet; Minecraft tests fluids across the
	 * bounding box.
	 */
	public boolean m_20069_() { return level.m_8055_(blockPosition()).m_60819_().m_164512_(Fluids.f_76193_); }
	public boolean m_20077_() { return level.m_8055_(blockPosition()).m_60734_() == Blocks.f_49991_; }
	public boolean m_6060_() { return fireTicks > 0; }
	public void m_7311_(int ticks) { fireTicks = ticks; }
	public void m_20095_() { m_7311_(0); }

	public boolean hurt(DamageSource source, float amount) { return false; }
	public boolean m_6469_(DamageSource source, float amount) { return hurt(source, amount); }

	public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }
	/**
	 * Always succeeds and never leaves a previous vehicle; Minecraft's startRiding can refuse.
	 */
	public boolean m_7998_(Entity vehicle, boolean force) {
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}
	public List<Entity> getPassengers() { return passengers; }
	public void ejectPassengers() {
		passengers.forEach(p -> p.vehicle = null);
		passengers.clear();
	}

	protected void addAdditionalSaveData(CompoundTag tag) {}
	protected void readAdditionalSaveData(CompoundTag tag) {}
	/**
	 * Only subclass data is written; position, motion and UUID are not saved, unlike Minecraft.
	 */
	public CompoundTag m_20240_(CompoundTag tag) { addAdditionalSaveData(tag); return tag; }
	public void m_20258_(CompoundTag tag) { readAdditionalSaveData(tag); }

	/** Moves by the motion; a rider sits on its vehicle; a fall onto a solid block lands. */
	public void tick() {
		f_19790_ = x; f_19791_ = y; f_19792_ = z;
		// Fire only counts down here; Minecraft's burning also hurts.
		if (fireTicks > 0)
			fireTicks--;
		if (vehicle != null) {
			if (vehicle.m_213877_())
				vehicle = null;
			else {
				// The rider takes the vehicle's exact position; Minecraft adds a passenger offset.
				m_6034_(vehicle.x, vehicle.y, vehicle.z);
				return;
			}
		}
		if (!noGravity)
			motion = motion.m_82520_(0, -0.04, 0);
		Vec3 next = m_20182_().m_82549_(motion);
		onGround = false;
		// Only downward moves meet blocks; sideways and upward motion passes through them, unlike
		// Minecraft's collision.
		for (int by = (int) Math.floor(y); motion.f_82480_ < 0 && by >= Math.floor(next.f_82480_); by--)
			if (level.m_8055_(new BlockPos((int) Math.floor(next.f_82479_), by, (int) Math.floor(next.f_82481_))).m_60734_().solid && by + 1 <= y) {
				next = new Vec3(next.f_82479_, by + 1, next.f_82481_);
				motion = new Vec3(motion.f_82479_, 0, motion.f_82481_);
				onGround = true;
			}
		m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
	}
}
