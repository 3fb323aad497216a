// Stand-in: ClientCommandC2SPacket.
package net.minecraft;

public record class_2848(Object entity, class_2849 mode) {
	public enum class_2849 {
		field_12982
	}

	@Override
	public String toString() {
		return this.mode.name();
	}
}
