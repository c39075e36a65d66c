// Stand-in for Minecraft's FoodData (host).
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
	/**
	 * Starts at 0, unlike Minecraft's full 20 food and 5 saturation.
	 */
	private int foodLevel = 0;
	private float saturation = 0;

	public void m_38707_(int food, float saturationModifier) {
		foodLevel = Math.min(foodLevel + food, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2, foodLevel);
	}

	public void m_38712_(Item item, ItemStack stack) {
		FoodProperties food = item.m_41473_();
		if (food != null)
			m_38707_(food.m_38744_(), food.m_38745_());
	}

	public int m_38702_() { return foodLevel; }
	public float m_38722_() { return saturation; }
}
