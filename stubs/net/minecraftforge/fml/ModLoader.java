// Stand-in for Forge's mod loader (host): finds the mod's classes, wires their subscribers, constructs the mod and runs the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import com.google.common.reflect.ClassPath;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	/** Loads the mod whose classes lie under the package, once per process, client and server parts alike. */
	public static synchronized void load(String modPackage) {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		try {
			for (ClassPath.ClassInfo info : ClassPath.from(ModLoader.class.getClassLoader()).getTopLevelClassesRecursive(modPackage)) {
				Class<?> type = info.load();
				if (type.isAnnotationPresent(Mod.class))
					modClass = type;
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			modClass.getConstructor().newInstance();
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the mod in " + modPackage, e instanceof InvocationTargetException i ? i.getCause() : e);
		}
		CreativeModeTabs.f_256869_.m_135782_();
		// Only these three registries get a RegisterEvent, in this order, while Forge fires one
		// for every registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, Registries.f_279569_))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		for (Map.Entry<ResourceLocation, CreativeModeTab> tab : Registries.f_279569_.getEntries()) {
			tab.getValue().buildContents(new CreativeModeTab.ItemDisplayParameters(false));
			modBus.post(new BuildCreativeModeTabContentsEvent(tab.getValue(), ResourceKey.m_135785_(Registries.f_279569_, tab.getKey())));
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(KeyMapping.ALL));
		ForgeRegistries.ITEMS.getEntries().forEach(e -> e.getValue().initializeClient(ext -> IClientItemExtensions.BY_ITEM.put(e.getValue(), ext)));
	}
}
