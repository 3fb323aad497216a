// Stand-in: ItemStack.
package net.minecraft;

import java.util.Map;

/**
 * As a record this compares by item and enchantments, while Minecraft's ItemStack keeps object
 * identity.
 */
public record class_1799(Object method_7909, Map<String, Integer> enchantments) {
	public static final class_1799 EMPTY = new class_1799("air", Map.of());

	@Override
	public String toString() {
		return this.method_7909 + " " + this.enchantments;
	}
}
