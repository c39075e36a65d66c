/*
 * Throws a crafting-table bomb built from two entities. A hidden item entity carries the motion,
 * and a block display showing a 1.7-scale crafting table is moved onto it every tick. ACTIVE_BOMBS
 * maps the item entity's UUID to its dimension, fuse and display UUID. On the END phase of each
 * server level's tick, bombs in that level count down their fuse and explode when it reaches zero
 * or when the item's m_20096_ check passes. An explosion damages and pushes nearby entities,
 * places a crafting table where there is room and scatters four or five more tables. Each of those
 * tables gets one wooden and one stone tool dropped on top.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class CraftingTableSwordHandler {

    /**
     * Keyed by the physics item's UUID. Finished entries are collected during the loop and removed
     * afterwards.
     */
    private static final Map<UUID, BombData> ACTIVE_BOMBS = new ConcurrentHashMap<>();
    /**
     * Five items in each array; dropToolsOnTable picks one from each uniformly.
     */
    private static final Item[] WOODEN_TOOLS = new Item[]{
        Items.f_42420_,
        Items.f_42422_,
        Items.f_42423_,
        Items.f_42421_,
        Items.f_42424_
    };
    private static final Item[] STONE_TOOLS = new Item[]{
        Items.f_42425_,
        Items.f_42427_,
        Items.f_42428_,
        Items.f_42426_,
        Items.f_42429_
    };

    public static void throwCraftingTable(Level level, Player player) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        Vec3 look = player.m_20154_().m_82541_();
        Vec3 eyePos = player.m_146892_();
        // Starts 1.35 blocks along the look direction from the eyes, then 0.6 lower.
        Vec3 start = eyePos.m_82549_(look.m_82490_(1.35D)).m_82520_(0.0D, -0.6D, 0.0D);
        // Vertical speed is look.y × 0.30 + 0.08, clamped to 0.02–0.16. Looking level gives 0.08,
        // straight up gives 0.38 clamped to 0.16, and straight down gives −0.22 clamped to 0.02.
        double yMotion = Math.max(0.02D, Math.min(0.16D, (look.f_82480_ * 0.30D) + 0.08D));
        Vec3 motion = new Vec3(look.f_82479_ * 0.95D, yMotion, look.f_82481_ * 0.95D);

        // Invisible item entity carries the physics; a block display follows it as the visible projectile
        ItemEntity physicsBomb = new ItemEntity(serverLevel, start.f_82479_, start.f_82480_, start.f_82481_, new ItemStack(Items.f_41960_));
        physicsBomb.m_32010_(32767);
        physicsBomb.m_149678_();
        physicsBomb.m_6842_(true);
        physicsBomb.m_20256_(motion);
        serverLevel.m_7967_(physicsBomb);

        Display.BlockDisplay displayBomb = spawnDisplayProjectile(serverLevel, start);
        // Fuse is 34 ticks. The display's UUID is kept so each tick can find it and move or
        // discard it.
        ACTIVE_BOMBS.put(physicsBomb.m_20148_(), new BombData(serverLevel.m_46472_().m_135782_().toString(), 34, displayBomb.m_20148_()));
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Runs once per server level per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel serverLevel)) {
            return;
        }

        List<UUID> finished = new ArrayList<>();
        for (Map.Entry<UUID, BombData> entry : ACTIVE_BOMBS.entrySet()) {
            BombData bombData = entry.getValue();
            // Each level handles only bombs whose stored dimension id matches its own, because the
            // same map is shared across levels.
            if (!bombData.dimensionId.equals(serverLevel.m_46472_().m_135782_().toString())) {
                continue;
            }

            Entity entity = serverLevel.m_8791_(entry.getKey());
            // If the physics item is gone or not alive, its display is discarded and the entry is
            // dropped without an explosion.
            if (!(entity instanceof ItemEntity itemEntity) || !itemEntity.m_6084_()) {
                discardDisplayProjectile(serverLevel, bombData);
                finished.add(entry.getKey());
                continue;
            }

            // The fuse drops before the check, so a bomb that is still airborne explodes on its
            // 34th tick after the throw.
            bombData.fuse--;
            updateDisplayProjectile(serverLevel, itemEntity, bombData);

            if (bombData.fuse > 0 && !itemEntity.m_20096_()) {
                continue;
            }

            explodeBomb(serverLevel, itemEntity, bombData);
            finished.add(entry.getKey());
        }

        for (UUID id : finished) {
            ACTIVE_BOMBS.remove(id);
        }
    }

    private static void explodeBomb(ServerLevel level, ItemEntity bomb, BombData bombData) {
        Vec3 impact = bomb.m_20182_();
        // The placement spot is found from the bomb's block position before the bomb is discarded.
        BlockPos center = findPlacementPos(level, bomb.m_20183_());

        bomb.m_146870_();
        discardDisplayProjectile(level, bombData);
        level.m_6263_(null, impact.f_82479_, impact.f_82480_, impact.f_82481_, SoundEvents.f_11913_, SoundSource.BLOCKS, 1.15F, 0.95F + (level.m_213780_().m_188501_() * 0.08F));
        level.m_8767_(ParticleTypes.f_123812_, impact.f_82479_, impact.f_82480_ + 0.15D, impact.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        level.m_8767_(ParticleTypes.f_123796_, impact.f_82479_, impact.f_82480_ + 0.05D, impact.f_82481_, 20, 0.45D, 0.25D, 0.45D, 0.02D);
        level.m_8767_(ParticleTypes.f_123777_, impact.f_82479_, impact.f_82480_ + 0.10D, impact.f_82481_, 12, 0.35D, 0.18D, 0.35D, 0.01D);
        // Explosion power 2.5 with interaction NONE; damage to living entities is applied
        // separately by damageNearbyEntities.
        level.m_254849_(null, impact.f_82479_, impact.f_82480_, impact.f_82481_, 2.5F, Level.ExplosionInteraction.NONE);
        damageNearbyEntities(level, impact);

        if (center != null) {
            level.m_7731_(center, Blocks.f_50091_.m_49966_(), 3);
            level.m_46796_(2001, center, Block.m_49956_(Blocks.f_50091_.m_49966_()));
        }

        // If no spot was found for the centre table, the extra tables are spread around the bomb's
        // own block position.
        spawnExtraTables(level, center != null ? center : bomb.m_20183_());
    }

    private static void spawnExtraTables(ServerLevel level, BlockPos origin) {
        RandomSource random = level.m_213780_();
        // 4 + a value in 0–1, so either 4 or 5 tables are attempted.
        int tableCount = 4 + random.m_188503_(2);
        Set<BlockPos> used = new HashSet<>();

        for (int i = 0; i < tableCount; i++) {
            BlockPos placePos = null;
            // Up to 20 tries per table, with x and z offsets each in −3..3 and the centre column
            // skipped. A spot already in used is retried, and a table whose 20 tries all fail is
            // skipped, so fewer tables can appear.
            for (int tries = 0; tries < 20 && placePos == null; tries++) {
                int offsetX = random.m_188503_(7) - 3;
                int offsetZ = random.m_188503_(7) - 3;
                if (offsetX == 0 && offsetZ == 0) {
                    continue;
                }

                BlockPos candidateBase = origin.m_7918_(offsetX, 0, offsetZ);
                BlockPos candidate = findPlacementPos(level, candidateBase);
                if (candidate == null || !used.add(candidate.m_7949_())) {
                    continue;
                }

                placePos = candidate;
            }

            if (placePos == null) {
                continue;
            }

            level.m_7731_(placePos, Blocks.f_50091_.m_49966_(), 3);
            level.m_5594_(null, placePos, SoundEvents.f_12635_, SoundSource.BLOCKS, 0.8F, 0.95F + (random.m_188501_() * 0.1F));
            level.m_8767_(ParticleTypes.f_123759_, placePos.m_123341_() + 0.5D, placePos.m_123342_() + 0.7D, placePos.m_123343_() + 0.5D, 6, 0.18D, 0.12D, 0.18D, 0.02D);
            dropToolsOnTable(level, placePos);
        }
    }

    // Searches downward from a few blocks above origin for a free spot on a sturdy floor
    private static BlockPos findPlacementPos(ServerLevel level, BlockPos origin) {
        // The floor is tested from origin + 3 down to origin − 4 and the table goes one block
        // above it. The first match from the top wins, and null means none of the 8 heights fit.
        for (int dy = 3; dy >= -4; dy--) {
            BlockPos floorPos = origin.m_7918_(0, dy, 0);
            BlockPos placePos = floorPos.m_7494_();
            BlockState floorState = level.m_8055_(floorPos);
            BlockState placeState = level.m_8055_(placePos);
            if (floorState.m_60783_(level, floorPos, Direction.UP) && (placeState.m_60795_() || placeState.m_247087_())) {
                return placePos;
            }
        }
        return null;
    }

    private static void dropToolsOnTable(ServerLevel level, BlockPos tablePos) {
        RandomSource random = level.m_213780_();
        BlockPos dropPos = tablePos.m_7494_();
        // The wooden tool lands 0.16 to one side of the table's centre and the stone tool 0.16 to
        // the other, 0.15 above the table.
        spawnToolDrop(level, dropPos, WOODEN_TOOLS[random.m_188503_(WOODEN_TOOLS.length)], -0.16D, 0.0D);
        spawnToolDrop(level, dropPos, STONE_TOOLS[random.m_188503_(STONE_TOOLS.length)], 0.16D, 0.0D);
    }

    private static void spawnToolDrop(ServerLevel level, BlockPos dropPos, Item item, double xOffset, double zOffset) {
        ItemEntity toolDrop = new ItemEntity(level,
            dropPos.m_123341_() + 0.5D + xOffset,
            dropPos.m_123342_() + 0.15D,
            dropPos.m_123343_() + 0.5D + zOffset,
            new ItemStack(item));
        toolDrop.m_32060_();
        // Gives each tool a small upward push of 0.08.
        toolDrop.m_20334_(0.0D, 0.08D, 0.0D);
        level.m_7967_(toolDrop);
    }

    private static void damageNearbyEntities(ServerLevel level, Vec3 impact) {
        // The box has a side of 9 and can hold corner entities up to about 7.8 away. The distance
        // check below keeps only those within the 4.5 sphere.
        double radius = 4.5D;
        AABB area = new AABB(
            impact.f_82479_ - radius, impact.f_82480_ - radius, impact.f_82481_ - radius,
            impact.f_82479_ + radius, impact.f_82480_ + radius, impact.f_82481_ + radius);

        for (LivingEntity livingEntity : level.m_6443_(LivingEntity.class, area, living -> living.m_6084_())) {
            double distance = livingEntity.m_20182_().m_82554_(impact);
            if (distance > radius) {
                continue;
            }

            // Damage and knockback fall off linearly with distance
            double strength = 1.0D - (distance / radius);
            float damage = (float) (8.0D + (strength * 6.0D));
            // Knockback is applied only when the damage call returns true.
            if (livingEntity.m_6469_(level.m_269111_().m_269036_(null, null), damage)) {
                Vec3 knockback = livingEntity.m_20182_().m_82546_(impact);
                // A near-zero offset cannot be normalised, so a straight-up vector is used; its x
                // and z are 0, so the push becomes purely vertical.
                if (knockback.m_82556_() < 0.0001D) {
                    knockback = new Vec3(0.0D, 0.2D, 0.0D);
                }
                knockback = knockback.m_82541_().m_82490_(0.8D * strength);
                livingEntity.m_5997_(knockback.f_82479_, 0.18D + (0.22D * strength), knockback.f_82481_);
            }
        }
    }

    private static Display.BlockDisplay spawnDisplayProjectile(ServerLevel level, Vec3 position) {
        Display.BlockDisplay display = new Display.BlockDisplay(EntityType.f_268573_, level);
        display.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
        display.m_20242_(true);

        CompoundTag tag = new CompoundTag();
        // The fresh display is saved to a tag first, so loading it back after the edits keeps its
        // position and other saved fields.
        display.m_20240_(tag);
        CompoundTag blockStateTag = new CompoundTag();
        blockStateTag.m_128359_("Name", "minecraft:crafting_table");
        tag.m_128365_("block_state", blockStateTag);

        CompoundTag transformTag = new CompoundTag();
        ListTag scaleList = new ListTag();
        scaleList.add(FloatTag.m_128566_(1.7F));
        scaleList.add(FloatTag.m_128566_(1.7F));
        scaleList.add(FloatTag.m_128566_(1.7F));
        transformTag.m_128365_("scale", scaleList);
        tag.m_128365_("transformation", transformTag);
        tag.m_128350_("width", 2.4F);
        tag.m_128350_("height", 2.4F);

        display.m_20258_(tag);
        level.m_7967_(display);
        return display;
    }

    private static void updateDisplayProjectile(ServerLevel level, ItemEntity mainBomb, BombData bombData) {
        Entity displayEntity = level.m_8791_(bombData.displayId);
        if (!(displayEntity instanceof Display.BlockDisplay display) || !display.m_6084_()) {
            return;
        }

        // Keeps the display 0.12 above the physics item and spins it 18° of yaw and 10° of pitch
        // every tick.
        display.m_6034_(mainBomb.m_20185_(), mainBomb.m_20186_() + 0.12D, mainBomb.m_20189_());
        display.m_146922_(display.m_146908_() + 18.0F);
        display.m_146926_(display.m_146909_() + 10.0F);
    }

    private static void discardDisplayProjectile(ServerLevel level, BombData bombData) {
        Entity displayEntity = level.m_8791_(bombData.displayId);
        if (displayEntity != null) {
            displayEntity.m_146870_();
        }
    }

    /**
     * fuse is the only mutable field and is decremented only by onLevelTick.
     */
    private static class BombData {

        private final String dimensionId;
        private int fuse;
        private final UUID displayId;

        private BombData(String dimensionId, int fuse, UUID displayId) {
            this.dimensionId = dimensionId;
            this.fuse = fuse;
            this.displayId = displayId;
        }
    }
}
