// Stand-in: Enchantments.
package net.minecraft;

public class class_1893 {
	/**
	 * Plain strings here, where Minecraft holds enchantment objects.
	 */
	public static final String field_9111 = "protection", field_9101 = "unbreaking", field_9119 = "mending", field_9113 = "binding_curse";
}
