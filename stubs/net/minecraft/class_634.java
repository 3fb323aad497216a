// Stand-in: ClientPlayNetworkHandler.
package net.minecraft;

import java.util.ArrayList;

public class class_634 extends ArrayList<Object> {
	/**
	 * Packets are only kept in this list and are never sent to a server.
	 */
	public void method_2883(Object packet) {
		this.add(packet);
	}
}
