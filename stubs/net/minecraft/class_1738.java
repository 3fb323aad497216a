// Stand-in: ArmorItem.
package net.minecraft;

public record class_1738(class_1304 method_7685, int method_7687) {
	@Override
	public String toString() {
		return (this.method_7685 == class_1304.field_6174 ? "chestplate " : "helmet ") + this.method_7687;
	}
}
