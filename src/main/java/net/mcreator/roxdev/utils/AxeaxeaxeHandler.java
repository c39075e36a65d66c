/*
 * Reacts to a block break on the server when the player holds the axeaxeaxe item and the broken
 * block has one of two block tags. It flood-fills from that block through neighbours, diagonals
 * included, that carry either tag, and breaks up to 600 of them. Blocks of the first tag spawn
 * their loot rolled with the held tool, while blocks of the second tag drop two items only by
 * random chance. The originally broken block is left to the normal break, and the tool loses one
 * durability point if more than one extra block fell.
 */
package net.mcreator.roxdev.utils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AxeaxeaxeHandler {
    
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = player.m_9236_();
        
        // Returns on the client side; the ServerLevel cast below depends on this check.
        if (level.m_5776_()) return;
        
        ItemStack tool = player.m_21205_();
        if (tool.m_41720_() != RoxDevModItems.AXEAXEAXE.get()) return;
        
        ServerLevel serverLevel = (ServerLevel) level;
        BlockState startState = event.getState();
        
        if (!startState.m_204336_(BlockTags.f_13106_) && !startState.m_204336_(BlockTags.f_13035_)) return;
        
        // Flood fill over connected logs and leaves, starting at the broken block
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();
        // Positions are marked visited when they are queued, not when polled, so no position
        // enters the queue twice.
        queue.add(event.getPos());
        visited.add(event.getPos());
        
        int blocksBroken = 0;
        int maxBlocks = 600;
        
        // The cap counts broken blocks, not visited ones, so the fill can stop with positions
        // still queued.
        while (!queue.isEmpty() && blocksBroken < maxBlocks) {
            BlockPos current = queue.poll();
            
            // The starting block is not broken here, because the event's own break handles it; its
            // neighbours are still expanded.
            if (!current.equals(event.getPos())) {
                // The state is read again when the position is polled, and a block is broken only
                // if it still carries one of the two tags.
                BlockState currentState = serverLevel.m_8055_(current);
                if (!currentState.m_60795_()) {
                    if (currentState.m_204336_(BlockTags.f_13106_)) {
                        LootParams.Builder builder = new LootParams.Builder(serverLevel)
                            .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(current))
                            .m_287286_(LootContextParams.f_81463_, player.m_21205_())
                            .m_287289_(LootContextParams.f_81462_, serverLevel.m_7702_(current));
                        
                        for (ItemStack drop : currentState.m_287290_(builder)) {
                            serverLevel.m_7967_(new ItemEntity(serverLevel, current.m_123341_() + 0.5, current.m_123342_() + 0.5, current.m_123343_() + 0.5, drop));
                        }
                        
                        serverLevel.m_46961_(current, false);
                        blocksBroken++;
                    } else if (currentState.m_204336_(BlockTags.f_13035_)) {
                        // Two independent rolls: 5% for the first item and 1.5% for the second, so
                        // both drop from one block about 0.075% of the time (0.05 × 0.015).
                        if (serverLevel.f_46441_.m_188501_() < 0.05f) {
                            serverLevel.m_7967_(new ItemEntity(serverLevel, current.m_123341_() + 0.5, current.m_123342_() + 0.5, current.m_123343_() + 0.5, new ItemStack(Items.f_42410_)));
                        }
                        if (serverLevel.f_46441_.m_188501_() < 0.015f) {
                            serverLevel.m_7967_(new ItemEntity(serverLevel, current.m_123341_() + 0.5, current.m_123342_() + 0.5, current.m_123343_() + 0.5, new ItemStack(Items.f_42436_)));
                        }
                        serverLevel.m_46961_(current, false);
                        blocksBroken++;
                    }
                }
            }
            
            // Checks all 26 surrounding offsets. Only tagged neighbours are queued, so the fill
            // never crosses untagged blocks.
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        if (x == 0 && y == 0 && z == 0) continue;
                        
                        BlockPos neighbor = current.m_7918_(x, y, z);
                        if (!visited.contains(neighbor)) {
                            BlockState neighborState = serverLevel.m_8055_(neighbor);
                            if (neighborState.m_204336_(BlockTags.f_13106_) || neighborState.m_204336_(BlockTags.f_13035_)) {
                                visited.add(neighbor);
                                queue.add(neighbor);
                            }
                        }
                    }
                }
            }
        }
        
        // blocksBroken excludes the starting block, so damage needs at least two extra blocks. It
        // is one point for the whole fill, not one per block.
        if (blocksBroken > 1) {
            tool.m_41622_(1, player, (p) -> p.m_21190_(InteractionHand.MAIN_HAND));
        }
    }
}
