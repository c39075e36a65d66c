// Stand-in for Minecraft's KeyMapping (host): the host presses it with m_7249_.
package net.minecraft.client;

public class KeyMapping {
	public static final java.util.List<KeyMapping> ALL = new java.util.ArrayList<>();
	private final String name;
	private boolean down;

	public KeyMapping(String name, int keyCode, String category) { this.name = name; }
	public String m_90860_() { return name; }
	public void m_7249_(boolean down) { this.down = down; }
	public boolean m_90857_() { return down; }
}
