/*
 * When a Player is the m_7639_ of a death's damage source and is wearing the custom leggings in
 * the LEGS slot, inflates that death's drop list. A wither skeleton victim may first get one extra
 * fixed item. Then every entry in the list, that extra one included, adds 150 new item entities.
 * Each holds a stack of the same item set to its m_41741_ size, with a small random velocity. The
 * new entities are built in a separate list and appended only after the loop, because adding to
 * getDrops() while the for-each walks it would break the iteration.
 */
package net.mcreator.roxdev.utils;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.roxdev.init.RoxDevModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SwordLegginssHandler {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {

        // Check if player is the killer
        if (event.getSource().m_7639_() instanceof Player player) {

            // Check for Sword Legginss equipped in the leggings
            if (player.m_6844_(EquipmentSlot.LEGS).m_41720_() == RoxDevModItems.SWORD_LEGGINSS_LEGGINGS.get()) {

                // ========================
                // EXTRA WITHER SKELETON DROP
                // ========================
                if (event.getEntity() instanceof WitherSkeleton && player.m_9236_().f_46441_.m_188501_() < 0.5f) {
                    // This entry is added before the bonus loop, so it also receives 150 bonus
                    // stacks.
                    event.getDrops().add(new ItemEntity(
                            event.getEntity().m_9236_(),
                            event.getEntity().m_20185_(),
                            event.getEntity().m_20186_(),
                            event.getEntity().m_20189_(),
                            new ItemStack(Items.f_42679_)));
                }

                // ========================
                // MASSIVE DROP BONUS
                // ========================
                List<ItemEntity> bonusDrops = new ArrayList<>();

                // A kill with 2 drop entries gains 2 × 150 = 300 entities, giving 302 in the list.
                for (ItemEntity drop : event.getDrops()) {

                    ItemStack stack = drop.m_32055_();

                    for (int i = 0; i < 150; i++) { // 150 extra full stacks per drop
                        ItemStack bonusStack = stack.m_41777_();
                        // The size comes from m_41741_, not from the original count, so a
                        // single-item drop still yields 150 full stacks.
                        bonusStack.m_41764_(bonusStack.m_41741_());

                        ItemEntity ie = new ItemEntity(
                                event.getEntity().m_9236_(),
                                drop.m_20185_(),
                                drop.m_20186_() + 0.2,
                                drop.m_20189_(),
                                bonusStack);

                        // Each m_188500_ value r gives (r − 0.5) × 0.3 horizontally and r × 0.2 +
                        // 0.1 vertically. For example, r = 0.9 gives 0.12 sideways and 0.28
                        // upward.
                        double vx = (player.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;
                        double vy = player.m_9236_().f_46441_.m_188500_() * 0.2 + 0.1;
                        double vz = (player.m_9236_().f_46441_.m_188500_() - 0.5) * 0.3;

                        ie.m_20334_(vx, vy, vz);
                        ie.m_32010_(60);

                        bonusDrops.add(ie);
                    }
                }

                event.getDrops().addAll(bonusDrops);
            }
        }
    }
}
