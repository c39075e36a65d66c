// Stand-in for Minecraft's CreativeModeTab (host): icon, title and the entries its generator and the event give.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public interface Output {
		void accept(ItemStack stack);

		default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
	}

	public record ItemDisplayParameters(boolean hasPermissions) {}

	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters params, Output output);
	}

	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	private CreativeModeTab(Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
		this.icon = icon; this.generator = generator;
	}

	public static Builder builder() { return new Builder(); }
	public ItemStack getIconItem() { return icon.get(); }
	public List<ItemStack> getDisplayItems() { return displayItems; }

	/** Runs the generator into a fresh entry list. */
	public void buildContents(ItemDisplayParameters params) {
		displayItems.clear();
		// Adds stacks unchecked; Minecraft's output rejects duplicates and counts other than 1.
		generator.m_257865_(params, displayItems::add);
	}

	public static class Builder {
		private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator generator = (p, o) -> {};

		public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
		/**
		 * Drops the title, which Minecraft's builder keeps as the tab's display name.
		 */
		public Builder m_257941_(Component title) { return this; }
		public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
		public CreativeModeTab m_257652_() { return new CreativeModeTab(icon, generator); }
	}
}
