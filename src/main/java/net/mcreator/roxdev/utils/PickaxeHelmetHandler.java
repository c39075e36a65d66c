/*
 * While the HEAD slot holds PICKAXE_HELMET_HELMET, the break speed is replaced by a value computed
 * from the event's original speed.
 */
package net.mcreator.roxdev.utils;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PickaxeHelmetHandler {
    
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        
        // Check if wearing helmet
        if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == RoxDevModItems.PICKAXE_HELMET_HELMET.get()) {
            // 50x the original speed, plus a flat bonus
            float originalSpeed = event.getOriginalSpeed();
            // An original speed of 1.0 becomes 80.0 and 0 becomes 30. Since the value starts from
            // getOriginalSpeed, a new speed set earlier by another handler is not built on.
            event.setNewSpeed(originalSpeed * 50f + 30f);
        }
    }
}
