/*
 * While a player wears PICKAXEBOOTS_BOOTS, each end-of-tick refreshes the f_19596_ effect, holds
 * the player at the surface of Blocks.f_49991_, and runs the fire and m_7311_(0) handling. There
 * is no client-side check, so it runs on both sides. The effect is reapplied for 40 ticks at
 * amplifier 2 whenever it is missing, has under 10 ticks left, or has a lower amplifier, so with
 * nothing else changing it is renewed about every 31 ticks.
 */
package net.mcreator.roxdev.utils;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PickaxeBootsHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;

        Player player = event.player;
        Level level = player.m_9236_();

        if (player.m_6844_(EquipmentSlot.FEET)
                .m_41720_() != RoxDevModItems.PICKAXEBOOTS_BOOTS.get()) {
            return;
        }

        // Speed III (Amplifier 2)
        if (!player.m_21023_(MobEffects.f_19596_)
                || player.m_21124_(MobEffects.f_19596_).m_19557_() < 10
                || player.m_21124_(MobEffects.f_19596_).m_19564_() < 2) {
            // Uses MobEffectInstance(effect, duration, amplifier, ambient, visible,
            // showIcon)
            // Duration 40 ticks so it doesn't stack forever but keeps refreshing
            // ambient = false, visible = false, showIcon = true
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19596_, 40, 2, false, false, true));
        }

        // Lava Surface Logic
        BlockPos belowPos = player.m_20183_().m_7495_();
        // Both positions come from m_20183_: feet is that block and below is the block under it.
        BlockPos feetPos = player.m_20183_();
        BlockState belowState = level.m_8055_(belowPos);
        BlockState feetState = level.m_8055_(feetPos);

        boolean lavaBelow = belowState.m_60713_(Blocks.f_49991_);
        boolean inLava = feetState.m_60713_(Blocks.f_49991_) || player.m_20077_();

        if (lavaBelow || inLava) {
            double lavaTopY;
            // Being in lava wins over standing above it: at y 64.3 inside the lava block at 64,
            // the surface is 65.0, so the player is pushed up.
            if (inLava) {
                // If inside lava, calculate surface based on current block
                lavaTopY = feetPos.m_123342_() + 1.0;
            } else {
                // If walking on lava, use block top
                lavaTopY = belowPos.m_123342_() + 1.0;
            }

            // Below the surface, vertical speed becomes 0.08 each tick while horizontal speed is
            // kept; at or above it, only downward speed is cut to zero.
            if (player.m_20186_() < lavaTopY) {
                // Push up gently
                player.m_20334_(player.m_20184_().f_82479_, 0.08, player.m_20184_().f_82481_);
                player.m_6853_(true); // Prevents falling
                player.m_183634_();
            } else {
                if (player.m_20184_().f_82480_ < 0) {
                    player.m_20334_(player.m_20184_().f_82479_, 0, player.m_20184_().f_82481_);
                }
                player.m_6853_(true);
                player.m_183634_();
            }
        }

        // Extinguish the player
        if (player.m_6060_()) {
            player.m_20095_();
        }

        // Called on every tick the boots are worn, whether or not lava was found.
        player.m_7311_(0);
    }
}
