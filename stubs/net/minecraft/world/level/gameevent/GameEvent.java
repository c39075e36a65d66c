// Stand-in for Minecraft's GameEvent (host): game events are not heard.
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final GameEvent f_223698_ = new GameEvent(), f_223697_ = new GameEvent();
}
