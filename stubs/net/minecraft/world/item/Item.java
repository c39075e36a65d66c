// Stand-in for Minecraft's Item (host), with Forge's client hook.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
	private final Properties properties;

	public Item(Properties properties) { this.properties = properties; }

	@Override public Item m_5456_() { return this; }
	public int m_41459_() { return properties.maxDamage > 0 ? 1 : properties.stacksTo; }
	public int m_41462_() { return properties.maxDamage; }
	public FoodProperties m_41473_() { return properties.food; }
	public int m_6473_() { return 0; }
	public boolean m_8096_(BlockState state) { return false; }
	public float m_8102_(ItemStack stack, BlockState state) { return 1; }
	public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
	/**
	 * Always passes, even for food, which Minecraft's item starts eating when the player can eat.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return m_41473_() != null ? entity.m_5584_(level, stack) : stack; }
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

	public static class Properties {
		int stacksTo = 64, maxDamage;
		FoodProperties food;

		public Properties m_41487_(int max) { stacksTo = max; return this; }
		public Properties m_41503_(int durability) { maxDamage = durability; return this; }
		/**
		 * Ignores rarity, which Minecraft keeps for the name's color.
		 */
		public Properties m_41497_(Rarity rarity) { return this; }
		public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
	}
}
