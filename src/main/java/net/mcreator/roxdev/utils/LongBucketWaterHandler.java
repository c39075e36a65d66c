/*
 * Keeps a set of block positions per level and, at the end of each tick of that level, places
 * Blocks.f_49990_ back at any tracked position whose block state allows it. markWaterPlaced adds
 * positions, removeSpecialWater and the tick handler drop them, and onServerStopped empties
 * everything. The static map is shared by all levels and keyed by the string of the level's
 * m_46472_().m_135782_(). A level's entry is removed once its set is empty.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class LongBucketWaterHandler {
    private static final Map<String, Set<BlockPos>> SPECIAL_WATER = new ConcurrentHashMap<>();

    public static void markWaterPlaced(Level level, BlockPos pos) {
        if (!(level instanceof ServerLevel serverLevel) || !serverLevel.m_6042_().f_63857_())
            return;
        // computeIfAbsent creates the level's set on first use; adding a position that is already
        // present changes nothing.
        SPECIAL_WATER.computeIfAbsent(serverLevel.m_46472_().m_135782_().toString(),
                ignored -> ConcurrentHashMap.newKeySet()).add(pos.m_7949_());
    }

    public static void removeSpecialWater(Level level, BlockPos pos) {
        if (!(level instanceof ServerLevel serverLevel))
            return;
        Set<BlockPos> positions = SPECIAL_WATER.get(serverLevel.m_46472_().m_135782_().toString());
        if (positions == null)
            return;
        positions.remove(pos);
        if (positions.isEmpty()) {
            SPECIAL_WATER.remove(serverLevel.m_46472_().m_135782_().toString());
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END
                || !(event.level instanceof ServerLevel serverLevel))
            return;
        Set<BlockPos> positions = SPECIAL_WATER.get(serverLevel.m_46472_().m_135782_().toString());
        if (positions == null || positions.isEmpty())
            return;

        List<BlockPos> toRemove = new ArrayList<>();
        // Iterates a copy so the loop sees a fixed snapshot; the removals are collected and
        // applied after the loop.
        for (BlockPos pos : new HashSet<>(positions)) {
            // Skipped positions stay tracked and are checked again on a later tick.
            if (!serverLevel.m_46805_(pos))
                continue;
            BlockState state = serverLevel.m_8055_(pos);
            if (state.m_60819_().m_164512_(Fluids.f_76193_))
                continue;

            // A position is refilled on every tick that it passes one of these checks, and it
            // stops being tracked on the first tick it fails both.
            if (state.m_60795_() || state.m_247087_()) {
                serverLevel.m_7731_(pos, Blocks.f_49990_.m_49966_(), 11);
            } else {
                toRemove.add(pos);
            }
        }
        positions.removeAll(toRemove);
        if (positions.isEmpty()) {
            SPECIAL_WATER.remove(serverLevel.m_46472_().m_135782_().toString());
        }
    }

    /**
     * A stopped server, such as a world the player quit, leaves nothing behind for the next one.
     */
    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        SPECIAL_WATER.clear();
    }
}
