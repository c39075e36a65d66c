// Stand-in for Minecraft's KeyMapping (host): the host presses it with m_7249_.
package net.minecraft.client;

public class KeyMapping {
	public static final java.util.List<KeyMapping> ALL = new java.util.ArrayList<>();
	public KeyMapping(String name, int keyCode, String category) {}
	public void m_7249_(boolean down) {}
}
