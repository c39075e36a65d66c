/*
 * Sword on a fixed anonymous Tier, passed to SwordItem with attack damage 3 and attack speed -2.4,
 * whose m_7203_ hands off to CraftingTableSwordHandler.
 */
package net.mcreator.roxdev.item;

import net.mcreator.roxdev.utils.CraftingTableSwordHandler;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Sword that throws a crafting table bomb on use.
 */
public class CrastingTableSwordItem extends SwordItem {
	public CrastingTableSwordItem() {
		// The tier object is built per item, so changing a value here affects only this sword.
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 59;
			}

			@Override
			public float m_6624_() {
				return 2.0f;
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
				return 15;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Nothing checks the level, hand or stack before this call, so the handler runs on every
		// call to m_7203_ and any side-specific choice is left to it.
		CraftingTableSwordHandler.throwCraftingTable(level, player);
		return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
	}
}
