// Example run of the stand-in host: it loads the mod, starts a server with one player holding the Axeaxeaxe,
// breaks the bottom log of a small tree and prints what the mod's handler did.
package example;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) {
		ModLoader.load("net.mcreator.roxdev");
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld;
		for (int y = 1; y <= 4; y++)
			level.m_7731_(new BlockPos(0, y, 0), Blocks.OAK_LOG.m_49966_(), 3);
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				if (x != 0 || z != 0)
					level.m_7731_(new BlockPos(x, 4, z), Blocks.OAK_LEAVES.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 5, 0), Blocks.OAK_LEAVES.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(level);
		player.m_6034_(2.5, 1, 0.5);
		server.m_6846_().placeNewPlayer(player);
		ItemStack axe = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rox_dev", "axeaxeaxe")));
		player.m_8061_(EquipmentSlot.MAINHAND, axe);

		System.out.println("Tree: " + count(level, Blocks.OAK_LOG) + " logs, " + count(level, Blocks.OAK_LEAVES) + " leaves");
		System.out.println("Player breaks the bottom log with the Axeaxeaxe: " + player.f_8941_.m_9280_(new BlockPos(0, 1, 0)));
		server.tick();
		long drops = level.entities.stream().filter(e -> e instanceof ItemEntity).count();
		System.out.println("Left standing: " + count(level, Blocks.OAK_LOG) + " logs, " + count(level, Blocks.OAK_LEAVES) + " leaves; "
				+ drops + " item stacks dropped; axe damage " + axe.m_41773_() + "/" + axe.getItem().m_41462_());
	}

	private static long count(ServerLevel level, Block block) {
		return level.blocks.values().stream().filter(s -> s.m_60713_(block)).count();
	}
}
