/*
 * Sends a message carrying two ints from a client to the server. On the server it checks that the
 * sender wears the axe chestplate and that the item's cooldown is clear. It then starts a
 * one-second cooldown and breaks blocks of two block tags in a large cube around the player,
 * spawning their loot as item entities. The buffer constructor and buffer() must handle the ints
 * in the same order, and registerMessage registers the encoder, decoder and handler on the mod's
 * channel during common setup.
 */
package net.mcreator.roxdev.network;

import java.util.function.Supplier;

import net.mcreator.roxdev.RoxDevMod;
import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AxeChestplateMessage {

    int type, data;

    public AxeChestplateMessage(int type, int data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Reads type and then data, mirroring buffer(); reading them in the other order would swap the
     * two values.
     */
    public AxeChestplateMessage(FriendlyByteBuf buffer) {
        this.type = buffer.readInt();
        this.data = buffer.readInt();
    }

    public static void buffer(AxeChestplateMessage message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.type);
        buffer.writeInt(message.data);
    }

    /**
     * The body runs later through enqueueWork, while setPacketHandled runs at once. Without a
     * sending player the null check makes the message do nothing.
     */
    public static void handler(AxeChestplateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            Player player = context.getSender();
            if (player != null) {
                // The chest-slot item must be the chestplate, and the chestplate item must not be
                // cooling down, before anything is broken.
                if (player.m_6844_(EquipmentSlot.CHEST).m_41720_() == RoxDevModItems.AXECHESTPLATEE_CHESTPLATE.get()
                        && !player.m_36335_().m_41519_(RoxDevModItems.AXECHESTPLATEE_CHESTPLATE.get())) {
                    // One clearing a second at most: a press during the cooldown does nothing.
                    player.m_36335_().m_41524_(RoxDevModItems.AXECHESTPLATEE_CHESTPLATE.get(), 20);
                    handleMassiveJungleClearing(player);
                }
            }
        });
        context.setPacketHandled(true);
    }
    
    /**
     * The scan covers a cube of radius 60, which is 121 × 121 × 121 = 1,771,561 positions. It
     * stops after 8000 broken blocks, because each loop condition also tests the cap.
     */
    private static void handleMassiveJungleClearing(Player player) {
        Level level = player.m_9236_();
        if (level instanceof ServerLevel serverLevel) {
            BlockPos center = player.m_20183_();
            int radius = 60;
            int blocksBroken = 0;
            int maxBlocks = 8000;
            int sfxCounter = 0;

            for (int x = -radius; x <= radius && blocksBroken < maxBlocks; x++) {
                for (int z = -radius; z <= radius && blocksBroken < maxBlocks; z++) {
                    // For each x and z column, y runs from the top down, so each column is cleared
                    // from above.
                    for (int y = radius; y >= -radius && blocksBroken < maxBlocks; y--) {
                        BlockPos targetPos = center.m_7918_(x, y, z);
                        BlockState state = serverLevel.m_8055_(targetPos);

                        if (state.m_204336_(BlockTags.f_13106_) || state.m_204336_(BlockTags.f_13035_)) {
                            // Drops come from the block's loot using its centre, a fixed stack as
                            // the tool and its block entity if it has one. They are spawned at the
                            // block centre, offset by +0.5 on each axis.
                            LootParams.Builder builder = new LootParams.Builder(serverLevel)
                                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(targetPos))
                                .m_287286_(LootContextParams.f_81463_, ItemStack.f_41583_)
                                .m_287289_(LootContextParams.f_81462_, serverLevel.m_7702_(targetPos));

                            for (ItemStack drop : state.m_287290_(builder)) {
                                serverLevel.m_7967_(new ItemEntity(serverLevel, targetPos.m_123341_() + 0.5, targetPos.m_123342_() + 0.5, targetPos.m_123343_() + 0.5, drop));
                            }
                            
                            // Only every tenth block plays the break effect
                            sfxCounter++;
                            // sfxCounter counts only tagged blocks, so the effect plays on the
                            // 10th, 20th and later blocks, at most 800 times under the 8000 cap.
                            if (sfxCounter % 10 == 0) {
                                serverLevel.m_46796_(2001, targetPos, Block.m_49956_(state));
                            }
                            
                            // The block is removed only after its loot is rolled, because the
                            // builder reads its state and block entity at that position.
                            serverLevel.m_46961_(targetPos, false);
                            blocksBroken++;
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        RoxDevMod.addNetworkMessage(AxeChestplateMessage.class, AxeChestplateMessage::buffer, AxeChestplateMessage::new, AxeChestplateMessage::handler);
    }
}
