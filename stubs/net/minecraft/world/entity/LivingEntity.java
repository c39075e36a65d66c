// Stand-in for Minecraft's LivingEntity (host): health, equipment, effects, damage and death as the game posts them.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final AttributeSupplier attributes;
	private float health;
	public int hurtTime;
	private LivingEntity lastHurtByMob;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		attributes = supplier != null ? supplier : AttributeSupplier.m_22244_().add(Attributes.MAX_HEALTH, 20).m_22265_();
		health = m_21233_();
	}

	public float m_21233_() { return (float) attributes.m_22245_(Attributes.MAX_HEALTH); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = health; }
	public LivingEntity m_21188_() { return lastHurtByMob; }
	@Override public boolean isAlive() { return super.isAlive() && health > 0; }

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public ItemStack m_6844_(EquipmentSlot slot) { return getItemBySlot(slot); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
	public void m_21190_(InteractionHand hand) {}
	public void m_21166_(EquipmentSlot slot) {}

	/**
	 * Replaces any earlier instance; Minecraft merges with it.
	 */
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

	/** Eats a food stack: a player is fed, and the stack shrinks unless the player builds instantly. */
	public ItemStack m_5584_(Level level, ItemStack food) {
		// Only the stack shrinks; no food, effects or sound are applied.
		if (!(this instanceof Player p && p.m_150110_().f_35937_))
			food.m_41774_(1);
		return food;
	}

	/** Posts LivingDamageEvent and takes its final amount from health; at zero, dies. */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (!isAlive() || isInvulnerable())
			return false;
		// Only LivingDamageEvent is posted, with no armor or invulnerability ticks; Forge's hurt
		// posts LivingAttackEvent and LivingHurtEvent first.
		LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		hurtTime = 10;
		health -= event.getAmount();
		if (health <= 0)
			die(source);
		return true;
	}

	/** Death: the equipment is the loot, handed to LivingDropsEvent and then to the level. */
	protected void die(DamageSource source) {
		// No LivingDeathEvent, loot table or experience; equipped stacks drop as copies while the
		// equipment stays.
		List<ItemEntity> drops = new ArrayList<>();
		equipment.values().stream().filter(s -> !s.m_41619_())
				.forEach(s -> drops.add(new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), s.m_41777_())));
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)))
			drops.forEach(level::m_7967_);
		discard();
	}

	/**
	 * Health is cut to a whole number, so 7.5 reloads as 7; Minecraft saves a float.
	 */
	@Override
	protected void addAdditionalSaveData(CompoundTag tag) { tag.putInt("Health", (int) health); }

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("Health"))
			health = tag.getInt("Health");
	}

	@Override
	public void tick() {
		super.tick();
		if (hurtTime > 0)
			hurtTime--;
		effects.values().removeIf(e -> !e.tick());
	}
}
