/*
 * Gives one custom item two behaviours. Right-clicking throws it as an item entity that the server
 * tick handler moves by a fixed step each tick, and at each step it clears a 9×9×9 cube around
 * itself. Breaking a block while holding it spreads the break to connected blocks of the same
 * kind. The throw and the tick handler share the static flyingPickaxes list: onRightClick appends
 * entries, and onServerTick advances and prunes them. onBlockBreak is independent: a breadth-first
 * flood from the broken block, bounded by a block count and a distance from the start, followed by
 * one damage call for all extra blocks.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PickaxePickaxePickaxeHandler {

    /**
     * One throw in flight: the spawned entity, the displacement applied every tick, the player
     * whose permissions and break checks apply, and how many ticks it has been advanced.
     */
    private static class FlyingPickaxe {

        ItemEntity entity;
        Vec3 direction;
        Player thrower;
        int age;

        FlyingPickaxe(ItemEntity entity, Vec3 direction, Player thrower) {
            this.entity = entity;
            this.direction = direction;
            this.thrower = thrower;
            this.age = 0;
        }
    }

    /**
     * Entries are removed only through the iterator in onServerTick, either when their age passes
     * 60 or when the entity fails the m_6084_/m_213877_ checks.
     */
    private static final List<FlyingPickaxe> flyingPickaxes = new ArrayList<>();

    // =========================
    // RIGHT CLICK THROW
    // =========================
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {

        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack stack = event.getItemStack();

        // Continues only when level.m_5776_() is false, so the entity, list entry and cooldown are
        // created once per throw rather than once on each side.
        if (level.m_5776_())
            return;

        if (stack.m_41720_() != RoxDevModItems.PICKAXE_PICKAXE_PICKAXE.get())
            return;

        Vec3 look = player.m_20154_();

        ItemEntity flyingItem =
            new ItemEntity(level,
                player.m_20185_(),
                player.m_20188_(),
                player.m_20189_(),
                stack.m_41777_());

        flyingItem.m_20242_(true);
        flyingItem.m_32010_(32767);

        level.m_7967_(flyingItem);

        // The look vector is scaled and stored once, so turning after the throw does not steer it.
        // For a look of (0,0,1) the entity moves 1.5 blocks along z per tick, about 91 blocks over
        // its 61 advancing ticks.
        flyingPickaxes.add(
            new FlyingPickaxe(flyingItem, look.m_82490_(1.5), player)
        );

        player.m_36335_().m_41524_(stack.m_41720_(), 40);

        // Cancelling keeps the item's normal right-click use from also running.
        event.setCanceled(true);
    }

    // =========================
    // FLIGHT + FLYING GROUND SLAM (WITH MERGED DROPS)
    // =========================
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {

        // Only the END phase does work, so each server tick advances every pickaxe once, not
        // twice.
        if (event.phase != TickEvent.Phase.END)
            return;

        if (flyingPickaxes.isEmpty())
            return;

        Iterator<FlyingPickaxe> iterator = flyingPickaxes.iterator();

        while (iterator.hasNext()) {

            FlyingPickaxe fp = iterator.next();

            // The expiry test comes before age++, so a pickaxe is advanced at ages 0 through 60
            // and dropped when it reaches 61. m_146870_ is called on the entity before the entry
            // is removed either way.
            if (fp.age > 60 || !fp.entity.m_6084_() || fp.entity.m_213877_()) {
                fp.entity.m_146870_();
                iterator.remove();
                continue;
            }

            fp.age++;

            Vec3 currentPos = fp.entity.m_20182_();
            // The position is set directly from the stored direction each tick, so nothing in this
            // handler slows or bends the path.
            Vec3 nextPos = currentPos.m_82549_(fp.direction);

            fp.entity.m_6034_(nextPos.f_82479_, nextPos.f_82480_, nextPos.f_82481_);

            Level level = fp.entity.m_9236_();

            // A pickaxe outside a ServerLevel still moves but breaks nothing.
            if (!(level instanceof ServerLevel serverLevel))
                continue;

            BlockPos center = BlockPos.m_274446_(nextPos);

            // The cube runs −4..4 on each axis: 9³ = 729 positions checked on every tick the
            // pickaxe is alive.
            int radius = 4;

            // Collect merged drops here
            List<ItemStack> mergedDrops = new ArrayList<>();

            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {

                        BlockPos pos = center.m_7918_(x, y, z);
                        BlockState state = serverLevel.m_8055_(pos);

                        if (state.m_60795_())
                            continue;

                        // Permission and the m_60625_ result are checked against the thrower, not
                        // the pickaxe entity.
                        if (!serverLevel.m_7966_(fp.thrower, pos))
                            continue;

                        if (state.m_60625_(fp.thrower, serverLevel, pos) <= 0.0F)
                            continue;

                        // Construct loot parameters to get drops for this block
                        LootParams.Builder builder = new LootParams.Builder(serverLevel)
                            .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                            .m_287286_(LootContextParams.f_81463_, new ItemStack(Items.f_42390_))
                            .m_287289_(LootContextParams.f_81462_, serverLevel.m_7702_(pos));

                        List<ItemStack> blockDrops = state.m_287290_(builder);

                        // Merge these drops with existing stacks
                        for (ItemStack drop : blockDrops) {
                            if (drop.m_41619_())
                                continue;

                            boolean merged = false;
                            for (ItemStack existing : mergedDrops) {
                                if (ItemStack.m_150942_(existing, drop)) {
                                    if (existing.m_41613_() + drop.m_41613_() <= existing.m_41741_()) {
                                        existing.m_41769_(drop.m_41613_());
                                        merged = true;
                                        break;
                                    } else {
                                        int toAdd = existing.m_41741_() - existing.m_41613_();
                                        existing.m_41769_(toAdd);
                                        drop.m_41774_(toAdd);
                                    }
                                }
                            }

                            if (!drop.m_41619_() && !merged) mergedDrops.add(drop.m_41777_());
                        }

                        // Remove block from world
                        serverLevel.m_46961_(pos, false);
                    }
                }
            }

            // Spawn merged drops as one ItemEntity per merged stack
            for (ItemStack drop : mergedDrops) {
                // All merged stacks spawn at the pickaxe's new position, not at the blocks they
                // came from.
                ItemEntity ie = new ItemEntity(serverLevel, nextPos.f_82479_, nextPos.f_82480_, nextPos.f_82481_, drop);
                serverLevel.m_7967_(ie);
            }
        }
    }
    
    
    // =========================
    // VEIN MINING (SAME BLOCK TYPE)
    // =========================
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {

        Player player = event.getPlayer();
        Level level = player.m_9236_();

        // Same side check as onRightClick.
        if (level.m_5776_())
            return;

        ItemStack held = player.m_21205_();

        if (held.m_41720_() != RoxDevModItems.PICKAXE_PICKAXE_PICKAXE.get())
            return;

        BlockState targetState = event.getState();
        Block targetBlock = targetState.m_60734_();
        
        BlockPos startPos = event.getPos();
        ServerLevel serverLevel = (ServerLevel) level;

        // Limits: at most 250 extra blocks, and no position whose m_123331_ value from the start
        // exceeds radius squared (100).
        final int MAX_BLOCKS = 250;
        final int radius = 10;
        final double radiusSqr = radius * radius;

        // Breadth-first order breaks blocks nearer in steps first, so when the 250 cap is reached,
        // the unbroken blocks are the farthest ones.
        Queue<BlockPos> queue = new LinkedList<>();
        Set<BlockPos> visited = new HashSet<>();

        queue.add(startPos);
        // Marking the start as visited stops its neighbours from queuing it again.
        visited.add(startPos);

        int brokenCount = 0;

        while (!queue.isEmpty() && brokenCount < MAX_BLOCKS) {

            BlockPos current = queue.poll();

            // Skip starting block event processing (already being broken)
            if (!current.equals(startPos)) {

                BlockState currentState = serverLevel.m_8055_(current);

                // Only break and spread from blocks of the exact same type
                if (currentState.m_60734_() != targetBlock)
                    continue;

                if (!serverLevel.m_7966_(player, current))
                    continue;

                if (currentState.m_60625_(player, serverLevel, current) <= 0.0F)
                    continue;

                // Construct loot parameters to get proper item drops
                LootParams.Builder builder = new LootParams.Builder(serverLevel)
                    .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(current))
                    .m_287286_(LootContextParams.f_81463_, player.m_21205_())
                    .m_287289_(LootContextParams.f_81462_,
                        serverLevel.m_7702_(current));

                List<ItemStack> drops = currentState.m_287290_(builder);

                // Spawn them properly using ItemEntity
                for (ItemStack drop : drops) {

                    // Drops are spawned per block at the block centre (+0.5 on each axis) and are
                    // not merged.
                    ItemEntity itemEntity =
                        new ItemEntity(serverLevel,
                            current.m_123341_() + 0.5,
                            current.m_123342_() + 0.5,
                            current.m_123343_() + 0.5,
                            drop);

                    serverLevel.m_7967_(itemEntity);
                }

                serverLevel.m_46961_(current, false);

                brokenCount++;
            }

            // All 26 surrounding positions are queued, diagonals included.
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = -1; dy <= 1; dy++)
                    for (int dz = -1; dz <= 1; dz++) {

                        if (dx == 0 && dy == 0 && dz == 0) continue;

                        BlockPos neighbor =
                            current.m_7918_(dx, dy, dz);

                        if (neighbor.m_123331_(startPos) > radiusSqr)
                            continue;

                        // Positions are marked when queued, so each is enqueued at most once.
                        // Positions outside the radius are never marked, so they are tested again
                        // each time they come up as a neighbour.
                        if (!visited.contains(neighbor)) {
                            visited.add(neighbor);
                            queue.add(neighbor);
                        }
                    }
        }

        // The damage amount equals the extra blocks broken. The start block is not counted and is
        // handled outside this method.
        if (brokenCount > 0) {
            held.m_41622_(brokenCount,
                player,
                p -> p.m_21190_(InteractionHand.MAIN_HAND));
        }
    }
}
