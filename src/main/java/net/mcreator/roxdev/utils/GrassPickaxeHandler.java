/*
 * Handles a block broken while holding WOODENMULTITOOL. It cancels the event, breaks the block
 * itself through m_46953_, then drops an extra Items.f_42329_ stack at the spot and damages the
 * tool by 1. While that inner break runs, INTERNAL_BREAKS marks the position for the player. If
 * the inner break raises another BreakEvent there, the handler consumes the mark and returns
 * instead of recursing. The finally block removes the mark whether or not the break succeeds.
 */
package net.mcreator.roxdev.utils;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class GrassPickaxeHandler {
    /**
     * Holds each player's positions currently being broken by this handler. Emptied sets are
     * removed, so only players mid-break have an entry.
     */
    private static final Map<UUID, Set<BlockPos>> INTERNAL_BREAKS = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayer player)) {
            return;
        }
        if (!player.m_21205_().m_150930_(RoxDevModItems.WOODENMULTITOOL.get())) {
            return;
        }

        BlockPos pos = event.getPos().m_7949_();
        UUID playerId = player.m_20148_();
        if (consumeInternalBreak(playerId, pos)) {
            return;
        }

        BlockState state = player.m_9236_().m_8055_(pos);
        // Blocks where m_60795_() holds, or with a non-positive m_60625_ value for this player,
        // are left to the normal event.
        if (state.m_60795_() || state.m_60625_(player, player.m_9236_(), pos) <= 0.0F) {
            return;
        }

        // Cancelled before the manual break so that the event's own break does not also run.
        event.setCanceled(true);
        markInternalBreak(playerId, pos);
        try {
            if (player.m_9236_().m_46953_(pos, false, player)) {
                Block.m_49840_(player.m_9236_(), pos, new ItemStack(Items.f_42329_));
                player.m_21205_().m_41622_(1, player, livingEntity -> livingEntity.m_21190_(player.m_7655_()));
            }
        } finally {
            clearInternalBreak(playerId, pos);
        }
    }

    private static void markInternalBreak(UUID playerId, BlockPos pos) {
        INTERNAL_BREAKS.computeIfAbsent(playerId, ignored -> ConcurrentHashMap.newKeySet()).add(pos);
    }

    private static boolean consumeInternalBreak(UUID playerId, BlockPos pos) {
        Set<BlockPos> positions = INTERNAL_BREAKS.get(playerId);
        if (positions == null) {
            return false;
        }
        boolean removed = positions.remove(pos);
        if (positions.isEmpty()) {
            INTERNAL_BREAKS.remove(playerId);
        }
        return removed;
    }

    private static void clearInternalBreak(UUID playerId, BlockPos pos) {
        Set<BlockPos> positions = INTERNAL_BREAKS.get(playerId);
        if (positions == null) {
            return;
        }
        positions.remove(pos);
        if (positions.isEmpty()) {
            INTERNAL_BREAKS.remove(playerId);
        }
    }
}
