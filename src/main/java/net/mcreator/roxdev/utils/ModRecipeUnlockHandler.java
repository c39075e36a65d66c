package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Automatisches Freischalten ALLER Mod-Rezepte für jeden Spieler
 * Rezepte von Minecraft und anderen Mods bleiben LOCKED
 * Nutzt den Namespace "rox_dev"
 */
@Mod.EventBusSubscriber(modid = "rox_dev")
public class ModRecipeUnlockHandler {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Runs on login and on respawn; only server players are handled.
        if (event.getEntity() instanceof ServerPlayer player) {
            unlockAllModItemRecipes(player);
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            unlockAllModItemRecipes(player);
        }
    }

    private static void unlockAllModItemRecipes(ServerPlayer player) {
        // Without a server there is no recipe list to scan.
        if (player.m_20194_() == null) return;

        List<Recipe<?>> recipesToUnlock = new ArrayList<>();

        // Scan ALLE Rezepte auf dem Server
        player.m_20194_().m_129894_().m_44051_().forEach(recipe -> {
            // Der ID-Namespace ist die Mod ID ("rox_dev")
            if (recipe.m_6423_().m_135827_().equals("rox_dev")) {
                recipesToUnlock.add(recipe);
            }
        });

        // An empty list skips the award call entirely.
        if (!recipesToUnlock.isEmpty()) {
            player.m_7281_(recipesToUnlock);
        }
    }
}
