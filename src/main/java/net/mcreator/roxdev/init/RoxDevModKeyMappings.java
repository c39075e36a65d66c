/*
 * Defines two client-only key bindings, defaulting to V and B, and adds both to Forge when key
 * mappings are registered; each binding tracks its own down state and sends a message through
 * RoxDevMod's channel when that state turns from up to down.
 */
package net.mcreator.roxdev.init;

import net.mcreator.roxdev.RoxDevMod;
import net.mcreator.roxdev.network.AxeChestplateMessage;
import net.mcreator.roxdev.network.DamageShieldMessage;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * Client key mappings; each sends its message to the server once per press.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RoxDevModKeyMappings {
	public static final KeyMapping AXE_CHESTPLATE_KEY = new KeyMapping("key.rox_dev.axe_chestplate", GLFW.GLFW_KEY_V, "key.categories.rox_dev") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a change from up to down sends, so repeated calls with true while the key stays
			// held send nothing more.
			if (isDownOld != isDown && isDown) {
				RoxDevMod.PACKET_HANDLER.sendToServer(new AxeChestplateMessage(0, 0));
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping DAMAGE_SHIELD_KEY = new KeyMapping("key.rox_dev.damage_shield", GLFW.GLFW_KEY_B, "key.categories.rox_dev") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				RoxDevMod.PACKET_HANDLER.sendToServer(new DamageShieldMessage());
			}
			isDownOld = isDown;
		}
	};

	// A mapping left out here is never bound and never sends.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(AXE_CHESTPLATE_KEY);
		event.register(DAMAGE_SHIELD_KEY);
	}
}
