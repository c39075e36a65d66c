package net.mcreator.roxdev.utils;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LapisPickaxeHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // Client-side breaks are ignored; only the server level cancels the break, removes the
        // block and awards experience.
        if (player == null || player.m_9236_().m_5776_()) return;

        // Check if holding the Lapis Pickaxe
        if (player.m_21205_().m_41720_() != RoxDevModItems.LAPIS_PICKAXE.get()) return;

        Level world = player.m_9236_();
        BlockPos pos = event.getPos();

        // Cancel the event first to prevent Vanilla behavior
        event.setCanceled(true);

        // Break the block manually without dropping items
        world.m_46961_(pos, false);

        // Every block broken with this pickaxe yields 55 experience and no drops, whatever the
        // block is.
        if (world instanceof ServerLevel serverLevel) {
            // Spawn 55 XP
            // ExperienceOrb.award splits it into orbs
            ExperienceOrb.m_147082_(serverLevel, Vec3.m_82512_(pos), 55);

            // Damage the item by 1
            player.m_21205_().m_41622_(1, player,
                    (user) -> user.m_21190_(InteractionHand.MAIN_HAND));
        }
    }
}
