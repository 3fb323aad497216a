// Stand-in: the host, loading client mods as Fabric Loader does and playing a tick per input line.
package net.fabricmc.loader;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

public final class Host {
	public final class_310 client = new class_310();

	public Host() throws Exception {
		for (var mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			// Cuts the raw fabric.mod.json text at "client":[ and at the next ] to get the names,
			// unlike Fabric Loader, which parses the JSON. A mod file without that array throws
			// here.
			for (String name : new String(mod.openStream().readAllBytes()).replaceAll("\\s", "").split("\"client\":\\[")[1].split("]")[0].replace("\"", "").split(",")) {
				((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
			}
		}
	}

	public void line(String line) {
		List<String> words = List.of(line.split("\\s+"));
		if (words.get(0).equals("put")) {
			int at = words.get(2).equals("elytra") ? 3 : 4;
			class_1799 stack = new class_1799(at == 3 ? class_1802.field_8833 : new class_1738(words.get(2).equals("helmet")
					? class_1304.field_6169 : class_1304.field_6174, Integer.parseInt(words.get(3))), new HashMap<>());
			for (; at < words.size(); at += 2) {
				stack.enchantments().put(words.get(at), Integer.valueOf(words.get(at + 1)));
			}
			this.client.field_1724.method_31548().stacks[Integer.parseInt(words.get(1))] = stack;
			return;
		}
		this.client.field_1724.state = words;
		this.client.field_1687 = words.contains("leave") ? null : "world";
		this.client.field_1690.field_1903.set(words.contains("jump"));
		KeyBindingHelper.KEYS.forEach(key -> key.set(words.contains("toggle")));
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this.client));
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			host.line(in.nextLine());
			System.out.println(host.client.field_1724.method_6118(class_1304.field_6174) + " " + host.client.field_1705.method_1743() + " "
					+ host.client.field_1724.field_3944);
		}
	}
}
