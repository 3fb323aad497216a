// Stand-in: InGameHud, which is here its own ChatHud, keeping the messages posted.
package net.minecraft;

import java.util.ArrayList;

public class class_329 extends ArrayList<Object> {
	public class_329 method_1743() {
		return this;
	}

	public void method_1812(Object text) {
		this.add(text);
	}
}
