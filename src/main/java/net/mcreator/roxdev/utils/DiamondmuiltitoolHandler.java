/*
 * Runs when a block is broken with DIAMONDMUILTITOOL and level.m_5776_() is false. It also clears
 * a box of extra blocks ahead of the broken one and gathers their loot into as few stacks as
 * possible. It spawns those stacks at the broken block and then damages the tool according to how
 * many extra blocks went. The box is 12 layers deep along the first direction from
 * Direction.m_122382_(player), 11 wide and 15 tall across it. The original block is skipped and
 * left to the event's own break.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DiamondmuiltitoolHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = player.m_9236_();
        // The ServerLevel cast below relies on this early return.
        if (level.m_5776_())
            return;
        if (player.m_21205_().m_41720_() == RoxDevModItems.DIAMONDMUILTITOOL.get()) {
            ServerLevel serverLevel = (ServerLevel) level;
            BlockPos startPos = event.getPos();
            // Only the first entry is used. Its axis picks which coordinate the depth loop
            // advances along, and its sign picks which way.
            Direction viewDir = Direction.m_122382_(player)[0];
            int depth = 12;
            int widthRadius = 5; // 5 for left/right
            int heightRadius = 7; // 7 for up/down
            List<ItemStack> mergedDrops = new ArrayList<>();
            int extraBlocksBroken = 0;
            // 12 layers times 11 widths times 15 heights gives up to 1980 positions per break,
            // including the start position, which is skipped.
            for (int d = 0; d < depth; d++) {
                for (int w = -widthRadius; w <= widthRadius; w++) {
                    for (int h = -heightRadius; h <= heightRadius; h++) {
                        BlockPos pos = startPos;
                        // On Y the cross-section spans X (w) and Z (h). On X it spans Z (w) and Y
                        // (h). On Z it spans X (w) and Y (h). DOWN, WEST and NORTH step d
                        // negative, and every other facing steps it positive.
                        if (viewDir.m_122434_() == Direction.Axis.Y) {
                            int yOffset = (viewDir == Direction.DOWN) ? -d : d;
                            pos = startPos.m_7918_(w, yOffset, h);
                        } else if (viewDir.m_122434_() == Direction.Axis.X) {
                            int xOffset = (viewDir == Direction.WEST) ? -d : d;
                            pos = startPos.m_7918_(xOffset, h, w);
                        } else if (viewDir.m_122434_() == Direction.Axis.Z) {
                            int zOffset = (viewDir == Direction.NORTH) ? -d : d;
                            pos = startPos.m_7918_(w, h, zOffset);
                        }
                        // With d = 0 and w = h = 0, the position is the block the event is already
                        // breaking.
                        if (pos.equals(startPos))
                            continue;
                        BlockState state = serverLevel.m_8055_(pos);
                        // Skipped positions produce no loot, are not removed and are not counted
                        // toward tool damage.
                        if (state.m_60795_() || state.m_60800_(serverLevel, pos) < 0)
                            continue;
                        // Collect drops instead of dropping immediately
                        LootParams.Builder builder = new LootParams.Builder(serverLevel)
                                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                                .m_287286_(LootContextParams.f_81463_, player.m_21205_())
                                .m_287289_(LootContextParams.f_81462_, serverLevel.m_7702_(pos));
                        // Loot is read from the state captured before m_46961_ removes the block
                        // further down. That order is why the drops still reflect the block.
                        List<ItemStack> blockDrops = state.m_287290_(builder);
                        for (ItemStack drop : blockDrops) {
                            if (drop.m_41619_())
                                continue;
                            // Each drop is poured into matching stacks until it fits. Example: if
                            // spaceLeft is 4 and the drop holds 10, the else branch moves 4 into
                            // existing, the drop keeps 6, and the loop tries the next match.
                            boolean merged = false;
                            for (ItemStack existing : mergedDrops) {
                                if (ItemStack.m_150942_(existing, drop)) {
                                    int spaceLeft = existing.m_41741_() - existing.m_41613_();
                                    if (spaceLeft >= drop.m_41613_()) {
                                        existing.m_41769_(drop.m_41613_());
                                        merged = true;
                                        break;
                                    } else {
                                        existing.m_41769_(spaceLeft);
                                        drop.m_41774_(spaceLeft);
                                    }
                                }
                            }
                            // A partly merged drop leaves merged false, so whatever remains is
                            // still added here as a new entry.
                            if (!drop.m_41619_() && !merged) {
                                mergedDrops.add(drop.m_41777_());
                            }
                        }
                        // extraBlocksBroken counts only positions that got this far, even if they
                        // produced no loot.
                        serverLevel.m_46961_(pos, false);
                        extraBlocksBroken++;
                    }
                }
            }
            // Join all drops at the start position
            for (ItemStack drop : mergedDrops) {
                // Every merged stack spawns at the centre of the original block, however far away
                // its blocks were.
                ItemEntity ie = new ItemEntity(serverLevel, startPos.m_123341_() + 0.5, startPos.m_123342_() + 0.5,
                        startPos.m_123343_() + 0.5, drop);
                serverLevel.m_7967_(ie);
            }
            // Damage tool: 1 plus 1 for every 10 extra blocks broken
            if (extraBlocksBroken > 0) {
                // Example: 25 extra blocks gives 25 / 10 + 1 = 3 damage, and 9 gives 1; the
                // callback passes MAIN_HAND to m_21190_.
                player.m_21205_()
                        .m_41622_((extraBlocksBroken / 10) + 1, player,
                                e -> e.m_21190_(InteractionHand.MAIN_HAND));
            }
        }
    }
}
