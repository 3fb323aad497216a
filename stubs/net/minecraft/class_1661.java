// Stand-in: PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] stacks = new class_1799[41];

	{
		Arrays.fill(this.stacks, class_1799.EMPTY);
	}

	/**
	 * A slot of 41 or more throws here, while Minecraft's PlayerInventory returns the empty stack.
	 */
	public class_1799 method_5438(int slot) {
		return this.stacks[slot];
	}
}
