/*
 * Armor piece built on an anonymous ArmorMaterial of fixed values, handed to AnimatedArmorItem
 * with the slot type and properties from the caller.
 */
package net.mcreator.roxdev.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class ObsidianchestplateeItem extends AnimatedArmorItem {
	public ObsidianchestplateeItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The inner type parameter shadows the constructor's and its ordinal picks an
				// entry; ordinal 2 gives 15 * 33 = 495.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 33;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{3, 8, 6, 3}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 10;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_11672_;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				// AnimatedArmorItem's renderer builds its geo, texture and animation paths from
				// this name, for example rox_dev:geo/obsidianchestplatee.geo.json.
				return "obsidianchestplatee";
			}

			@Override
			public float m_6651_() {
				return 2f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}
}
