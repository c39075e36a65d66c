// Stand-in for Forge's ServerStoppedEvent (host): posted once the server has stopped, as when a player quits a world.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStoppedEvent extends Event {
}
