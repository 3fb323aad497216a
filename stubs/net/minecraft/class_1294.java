// Stand-in: StatusEffects.
package net.minecraft;

public class class_1294 {
	/**
	 * A plain string here, where Minecraft holds a status effect object.
	 */
	public static final String field_5902 = "levitation";
}
