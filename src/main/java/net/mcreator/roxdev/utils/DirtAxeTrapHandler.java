/*
 * Runs when a block is broken with DIRT_AXE and builds a hollow 5x5 shell of Blocks.f_50493_
 * around it. The shell has a floor one below, four wall rings and a roof four above, and a record
 * of it is kept for 1200 game ticks. The first 41 blocks are placed at once, and the rest are
 * queued through RoxDevMod.queueServerWork two per tick. On each level tick, traps in that level
 * are dropped once expired or, every 20 ticks, give players inside the f_19599_ effect. Placing
 * the final block also gives the effect. The server-stop handler clears ACTIVE_TRAPS.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.roxdev.RoxDevMod;
import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class DirtAxeTrapHandler {
    /**
     * Keyed by dimension id plus the packed centre, so each centre in each dimension holds at most
     * one trap. Entries are removed by the level tick once expired, and all at once when the
     * server stops.
     */
    private static final Map<String, TrapData> ACTIVE_TRAPS = new ConcurrentHashMap<>();
    /**
     * 41 is the 25 floor positions plus the 16 of the lowest wall ring, so these appear in the
     * same tick as the break.
     */
    private static final int INSTANT_BUILD_BLOCKS = 41;
    private static final int BLOCKS_PER_TICK = 2;

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        if (!player.m_21205_().m_150930_(RoxDevModItems.DIRT_AXE.get())) {
            return;
        }

        // The broken position becomes the centre. It lies in the lowest wall layer at (0, 0),
        // inside the hollow.
        BlockPos center = event.getPos().m_7949_();
        String trapKey = getTrapKey(level, center);
        // Another break at this centre in this dimension does nothing while a record exists, so no
        // second shell is queued over a live one.
        if (ACTIVE_TRAPS.containsKey(trapKey)) {
            return;
        }

        List<BlockPos> buildOrder = getTrapBuildOrder(center);
        // The trap expires 20 * 60 = 1200 game ticks after the break, measured on this level's
        // game time.
        long expireTime = level.m_46467_() + 20L * 60L;
        // The dimension is stored as a string so that the level tick can filter traps without
        // parsing the key.
        ACTIVE_TRAPS.put(trapKey, new TrapData(level.m_46472_().m_135782_().toString(), center, expireTime));

        for (int i = 0; i < buildOrder.size(); i++) {
            BlockPos pos = buildOrder.get(i);
            // Only the last position, the roof corner at (+2, 4, +2), carries the centre. If
            // placeTrapBlock rejects that position, this first application is skipped, and the
            // 20-tick cycle in the level tick still covers it.
            boolean triggerCenterEffect = i == buildOrder.size() - 1;
            if (i < INSTANT_BUILD_BLOCKS) {
                placeTrapBlock(level, pos, triggerCenterEffect ? center : null);
                continue;
            }
            // Example: indices 41 and 42 get delay 1, and 43 and 44 get delay 2. The last index,
            // 113, gets 72 / 2 + 1 = 37, so the 114-block shell finishes 37 ticks after the break.
            int delay = ((i - INSTANT_BUILD_BLOCKS) / BLOCKS_PER_TICK) + 1;
            RoxDevMod.queueServerWork(delay, () -> placeTrapBlock(level, pos, triggerCenterEffect ? center : null));
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Each level runs this once per tick at END. It handles only traps whose stored dimension
        // string matches its own.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (!(event.level instanceof ServerLevel level)) {
            return;
        }

        long gameTime = level.m_46467_();
        List<String> expiredKeys = new ArrayList<>();

        for (Map.Entry<String, TrapData> entry : ACTIVE_TRAPS.entrySet()) {
            TrapData trapData = entry.getValue();
            if (!trapData.dimensionId.equals(level.m_46472_().m_135782_().toString())) {
                continue;
            }
            if (gameTime >= trapData.expireGameTime) {
                expiredKeys.add(entry.getKey());
                continue;
            }
            // Reapplying every 20 ticks an effect that lasts 1200 ticks keeps it on players who
            // stay inside until the trap expires.
            if (gameTime % 20L == 0L) {
                applyMiningFatigue(level, trapData.center);
            }
        }

        for (String expiredKey : expiredKeys) {
            ACTIVE_TRAPS.remove(expiredKey);
        }
    }

    private static void placeTrapBlock(ServerLevel level, BlockPos pos, BlockPos centerToAffect) {
        // These checks run when each block is actually placed, which for queued blocks can be up
        // to 37 ticks after the break.
        if (!level.m_46805_(pos)) {
            return;
        }
        BlockState existingState = level.m_8055_(pos);
        // Only positions where m_60795_() or m_247087_() is true are filled. Any other block is
        // left alone, with no sound, particles or effect.
        if (!existingState.m_60795_() && !existingState.m_247087_()) {
            return;
        }

        level.m_7731_(pos, Blocks.f_50493_.m_49966_(), 3);
        level.m_5594_(null, pos, SoundEvents.f_11996_, SoundSource.BLOCKS, 0.65F, 0.9F + level.m_213780_().m_188501_() * 0.1F);
        level.m_8767_(
                new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50493_.m_49966_()),
                pos.m_123341_() + 0.5D,
                pos.m_123342_() + 0.5D,
                pos.m_123343_() + 0.5D,
                6,
                0.2D,
                0.2D,
                0.2D,
                0.02D
        );

        if (centerToAffect != null) {
            applyMiningFatigue(level, centerToAffect);
        }
    }

    private static void applyMiningFatigue(ServerLevel level, BlockPos center) {
        // The box is measured from the centre's integer coordinates. It spans 1.5 each way in X
        // and Z and runs from 0.1 below the centre's Y to 4.9 above it.
        AABB trapInterior = new AABB(
                center.m_123341_() - 1.5D,
                center.m_123342_() - 0.1D,
                center.m_123343_() - 1.5D,
                center.m_123341_() + 1.5D,
                center.m_123342_() + 4.9D,
                center.m_123343_() + 1.5D
        );
        // Only ServerPlayer entities that pass m_6084_ are affected.
        List<ServerPlayer> trappedPlayers = level.m_6443_(ServerPlayer.class, trapInterior, ServerPlayer::m_6084_);
        for (ServerPlayer trappedPlayer : trappedPlayers) {
            // Duration 20 * 60 = 1200 ticks at amplifier 1.
            trappedPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20 * 60, 1, false, true));
        }
    }

    private static List<BlockPos> getTrapBuildOrder(BlockPos center) {
        List<BlockPos> positions = new ArrayList<>();

        // Floor: all 25 positions of the 5x5 one level below the centre, placed first.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                positions.add(center.m_7918_(x, -1, z));
            }
        }

        for (int y = 0; y <= 3; y++) {
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    // Walls: only the 16 border positions of each 5x5 ring for y from 0 to 3,
                    // leaving the 3x3 inside open.
                    if (Math.abs(x) == 2 || Math.abs(z) == 2) {
                        positions.add(center.m_7918_(x, y, z));
                    }
                }
            }
        }

        // Roof: a full 5x5 at y + 4, last in the list; in total the list holds 25 + 64 + 25 = 114
        // positions.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                positions.add(center.m_7918_(x, 4, z));
            }
        }

        return positions;
    }

    private static String getTrapKey(ServerLevel level, BlockPos center) {
        // The dimension string plus the packed value from m_121878_ separates equal positions in
        // different dimensions.
        return level.m_46472_().m_135782_().toString() + ":" + center.m_121878_();
    }

    private record TrapData(String dimensionId, BlockPos center, long expireGameTime) {
    }

    /**
     * A stopped server, such as a world the player quit, leaves nothing behind for the next one.
     */
    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        ACTIVE_TRAPS.clear();
    }
}
