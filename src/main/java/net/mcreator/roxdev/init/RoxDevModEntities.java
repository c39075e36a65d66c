/*
 * Registers the bedrock_pet entity type and gives it its attribute set. The class is subscribed to
 * the mod bus for rox_dev, so onAttributeCreate runs without manual wiring. REGISTRY takes effect
 * only once it is registered on that bus.
 */
package net.mcreator.roxdev.init;

import net.mcreator.roxdev.entity.BedrockPetEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "rox_dev", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RoxDevModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "rox_dev");
	public static final RegistryObject<EntityType<BedrockPetEntity>> BEDROCK_PET = REGISTRY.register("bedrock_pet",
			() -> EntityType.Builder.<BedrockPetEntity>m_20704_(BedrockPetEntity::new, MobCategory.CREATURE).m_20699_(1f, 1f).m_20702_(64).m_20717_(3).m_20712_("bedrock_pet"));

	@SubscribeEvent
	public static void onAttributeCreate(EntityAttributeCreationEvent event) {
		// This runs after registration, so get() resolves here. The builder returned by
		// createAttributes() is built into the map that is stored for this type.
		event.put(BEDROCK_PET.get(), BedrockPetEntity.createAttributes().m_22265_());
	}
}
