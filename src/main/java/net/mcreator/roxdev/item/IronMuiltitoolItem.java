/*
 * Tool on a fixed anonymous Tier that overrides two block checks so every block state is treated
 * alike.
 */
package net.mcreator.roxdev.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Iron multitool: the correct tool for every block, mining each at the tier's speed.
 */
public class IronMuiltitoolItem extends TieredItem {
	public IronMuiltitoolItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 250;
			}

			@Override
			public float m_6624_() {
				return 6.0f;
			}

			@Override
			public float m_6631_() {
				return 2.0f;
			}

			@Override
			public int m_6604_() {
				return 2;
			}

			@Override
			public int m_6601_() {
				return 14;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, new Item.Properties());
	}

	@Override
	public boolean m_8096_(BlockState state) {
		return true;
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		return this.m_43314_().m_6624_();
	}
}
