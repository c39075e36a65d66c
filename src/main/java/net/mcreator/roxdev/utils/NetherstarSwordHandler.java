/*
 * On a server-side right-click with NETHERSTAR_SWORD, puts the item on a 40-tick cooldown, plays
 * one sound at the player, fires a grid of WitherSkull projectiles fanned around the player's view
 * angles, and then cancels the event. Each skull's direction comes from an offset yaw and pitch.
 * The skull is placed 1.5 blocks along that direction from the player and launched with the
 * direction scaled by 0.1. Nothing happens on the client side or with any other item.
 */
package net.mcreator.roxdev.utils;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rox_dev")
public class NetherstarSwordHandler {

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack stack = event.getItemStack();

        // Nur mit dem Sword + Server
        if (!level.m_5776_() && stack.m_41720_() == RoxDevModItems.NETHERSTAR_SWORD.get()) {
            // Cooldown auf 2 Sekunden setzen (40 Ticks)
            player.m_36335_().m_41524_(stack.m_41720_(), 40);

            // Sound (einmalig)
            level.m_6263_(
                    null,
                    player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12558_,
                    SoundSource.PLAYERS,
                    1.0F, 1.0F);

            // Blickrichtung vom Spieler
            float centerYaw = player.m_146908_();
            float centerPitch = player.m_146909_();

            // 9 Wither-Schädel pro Seite, auf Augenhöhe → 9x9 = 81 Schädel
            for (int yawOffset = -40; yawOffset <= 40; yawOffset += 10) {
                for (int pitchOffset = -40; pitchOffset <= 40; pitchOffset += 10) {
                    // Angles are not clamped, so a centre pitch of 70 plus an offset of 40 yields
                    // a pitch of 110, beyond the ±90 range of a normal view.
                    float yaw = centerYaw + yawOffset;
                    float pitch = centerPitch + pitchOffset;

                    // Blickrichtung in 3D umrechnen
                    float pitchRad = pitch * ((float) Math.PI / 180F);
                    // Degrees become radians by multiplying by PI/180, so a 10 degree offset
                    // becomes about 0.1745 radians; yaw is negated first.
                    float yawRad = -yaw * ((float) Math.PI / 180F);

                    float cosYaw = Mth.m_14089_(yawRad);
                    float sinYaw = Mth.m_14031_(yawRad);
                    float cosPitch = Mth.m_14089_(pitchRad);
                    float negSinPitch = -Mth.m_14031_(pitchRad);

                    // The vector is (sinYaw·cosPitch, negSinPitch, cosYaw·cosPitch). When cosPitch
                    // is 1 and negSinPitch is 0, it reduces to (sinYaw, 0, cosYaw), and the same
                    // vector sets both the spawn offset and the velocity.
                    double dirX = sinYaw * cosPitch;
                    double dirY = negSinPitch;
                    double dirZ = cosYaw * cosPitch;

                    // Speed klein, damit es so "gezielt" aussieht
                    double speed = 0.1D;

                    // Wither Skull auf Blickrichtung
                    WitherSkull skull = new WitherSkull(level, player, dirX * speed, dirY * speed, dirZ * speed);

                    // Spawnen ein kleines Stück vor dem Spieler
                    skull.m_6034_(
                            player.m_20185_() + dirX * 1.5D,
                            player.m_20188_() + dirY * 1.5D,
                            player.m_20189_() + dirZ * 1.5D);

                    // Gefährlicher WitherSkull
                    skull.m_37629_(true);

                    // Each skull is added inside the inner loop, so all of them enter the level in
                    // the same tick, before the event is cancelled.
                    level.m_7967_(skull);
                }
            }

            // Haupt-Event abbrechen
            event.setCanceled(true);
        }
    }
}
