// Stand-in for Forge's ForgeMod (host): the reach attributes.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> BLOCK_REACH = reach("block_reach"), ENTITY_REACH = reach("entity_reach");

	/**
	 * Registers at class load, where Forge registers through a DeferredRegister.
	 */
	private static RegistryObject<Attribute> reach(String name) {
		ResourceLocation id = new ResourceLocation("forge", name);
		ForgeRegistries.ATTRIBUTES.register(id, new Attribute(name));
		return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
	}
}
