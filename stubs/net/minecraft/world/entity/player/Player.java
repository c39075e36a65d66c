// Stand-in for Minecraft's Player (host): abilities, food, cooldowns, a fishing hook; its tick posts PlayerTickEvent.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Player extends LivingEntity {
	public FishingHook f_36083_;
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level) { super((EntityType<? extends LivingEntity>) null, level); }

	public Abilities m_150110_() { return abilities; }
	public FoodData m_36324_() { return foodData; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public void m_36246_(Stats stat) {}
	@Override public double m_20188_() { return m_20186_() + 1.62; }

	@Override
	public ItemStack m_5584_(Level level, ItemStack food) {
		foodData.m_38712_(food.m_41720_(), food);
		return super.m_5584_(level, food);
	}

	/** The held item's speed on the block, handed through PlayerEvent.BreakSpeed. */
	public float getDigSpeed(BlockState state, BlockPos pos) {
		// Only the held item's speed reaches the event; Minecraft also applies efficiency, haste,
		// water and airborne penalties.
		float speed = m_21205_().m_41720_().m_8102_(m_21205_(), state);
		PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, speed, pos);
		return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getNewSpeed();
	}

	/** A melee hit: 1, or a sword's damage, from this player. */
	public void m_5706_(Entity target) {
		// Ignores attributes, attack cooldown, critical hits and enchantments, which Minecraft's
		// attack applies.
		float damage = m_21205_().m_41720_() instanceof SwordItem sword ? sword.m_43299_() : 1;
		target.m_6469_(level.m_269111_().m_269075_(this), damage);
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
