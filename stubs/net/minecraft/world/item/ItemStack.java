// Stand-in for Minecraft's ItemStack (host): count, damage, tag, enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null), f_41583_ = EMPTY;
	private final Item item;
	private int count, damage;
	private CompoundTag tag;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

	public Item getItem() { return m_41619_() ? Items.f_41852_ : item; }
	public Item m_41720_() { return getItem(); }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public boolean m_150930_(Item other) { return getItem() == other; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41769_(int n) { count += n; }
	public void m_41774_(int n) { count -= n; }
	public int m_41741_() { return getItem().m_41459_(); }
	public int m_41773_() { return damage; }
	public CompoundTag getOrCreateTag() { if (tag == null) tag = new CompoundTag(); return tag; }
	public CompoundTag m_41784_() { return getOrCreateTag(); }
	public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
	public boolean m_41793_() { return !enchantments.isEmpty(); }

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		// The copy shares this tag object; Minecraft's copy gets its own tag.
		copy.tag = tag;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	/**
	 * Enchantments sit outside the tag here, so they are not compared, unlike Minecraft.
	 */
	public static boolean m_150942_(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && java.util.Objects.equals(a.tag, b.tag); }

	/** Wears the stack; at its max damage the callback runs and the stack shrinks. Players who build instantly take no wear. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Unlike Minecraft, wears items on the client too and skips Unbreaking's chance to ignore
		// wear.
		if (getItem().m_41462_() <= 0 || amount <= 0 || (entity instanceof Player p && p.m_150110_().f_35937_))
			return;
		damage += amount;
		if (damage >= getItem().m_41462_()) {
			onBroken.accept(entity);
			m_41774_(1);
			damage = 0;
		}
	}

	@Override public String toString() { return m_41613_() + " " + getItem(); }
}
