/*
 * When a ServerPlayer breaks a block while holding one of three multitool items, builds a span ×
 * span × depth box from that block in the look direction. The box is broken one layer per queued
 * server task. ACTIVE_AOE_BREAKERS marks players with a run in progress, so any break event for
 * them returns early until the last layer's task clears the mark. CHAIN_BREAK_POSITIONS records
 * each position just before the handler breaks it. consumeChainedBreak removes one such record and
 * reports whether it existed.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.roxdev.RoxDevMod;
import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class WoodenMultitoolHandler {

    /**
     * A UUID is added on the first break of a run and removed only in the finally block of that
     * run's last layer.
     */
    private static final Set<UUID> ACTIVE_AOE_BREAKERS = ConcurrentHashMap.newKeySet();
    /**
     * Per-player sets are created on demand in breakLayer. They are dropped once emptied by
     * consumeChainedBreak, or at the last layer.
     */
    private static final Map<UUID, Set<BlockPos>> CHAIN_BREAK_POSITIONS = new ConcurrentHashMap<>();

@SubscribeEvent
public static void onBlockBreak(BlockEvent.BreakEvent event) {
    if (!(event.getPlayer() instanceof ServerPlayer player)) {
        return;
    }

    ItemStack heldItem = player.m_21205_();
    Item multitoolItem = getSupportedMultitoolItem(heldItem);
    // Set.add returns false when the UUID is already present, so checking for and claiming a run
    // happen in one call.
    if (multitoolItem == null || !ACTIVE_AOE_BREAKERS.add(player.m_20148_())) {
        return;
    }

    int span = getMiningSpan(heldItem);
    int depth = getMiningDepth(heldItem);
    int tickDelay = getBreakDelayTicks(heldItem);
    // Layers are fixed now, from the event position and the look direction at the moment of the
    // break.
    List<List<BlockPos>> layers = getAreaLayers(event.getPos(), getMiningDirection(player.m_20154_()), span, depth);

    for (int layerIndex = 0; layerIndex < layers.size(); layerIndex++) {
        final int currentLayerIndex = layerIndex;
        // Layer i runs after (i + 1) × tickDelay ticks. With delay 1 and depth 6, layers run at
        // ticks 1 through 6, and only the last clears the player's state.
        RoxDevMod.queueServerWork((layerIndex + 1) * tickDelay,
                () -> breakLayer(player.m_20148_(), multitoolItem, layers.get(currentLayerIndex), currentLayerIndex == layers.size() - 1));
    }
}

/**
 * A position qualifies only if the player passes m_7966_, the state fails m_60795_, and m_60625_
 * is above zero.
 */
private static boolean canBreak(ServerPlayer player, BlockPos pos) {
    if (!player.m_9236_().m_7966_(player, pos)) {
        return false;
    }

    BlockState state = player.m_9236_().m_8055_(pos);
    if (state.m_60795_()) {
        return false;
    }

    return state.m_60625_(player, player.m_9236_(), pos) > 0.0F;
}

public static boolean consumeChainedBreak(UUID playerId, BlockPos pos) {
    Set<BlockPos> chainedPositions = CHAIN_BREAK_POSITIONS.get(playerId);
    if (chainedPositions == null) {
        return false;
    }

    boolean consumed = chainedPositions.remove(pos);
    // Removing an emptied set keeps the map from holding stale per-player entries.
    if (chainedPositions.isEmpty()) {
        CHAIN_BREAK_POSITIONS.remove(playerId);
    }
    return consumed;
}

private static Direction getMiningDirection(Vec3 look) {
    return Direction.m_122372_((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_);
}

private static void breakLayer(UUID playerId, Item multitoolItem, List<BlockPos> layer, boolean lastLayer) {
    try {
        // Each task runs later than the event, so it looks the player up again by UUID and
        // requires the same multitool to still be held. An early return still reaches the finally
        // block, so the last layer always clears the run.
        if (ServerLifecycleHooks.getCurrentServer() == null) {
            return;
        }

        ServerPlayer currentPlayer = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(playerId);
        if (currentPlayer == null || !currentPlayer.m_21205_().m_150930_(multitoolItem)) {
            return;
        }

        for (BlockPos pos : layer) {
            if (!canBreak(currentPlayer, pos)) {
                continue;
            }

            // The m_7949_ form of the position is recorded before m_9280_ runs, so it is present
            // during that call.
            CHAIN_BREAK_POSITIONS
                    .computeIfAbsent(playerId, ignored -> ConcurrentHashMap.newKeySet())
                    .add(pos.m_7949_());

            if (!currentPlayer.f_8941_.m_9280_(pos)) {
                // When m_9280_ returns false, the record is withdrawn at once.
                consumeChainedBreak(playerId, pos);
            }
        }
    } finally {
        if (lastLayer) {
            ACTIVE_AOE_BREAKERS.remove(playerId);
            CHAIN_BREAK_POSITIONS.remove(playerId);
        }
    }
}

/**
 * Only the mining axis gets a non-zero delta, so layers step along that axis and each layer is a
 * square across the other two. With start (0,64,0), axis Z, m_122431_ of 1, span 6 and depth 6:
 * offsets run −3..2, giving 36 positions per layer at z = 0..5, and 35 in layer 0. Even spans sit
 * one block off centre.
 */
private static List<List<BlockPos>> getAreaLayers(BlockPos start, Direction miningDirection, int span, int depth) {
    List<List<BlockPos>> layers = new ArrayList<>();
    Direction.Axis axis = miningDirection.m_122434_();
    int deltaX = axis == Direction.Axis.X ? miningDirection.m_122429_() : 0;
    int deltaY = axis == Direction.Axis.Y ? miningDirection.m_122430_() : 0;
    int deltaZ = axis == Direction.Axis.Z ? miningDirection.m_122431_() : 0;
    int minOffset = -(span / 2);
    int maxOffset = minOffset + span - 1;

    for (int layer = 0; layer < depth; layer++) {
        List<BlockPos> currentLayer = new ArrayList<>();

        for (int a = minOffset; a <= maxOffset; a++) {
            for (int b = minOffset; b <= maxOffset; b++) {
                switch (axis) {
                    case X -> currentLayer.add(start.m_7918_(layer * deltaX, a, b));
                    case Y -> currentLayer.add(start.m_7918_(a, layer * deltaY, b));
                    case Z -> currentLayer.add(start.m_7918_(a, b, layer * deltaZ));
                }
            }
        }

        if (layer == 0) {
            // The triggering event's own position is removed from the first layer.
            currentLayer.remove(start);
        }

        layers.add(currentLayer);
    }

    return layers;
}

/**
 * The matched item is returned so breakLayer can confirm later that the same tool is still held.
 */
private static Item getSupportedMultitoolItem(ItemStack stack) {
    if (stack.m_150930_(RoxDevModItems.WOODEN_MUILTITOOL.get())) {
        return RoxDevModItems.WOODEN_MUILTITOOL.get();
    }
    if (stack.m_150930_(RoxDevModItems.STONE_MUILTITOOL.get())) {
        return RoxDevModItems.STONE_MUILTITOOL.get();
    }
    if (stack.m_150930_(RoxDevModItems.IRON_MUILTITOOL.get())) {
        return RoxDevModItems.IRON_MUILTITOOL.get();
    }
    return null;
}

/**
 * Wooden and stone both give 6 and iron gives 12; getMiningDepth follows the same pattern.
 */
private static int getMiningSpan(ItemStack stack) {
    if (stack.m_150930_(RoxDevModItems.IRON_MUILTITOOL.get())) {
        return 12;
    }
    if (stack.m_150930_(RoxDevModItems.STONE_MUILTITOOL.get())) {
        return 6;
    }
    return 6;
}

private static int getMiningDepth(ItemStack stack) {
    if (stack.m_150930_(RoxDevModItems.IRON_MUILTITOOL.get())) {
        return 12;
    }
    if (stack.m_150930_(RoxDevModItems.STONE_MUILTITOOL.get())) {
        return 6;
    }
    return 6;
}

/**
 * The same delay applies to every tool, whatever the stack.
 */
private static int getBreakDelayTicks(ItemStack stack) {
    return 1;
}

}
