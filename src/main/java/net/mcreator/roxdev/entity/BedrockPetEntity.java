/*
 * Runs a silent, invisible ground mob with a timed life that follows the player set as its owner
 * and fights back when other entities strike it. On the server, tick() counts down lifespan and
 * drops a dead target. It then either hands attackTarget to the vanilla melee goal or walks or
 * teleports toward the owner, and it spawns block dust while walking. hurt() fills attackTarget
 * from the attacker when it is empty, so the next tick starts the chase. Of the fields declared
 * here, only lifespan goes into save data, so owner and attackTarget are empty after a reload.
 */
package net.mcreator.roxdev.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BedrockPetEntity extends PathfinderMob{
	
/**
 * Set through setOwner. Hits from this player never deal damage, and when no target is held the
 * pet moves toward them.
 */
private Player owner;
/**
 * Fight target kept across ticks. While it is alive, tick() copies it into the vanilla target, and
 * it is cleared once it dies.
 */
private LivingEntity attackTarget;
/**
 * Counted down once per server tick. At 20 ticks per second, 12000 ticks last 600 seconds.
 */
private int lifespan = 12000; // 10 minuti

public BedrockPetEntity(EntityType<? extends PathfinderMob> type, Level level) {
super(type, level);
        this.setSilent(true);

        this.setInvisible(true);
        
        this.xpReward = 0;
        // A step height of 1.0 lets the pet walk up full blocks without jumping.
        this.setMaxUpStep(1.0F);

}

public void setOwner(Player player) { 
this.owner = player; 
} 

public Player getOwner() { 
return this.owner; 
}

public void setAttackTarget(LivingEntity target) { 
this.attackTarget = target; 
} 

public LivingEntity getAttackTarget() { 
return this.attackTarget; 
}

/**
 * Knockback resistance 1.0 cancels the vanilla knockback inside super.hurt(), so the push set by
 * hurt() is the one that moves the pet.
 */
public static AttributeSupplier.Builder createAttributes() {
return Mob.createMobAttributes()
.add(Attributes.MAX_HEALTH, 200.0D)
.add(Attributes.MOVEMENT_SPEED, 0.32D)
.add(Attributes.ATTACK_DAMAGE, 6.0D)
.add(Attributes.FOLLOW_RANGE, 64.0D)
.add(Attributes.KNOCKBACK_RESISTANCE, 1.0D)
.add(Attributes.ARMOR, 20.0D)
.add(Attributes.ARMOR_TOUGHNESS, 10.0D);
}

@Override
protected void registerGoals() {
    // Priority 0 keeps it swimming up in water ahead of every other goal. The melee goal runs at
    // 1.4 times base speed and keeps chasing a target even when it is out of sight.
    this.goalSelector.addGoal(0, new FloatGoal(this));
    this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.4D, true));

    // Look at nearby players
this.goalSelector.addGoal(5,
        new LookAtPlayerGoal(this, Player.class, 8.0F));

this.goalSelector.addGoal(6,
        new RandomLookAroundGoal(this));

    // Attack ONLY if hit
    this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
}

@Override
protected PathNavigation createNavigation(Level level) {

PathNavigation nav =
        new GroundPathNavigation(this, level);

// Paths may cross water and go through doorways, but the pet cannot open a closed door.
nav.setCanFloat(true);

nav.setCanOpenDoors(false);
nav.setCanPassDoors(true);

return nav;

}

@Override
public boolean hurt(DamageSource source, float amount) {
// Damage whose source has no entity, such as falling or fire, is refused outright, so only hits
// with an attacker reach the code below.
if (source.getEntity() == null) return false;
// Attacker
Entity attacker = source.getEntity(); 

// Knockback direction
double dx = this.getX() - attacker.getX();
double dz = this.getZ() - attacker.getZ();
// Horizontal push away from the attacker, scaled to length 1. A pet 3 blocks east and 4 blocks
// south of the attacker gives dx 3, dz 4 and len 5, which become 0.6 and 0.8. At the same x and z,
// len is 0 and the push is vertical only.
double len = Math.sqrt(dx * dx + dz * dz);
if (len > 0) {
    dx /= len;
    dz /= len;
} // Hit particle
// sendParticles is a ServerLevel method, hence the side check before the cast.
if (!this.level().isClientSide) {
    ServerLevel sLevel = (ServerLevel) this.level();
    sLevel.sendParticles(
            ParticleTypes.CRIT, // Hit particles
            this.getX(),
            this.getY() + 0.5,
            this.getZ(),
            12,
            0.3, 0.3, 0.3,
            0.2
    );
} // Owner hit → small knockback only
if (attacker == owner) {
    // With the example above this gives (0.3, 0.3, 0.4). Returning without super.hurt() means the
    // owner's hit takes no health and is not recorded as the last attacker, so HurtByTargetGoal
    // never turns on the owner.
    this.setDeltaMovement(dx * 0.5, 0.3, dz * 0.5);
    this.hurtTime = 10;
    return true;
} // Other entities → normal knockback + retaliation
// With the same example the push is (0.48, 0.35, 0.64). super.hurt() then applies armor 20 and
// toughness 10 and records the attacker.
this.setDeltaMovement(dx * 0.8, 0.35, dz * 0.8);
// Without a target set through the setter, the attacker becomes the target that tick() keeps.
if (attackTarget == null && attacker instanceof LivingEntity living) attackTarget = living;

return super.hurt(source, amount);

}

@Override
public void tick() {
// super.tick() runs the goals and movement first, so the position compared with prevX and prevZ
// below already includes this tick's travel.
super.tick();

// Keep the pet invisible
if (!this.isInvisible()) {
    this.setInvisible(true);
}

    if (!this.level().isClientSide) {

        lifespan--;
        // At 0, riders are put off and the pet is discarded, and the return skips the rest of this
        // tick.
        if (lifespan <= 0) {
            // Drop riders first
            this.ejectPassengers();
            // Remove passengers (shouldn't be any, but safety)
            this.getPassengers().forEach(passenger -> passenger.discard());
    
            // Remove pet from world
            this.discard();
            return;
        }

        // Validate current target
        if (attackTarget != null && !attackTarget.isAlive()) {
            // A dead target is cleared from both fields, so this tick falls through to following
            // the owner.
            attackTarget = null;
            this.setTarget(null);
        }

        // =========================
        // CASE 1 — ATTACKING TARGET
        // =========================
        if (attackTarget != null && attackTarget.isAlive()) {

            // Keep vanilla melee handling (no teleport, no pathfinding instructions)
            if (this.getTarget() != attackTarget) {
                // MeleeAttackGoal reads getTarget(), so copying attackTarget here is what makes
                // the pet chase and strike.
                this.setTarget(attackTarget); // minimal sync with vanilla system
            }

        } 
        // =========================
        // CASE 2 — FOLLOW OWNER
        // =========================
else {

    // Clearing this every tick also wipes any target HurtByTargetGoal picked, so fighting only
    // goes through attackTarget, which hurt() fills.
    this.setTarget(null); // remove vanilla aggression

    // Following needs a living owner in the same level. After a reload owner is null and the pet
    // does not follow anyone.
    if (owner != null && owner.isAlive() && owner.level() == this.level()) {

        double distance = this.distanceTo(owner);

        // Teleport SOLO se molto lontano
        if (distance > 25.0D) {
            // Over 25 blocks it jumps to the owner's position, between 4 and 25 it walks at base
            // speed, and within 4 it stops.
            this.teleportTo(owner.getX(), owner.getY(), owner.getZ());
        }
        else if (distance > 4.0D) {
            this.getNavigation().moveTo(owner, 1.0D);
        }
        else {
            this.getNavigation().stop();
        }
    }
}

double dx = this.getX() - prevX;
double dz = this.getZ() - prevZ;
// Counts as moving above about 0.032 blocks of horizontal travel, since 0.001 is the squared
// distance. prevX and prevZ start at 0, so the first tick compares against the world origin.
boolean moving = (dx * dx + dz * dz) > 0.001;

if (moving && this.onGround()) {

    // The cast holds because this block only runs on the server.
    ServerLevel sLevel = (ServerLevel) this.level();

    BlockPos below = this.blockPosition().below();
    BlockState state = sLevel.getBlockState(below);

    // The dust takes the look of the block under the pet, and air gives none.
    if (!state.isAir()) {
        sLevel.sendParticles(
                new BlockParticleOption(
                        ParticleTypes.BLOCK,
                        state
                ),
                this.getX(),
                this.getY() + 0.1,
                this.getZ(),
                6,
                0.3, 0.0, 0.3,
                0.05
        );
    }
}

// Stored after the dust check, so the next tick measures exactly one tick of travel.
prevX = this.getX();
prevZ = this.getZ();

}

}

/**
 * Together with removeWhenFarAway, this keeps the pet from despawning, leaving lifespan and death
 * to end it.
 */
public boolean isPersistenceRequired() {
    return true;
}

public boolean removeWhenFarAway(double distance) {
    return false;
}

@Override
public void addAdditionalSaveData(CompoundTag tag) {
    super.addAdditionalSaveData(tag);
    // Stored as remaining ticks, so a reload continues the countdown instead of restarting at
    // 12000.
    tag.putInt("Lifespan", this.lifespan);
}


@Override
public void readAdditionalSaveData(CompoundTag tag) {
    super.readAdditionalSaveData(tag);

    // FORZA invisibile ad ogni load
    this.setInvisible(true);

    // An entity saved without the key keeps the default of 12000.
    if (tag.contains("Lifespan")) {
        this.lifespan = tag.getInt("Lifespan");
    }
}



   /**
    * Horizontal position at the end of the previous server tick, used only for the movement test.
    */
   private double prevX, prevZ;

}
