// Stand-in: MinecraftClient.
package net.minecraft;

public class class_310 {
	/**
	 * Filled in from the start, where Minecraft leaves these null until a world is joined.
	 */
	public class_746 field_1724 = new class_746();
	public Object field_1687 = "world";
	public final class_329 field_1705 = new class_329();
	public final class_315 field_1690 = new class_315();
	public class_636 field_1761 = new class_636();
}
