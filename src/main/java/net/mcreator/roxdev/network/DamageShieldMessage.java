/*
 * Sends a message with no payload that toggles the sender's damage shield on the server. After the
 * toggle it plays one of two sounds at the player's position, chosen by the new state. The decoder
 * and encoder read and write nothing, and registerMessage registers the message on the mod's
 * channel at common setup.
 */
package net.mcreator.roxdev.network;

import java.util.function.Supplier;

import net.mcreator.roxdev.RoxDevMod;
import net.mcreator.roxdev.utils.DamageShieldHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DamageShieldMessage {
    public DamageShieldMessage() {}
    public DamageShieldMessage(FriendlyByteBuf buffer) {}

    public static void buffer(DamageShieldMessage message, FriendlyByteBuf buffer) {}

    public static void handler(DamageShieldMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            Player player = context.getSender();
            if (player != null) {
                // toggleShield returns the state after the change: true plays the first sound and
                // false the second, both at volume and pitch 1.
                boolean nowActive = DamageShieldHandler.toggleShield(player);
                if (nowActive) {
                    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 1f, 1f);
                } else {
                    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12347_, SoundSource.PLAYERS, 1f, 1f);
                }
            }
        });
        // Marked handled straight away, before the queued toggle has run.
        context.setPacketHandled(true);
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        RoxDevMod.addNetworkMessage(DamageShieldMessage.class, DamageShieldMessage::buffer, DamageShieldMessage::new, DamageShieldMessage::handler);
    }
}
