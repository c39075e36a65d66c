/*
 * Runs two timed effects from static tracker lists that the event handlers fill and the server
 * tick drains. Left-clicking a Blocks.f_50752_ block with OBSIDAN_PICKAXE on the server removes
 * the block and spawns a BedrockPetEntity, with a bedrock BlockDisplay linked to it, and tracks it
 * with its owner. When a player deals damage, every pet owned by that player takes the victim as
 * its attack target. If the player holds OBSIDIAN_SWORD, the victim is also trapped under an
 * obsidian BlockDisplay and pinned in place. Each end of server tick ages and prunes traps,
 * animates pets, and passes a pet to a nearby armored player when its owner lacks obsidian armor.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.roxdev.entity.BedrockPetEntity;
import net.mcreator.roxdev.init.RoxDevModEntities;
import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class ObsidianToolsHandler {

    /**
     * One trap: the victim, its display, the coordinates it is pinned to, and its age in server
     * ticks.
     */
    private static class TrappedEntity {
        LivingEntity target;
        Display.BlockDisplay display;
        double x, y, z;
        /**
         * Reset to 0 when the same target is hit again, so a trap lasts about 100 ticks after the
         * latest hit.
         */
        int age;

        TrappedEntity(LivingEntity target, Display.BlockDisplay display, double x, double y, double z) {
            this.target = target;
            this.display = display;
            this.x = x;
            this.y = y;
            this.z = z;
            this.age = 0;
        }
    }

    private static class BedrockPetTracker {
        BedrockPetEntity entity;
        Display.BlockDisplay display;
        Player owner;
        int age;

        BedrockPetTracker(BedrockPetEntity entity, Display.BlockDisplay display, Player owner) {
            this.entity = entity;
            this.display = display;
            this.owner = owner;
            this.age = 0;
        }
    }

    /**
     * Plain static lists shared by all levels; entries are added by the event handlers and only
     * removed in onServerTick.
     */
    private static final List<TrappedEntity> trappedEntities = new ArrayList<>();
    private static final List<BedrockPetTracker> bedrockPets = new ArrayList<>();

    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Level level = event.getLevel();
        if (level.m_5776_())
            return;

        Player player = event.getEntity();
        BlockPos pos = event.getPos();
        ItemStack mainHand = player.m_21205_();

        if (mainHand.m_41720_() == RoxDevModItems.OBSIDAN_PICKAXE.get()) {
            if (level.m_8055_(pos).m_60713_(Blocks.f_50752_)) {
                level.m_46961_(pos, false);

                // The pet stands at the centre of the broken block's cell: for a block at (10, 64,
                // 10), it is placed at (10.5, 64, 10.5).
                BedrockPetEntity pet = new BedrockPetEntity(RoxDevModEntities.BEDROCK_PET.get(), level);
                pet.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                pet.setOwner(player);

                // Create Display Entity
                Display.BlockDisplay display = new Display.BlockDisplay(EntityType.f_268573_, level);
                display.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);

                // Saving the new display into tag first means the load further down reads back its
                // full data, with only block_state and transformation replaced.
                CompoundTag tag = new CompoundTag();
                display.m_20240_(tag);

                CompoundTag blockStateTag = new CompoundTag();
                blockStateTag.m_128359_("Name", "minecraft:bedrock");
                tag.m_128365_("block_state", blockStateTag);

                CompoundTag transformTag = new CompoundTag();
                ListTag translation = new ListTag();
                // A block display draws its block from the entity's corner, so shifting by -0.5 on
                // X and Z puts the cube back over the cell from (10, 64, 10) to (11, 65, 11) in
                // the example above.
                translation.add(FloatTag.m_128566_(-0.5f));
                translation.add(FloatTag.m_128566_(0.0f));
                translation.add(FloatTag.m_128566_(-0.5f));
                transformTag.m_128365_("translation", translation);
                tag.m_128365_("transformation", transformTag);

                display.m_20258_(tag);

                // Both entities are in the level before m_7998_ links the display to the pet.
                level.m_7967_(pet);
                level.m_7967_(display);
                display.m_7998_(pet, true);

                bedrockPets.add(new BedrockPetTracker(pet, display, player));

                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // Damage from any source whose m_7639_ is not a Player is ignored, pet aggro included.
        if (!(event.getSource().m_7639_() instanceof Player player))
            return;

        Level level = player.m_9236_();
        LivingEntity target = event.getEntity();

        // Pet Aggro
        for (BedrockPetTracker pet : bedrockPets) {
            // Runs for every tracked pet of this player, whatever item is held and before the
            // client-side check below.
            if (pet.owner != null && pet.owner.equals(player)) {
                pet.entity.setAttackTarget(target);
            }
        }

        ItemStack mainHand = player.m_21205_();
        if (mainHand.m_41720_() == RoxDevModItems.OBSIDIAN_SWORD.get()) {
            if (level.m_5776_())
                return;

            // Trap!
            for (TrappedEntity trap : trappedEntities) {
                // Compared by identity: hitting an already trapped target only renews its age and
                // spawns no second display.
                if (trap.target == target) {
                    trap.age = 0;
                    return;
                }
            }

            // Create Display Entity
            Display.BlockDisplay display = new Display.BlockDisplay(EntityType.f_268573_, level);
            display.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());

            CompoundTag tag = new CompoundTag();
            display.m_20240_(tag);

            CompoundTag blockStateTag = new CompoundTag();
            blockStateTag.m_128359_("Name", "minecraft:obsidian");
            tag.m_128365_("block_state", blockStateTag);

            CompoundTag transformTag = new CompoundTag();
            ListTag translation = new ListTag();
            translation.add(FloatTag.m_128566_(-0.5f));
            translation.add(FloatTag.m_128566_(0.0f));
            translation.add(FloatTag.m_128566_(-0.5f));
            transformTag.m_128365_("translation", translation);
            tag.m_128365_("transformation", transformTag);

            display.m_20258_(tag);

            level.m_7967_(display);
            // The pin coordinates are the target's position at the time of this hit.
            trappedEntities.add(new TrappedEntity(target, display, target.m_20185_(), target.m_20186_(), target.m_20189_()));
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;

        // Handle Trapped Entities
        Iterator<TrappedEntity> trapIter = trappedEntities.iterator();
        while (trapIter.hasNext()) {
            TrappedEntity trap = trapIter.next();
            // Age grows before the check, so a trap pins its target at ages 1 to 100 and is
            // removed on the tick it reaches 101.
            trap.age++;

            if (trap.age > 100 || !trap.target.m_6084_()) {
                if (trap.display.m_6084_()) {
                    trap.display.m_146870_();
                }
                trapIter.remove();
                continue;
            }

            if (trap.target.m_6084_()) {
                // On every tick the trap lasts, the target is set back to the recorded
                // coordinates, its motion is zeroed, and f_19864_ is set true.
                trap.target.m_6034_(trap.x, trap.y, trap.z);
                trap.target.m_20334_(0, 0, 0);
                trap.target.f_19864_ = true;
            }
        }

        // Handle Bedrock Pets
        Iterator<BedrockPetTracker> petIter = bedrockPets.iterator();
        while (petIter.hasNext()) {
            BedrockPetTracker pet = petIter.next();

            // A pet that fails m_6084_ loses its display and its tracker; its age only grows while
            // it passes.
            if (!pet.entity.m_6084_()) {
                if (pet.display.m_6084_()) {
                    pet.display.m_146870_();
                }
                petIter.remove();
                continue;
            }

            Level level = pet.entity.m_9236_();
            pet.age++;

            // Check if target is dead
            LivingEntity attackTarget = pet.entity.getAttackTarget();
            if (attackTarget != null && !attackTarget.m_6084_()) {
                pet.entity.setAttackTarget(null);
            }

            // Simple animation logic (only if moving)
            double dx = pet.entity.m_20185_() - pet.entity.f_19790_;
            double dz = pet.entity.m_20189_() - pet.entity.f_19792_;
            // Compares the squared horizontal distance from f_19790_ and f_19792_ against 0.0001,
            // which means moving more than 0.01 blocks.
            boolean isMoving = (dx * dx + dz * dz) > 0.0001;

            if (isMoving) {
                // The angle advances 18 per tick while moving, a full turn every 20 ticks; at age
                // 25 it is 450 % 360 = 90.
                pet.display.m_146926_((pet.age * 18) % 360);
            } else {
                pet.display.m_146926_(0);
            }

            // Every 20 ticks: if the owner no longer wears obsidian armor, hand the pet to a nearby wearer
            if (pet.age % 20 == 0) {
                // A null or dead owner counts as not wearing armor.
                boolean ownerHasArmor = ownerWearingObsidianArmor(pet.owner);
                if (!ownerHasArmor) {
                    AABB box = pet.entity.m_20191_().m_82400_(50.0);
                    List<Player> nearby = level.m_45976_(Player.class, box);
                    // The first player in the returned list who wears obsidian armor becomes owner
                    // on both tracker and entity, and the attack target is cleared. If none does,
                    // the owner stays unchanged.
                    for (Player p : nearby) {
                        if (ownerWearingObsidianArmor(p)) {
                            pet.owner = p;
                            pet.entity.setOwner(p);
                            pet.entity.setAttackTarget(null);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Either the chestplate or the helmet is enough; both are not required.
     */
    private static boolean ownerWearingObsidianArmor(Player p) {
        if (p == null || !p.m_6084_())
            return false;
        ItemStack chest = p.m_6844_(EquipmentSlot.CHEST);
        ItemStack head = p.m_6844_(EquipmentSlot.HEAD);
        return chest.m_41720_() == RoxDevModItems.OBSIDIANCHESTPLATEE_CHESTPLATE.get() ||
                head.m_41720_() == RoxDevModItems.OBSIDIAN_HELMETT_HELMET.get();
    }

}
