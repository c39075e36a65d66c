// Stand-in for Forge's SimpleChannel (host): a message sent to the server is encoded, decoded and handled for the server's player.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Registration<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	private final Map<Class<?>, Registration<?>> byType = new HashMap<>();
	private final Map<Integer, Registration<?>> byId = new HashMap<>();

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Registration<M> r = new Registration<>(id, encoder, decoder, handler);
		byType.put(type, r);
		byId.put(id, r);
	}

	public Map<Class<?>, Integer> messageIds() {
		Map<Class<?>, Integer> ids = new HashMap<>();
		byType.forEach((type, r) -> ids.put(type, r.id()));
		return ids;
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Registration<M> r = (Registration<M>) byType.get(message.getClass());
		if (r == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeInt(r.id());
		r.encoder().accept(message, buf);
		// The message is handled at once on this thread, with players.get(0) of the current server
		// as sender, instead of crossing a network connection.
		receive(buf);
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(FriendlyByteBuf buf) {
		Registration<M> r = (Registration<M>) byId.get(buf.readInt());
		NetworkEvent.Context context = new NetworkEvent.Context(ServerLifecycleHooks.getCurrentServer().m_6846_().players.get(0));
		r.handler().accept(r.decoder().apply(buf), () -> context);
	}
}
