// Stand-in for Minecraft's CompoundTag (host): named values in a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean contains(String key) { return values.containsKey(key); }
	public boolean m_128441_(String key) { return contains(key); }
	public void putString(String key, String value) { values.put(key, value); }
	public void m_128359_(String key, String value) { putString(key, value); }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public void putInt(String key, int value) { values.put(key, value); }
	public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public void m_128344_(String key, byte value) { values.put(key, value); }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	/**
	 * A byte of 1 put by m_128344_ reads false here, true in Minecraft.
	 */
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
	public void m_128365_(String key, Tag value) { values.put(key, value); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	/**
	 * Plain strings and numbers stored here give null, where Minecraft returns their tags.
	 */
	public Tag get(String key) { return values.get(key) instanceof Tag t ? t : null; }
}
