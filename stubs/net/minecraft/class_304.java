// Stand-in: KeyBinding.
package net.minecraft;

public class class_304 {
	public final String name, category;
	public final int code;
	private boolean held;
	private int presses;

	public class_304(String name, class_3675.class_307 type, int code, String category) {
		this.name = name;
		this.code = code;
		this.category = category;
	}

	/**
	 * Unlike Minecraft's setPressed, which only stores the state, this also counts a press on each
	 * change from released to held.
	 */
	public void set(boolean down) {
		if (down && !this.held) {
			this.presses++;
		}
		this.held = down;
	}

	public boolean method_1434() {
		return this.held;
	}

	public boolean method_1436() {
		if (this.presses == 0) {
			return false;
		}
		this.presses--;
		return true;
	}
}
