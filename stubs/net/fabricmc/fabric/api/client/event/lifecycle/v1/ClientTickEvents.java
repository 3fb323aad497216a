// Stand-in: Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.class_310;

/**
 * A bare list of listeners: register only stores them, and nothing here calls them each tick as
 * Fabric's event does.
 */
public final class ClientTickEvents extends ArrayList<ClientTickEvents.EndTick> {
	public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();

	public void register(EndTick listener) {
		this.add(listener);
	}

	public interface EndTick {
		void onEndTick(class_310 client);
	}
}
