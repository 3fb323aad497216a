// Stand-in: ClientPlayerEntity, in the state the tick's words name.
package net.minecraft;

public class class_746 {
	public final class_634 field_3944 = new class_634();
	public java.util.List<String> state = java.util.List.of();
	private final class_1661 inventory = new class_1661();

	public class_1799 method_6118(class_1304 slot) {
		return this.inventory.stacks[slot == class_1304.field_6174 ? 38 : 39];
	}

	public class_1661 method_31548() {
		return this.inventory;
	}

	/**
	 * These checks look only for a word in the current tick's line, not at the world as
	 * Minecraft's entity does.
	 */
	public boolean method_24828() {
		return this.method_6059("ground");
	}

	public boolean method_5799() {
		return this.method_6059("water");
	}

	public boolean method_5771() {
		return this.method_6059("lava");
	}

	public boolean method_6128() {
		return this.method_6059("flying");
	}

	public boolean method_6059(String effect) {
		return this.state.contains(effect);
	}
}
