// Stand-in: ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
	private class_1799 cursor = class_1799.EMPTY;

	/**
	 * Ignores syncId, button and action, and every call swaps the cursor with one inventory stack,
	 * unlike Minecraft's click handling.
	 */
	public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) {
		int index = slot < 9 ? 44 - slot : slot < 36 ? slot : slot < 45 ? slot - 36 : 40;
		class_1799 held = this.cursor;
		this.cursor = player.method_31548().stacks[index];
		player.method_31548().stacks[index] = held;
	}
}
