/*
 * Uses a static map of player UUIDs to hit counts to turn damage down for shielded players.
 * toggleShield adds or removes a player's entry. isShielded checks for one. onLivingDamage runs at
 * HIGH priority and sets the first four hits to 0.0 and the fifth to 1.0, after which the count
 * starts again.
 */
package net.mcreator.roxdev.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DamageShieldHandler {

    /**
     * A key present means the shield is on. Its value is the number of hits counted since the last
     * reset, from 0 to 4.
     */
    private static final Map<UUID, Integer> shieldedPlayers = new HashMap<>();

    // Method untuk toggle shield
    public static boolean toggleShield(Player player) {
        UUID playerId = player.m_20148_();

        if (shieldedPlayers.containsKey(playerId)) {
            // Matikan shield
            shieldedPlayers.remove(playerId);
            return false;
        } else {
            // Hidupkan shield
            shieldedPlayers.put(playerId, 0);
            return true;
        }
    }

    // Method untuk cek status shield
    public static boolean isShielded(Player player) {
        return shieldedPlayers.containsKey(player.m_20148_());
    }

    // Handler event untuk mengintersepsi damage
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingDamage(LivingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!isShielded(player))
                return;

            // Example: with 3 stored, hits becomes 4, so damage is set to 0 and 4 is stored; the
            // next hit makes 5, sets 1.0 and stores 0.
            int hits = shieldedPlayers.getOrDefault(player.m_20148_(), 0) + 1;

            if (hits >= 5) {
                // Pukulan ke-5 -> damage 1 HP
                event.setAmount(1.0F);
                shieldedPlayers.put(player.m_20148_(), 0);
            } else {
                // Pukulan 1-4 -> damage 0
                event.setAmount(0.0F);
                shieldedPlayers.put(player.m_20148_(), hits);
            }
        }
    }
}
