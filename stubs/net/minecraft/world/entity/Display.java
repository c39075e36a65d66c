// Stand-in for Minecraft's Display entities (host): they keep what m_20258_ loads and save it back.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
	private final CompoundTag data = new CompoundTag();
	private final String[] keys;

	protected Display(EntityType<?> type, Level level, String... keys) {
		super(type, level);
		this.keys = keys;
		m_20242_(true);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		for (String key : keys)
			if (data.contains(key))
				tag.m_128365_(key, data.get(key));
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		// Only the keys passed in are kept; Minecraft's displays also load billboard, brightness
		// and more.
		for (String key : keys)
			if (tag.get(key) != null)
				data.m_128365_(key, tag.get(key));
	}

	public static class BlockDisplay extends Display {
		public BlockDisplay(EntityType<?> type, Level level) { super(type, level, "block_state", "transformation"); }
	}

	public static class ItemDisplay extends Display {
		public ItemDisplay(EntityType<?> type, Level level) { super(type, level, "item", "transformation"); }
	}
}
