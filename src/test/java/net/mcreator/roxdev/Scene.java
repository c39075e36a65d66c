package net.mcreator.roxdev;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Test scene: the mod loaded through the stand-in's loader, a fresh server and one player on a stone floor. */
public final class Scene {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;

	/** A new server with a 21 by 21 stone floor under (x, y, z), where the player stands. */
	public Scene(int x, int y, int z) {
		ModLoader.load("net.mcreator.roxdev");
		server = new MinecraftServer();
		level = server.overworld;
		for (int dx = -10; dx <= 10; dx++)
			for (int dz = -10; dz <= 10; dz++)
				set(x + dx, y - 1, z + dz, Blocks.STONE);
		player = new ServerPlayer(level);
		player.m_6034_(x + 0.5, y, z + 0.5);
		server.m_6846_().placeNewPlayer(player);
	}

	public static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("rox_dev", id));
	}

	public ItemStack hold(String id) {
		ItemStack stack = new ItemStack(item(id));
		player.m_8061_(EquipmentSlot.MAINHAND, stack);
		return stack;
	}

	public void set(int x, int y, int z, Block block) {
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	public Block block(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	public long count(Block block) {
		return level.blocks.values().stream().filter(s -> s.m_60713_(block)).count();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	/** The player breaks the block as the game does it: BreakEvent, then removal and loot unless cancelled. */
	public boolean breakBlock(int x, int y, int z) {
		return player.f_8941_.m_9280_(new BlockPos(x, y, z));
	}

	/** The player right-clicks with the main-hand item as the game does it. */
	public InteractionResult use() {
		return player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
	}

	public <T extends Entity> List<T> all(Class<T> type) {
		return level.entities.stream().filter(type::isInstance).map(type::cast).filter(Entity::m_6084_).toList();
	}

	/** The total count of dropped stacks of the item. */
	public int dropped(Item item) {
		return all(ItemEntity.class).stream().filter(e -> e.m_32055_().m_41720_() == item).mapToInt(e -> e.m_32055_().m_41613_()).sum();
	}
}
