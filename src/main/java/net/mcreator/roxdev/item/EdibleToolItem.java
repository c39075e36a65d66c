/*
 * A sword-based item that also carries food properties, so it can be eaten as well as swung. When
 * a use finishes, m_5922_ runs the superclass logic on a one-item copy of the held stack. It then
 * calls m_41622_ with 1 on the real stack, unless the user is a Player whose f_35937_ ability flag
 * is set. getUsedSlot supplies the slot handed to that call's callback.
 */
package net.mcreator.roxdev.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class EdibleToolItem extends SwordItem {
    public EdibleToolItem() {
        super(new Tier() {
            @Override
            public int m_6609_() {
                return 100;
            }

            @Override
            public float m_6624_() {
                return 4.0f;
            }

            @Override
            public float m_6631_() {
                return 0.0f;
            }

            @Override
            public int m_6604_() {
                return 0;
            }

            @Override
            public int m_6601_() {
                return 2;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }

        }, 2, -3f,
                new Item.Properties().m_41489_(
                        new FoodProperties.Builder().m_38760_(5).m_38758_(0.6F).m_38767_()
                ));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level level, LivingEntity entity) {
        // Any change the superclass makes to the stack lands on this throwaway copy, so the
        // returned original keeps its count whatever its size.
        ItemStack singleUseCopy = itemstack.m_41777_();
        singleUseCopy.m_41764_(1);
        super.m_5922_(singleUseCopy, level, entity);

        // A non-player entity always takes the m_41622_ call; a Player skips it only when f_35937_
        // is true.
        if (!(entity instanceof Player player) || !player.m_150110_().f_35937_) {
            itemstack.m_41622_(1, entity, livingEntity -> livingEntity.m_21166_(getUsedSlot(entity)));
        }

        return itemstack;
    }

    /**
     * Any hand other than OFF_HAND, including the main hand, maps to MAINHAND.
     */
    private EquipmentSlot getUsedSlot(LivingEntity entity) {
        return entity.m_7655_() == InteractionHand.OFF_HAND ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND;
    }
}
