/*
 * Drives the AutoElytra client mod through Host, one client tick for each comma-separated entry,
 * and checks which stack ends up in chest slot 38 and which packets were sent. Host is built once
 * for the class, so the mod's key binding, its tick listener and the client's HUD message list are
 * shared by every test. Each test gets a new player, whose packet list and inventory start empty.
 * The player is then set up by one tick with no world and a protection-5 chestplate in the chest
 * slot.
 */
package com.av.autoelytra;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.Host;
import net.minecraft.class_1304;
import net.minecraft.class_746;

public class AutoElytraLegacyTest {
	private static Host host;

	@BeforeClass
	public static void load() throws Exception {
		host = new Host();
	}

	@Before
	public void newPlayer() {
		host.client.field_1724 = new class_746();
		// The leave tick runs before the put, and the put itself runs no tick.
		this.play("leave,put 38 chestplate 5");
	}

	private String play(String lines) {
		// The -1 limit keeps trailing empty entries, and an empty entry is a tick with no key
		// held. Jump counts as a new press only after such a release, so "jump,,jump" gives two
		// presses but "jump,jump" gives one.
		for (String line : lines.split(",", -1)) {
			host.line(line);
		}
		// Gives the chest stack and then the modes of the packets sent, for example "elytra {}
		// [field_12982]".
		return host.client.field_1724.method_6118(class_1304.field_6174) + " " + host.client.field_1724.field_3944;
	}

	@Test
	public void loading() {
		var key = KeyBindingHelper.KEYS.get(0);
		assertEquals(List.of("autoelytra.keybind", -1, "key.category.autoelytra"), List.of(key.name, key.code, key.category));
	}

	@Test
	public void toggle() {
		// The first toggle turns the mod off, so the double jump leaves the chestplate on. The
		// second toggle turns it back on.
		assertEquals("chestplate 5 {} []", this.play("put 3 elytra,toggle,jump,,jump"));
		assertEquals("elytra {} [field_12982]", this.play("toggle,jump,,jump"));
		// The order of the messages shows that the disabled message comes first.
		assertEquals("[class_2588[key=autoelytra.disabled], class_2588[key=autoelytra.enabled]]", host.client.field_1705.toString());
	}

	@Test
	public void doubleJumpWearsTheBestElytra() {
		// Unbreaking 2 in slot 3 wins over mending 5 in slot 20, and the first press may be on the
		// ground.
		assertEquals("elytra {unbreaking=2} [field_12982]", this.play("put 3 elytra unbreaking 2,put 20 elytra mending 5,ground jump,,jump"));
	}

	@Test
	public void landingWearsTheBestChestplateWithoutBinding() {
		// The curse-bound chestplate in slot 30 is skipped. Of the rest, protection 2 in slot 9
		// wins over unbreaking 1 in slot 5.
		assertEquals("chestplate 5 {protection=2} []",
				this.play("put 38 elytra,put 5 chestplate 8 unbreaking 1,put 9 chestplate 5 protection 2,put 30 chestplate 10 binding_curse 1,,ground"));
		// The chosen chestplate and the worn elytra trade places.
		assertEquals("elytra {}", host.client.field_1724.method_31548().method_5438(9).toString());
	}

	@Test
	public void noElytraForAnUnsafeOrLateSecondPress() {
		for (String second : List.of("ground jump", "water jump", "lava jump", "flying jump", "levitation jump", "leave,jump", ",,,,,,jump")) {
			// The ",,,,,,jump" case puts seven empty ticks between the presses, which is already
			// too late.
			assertEquals("chestplate 5 {} []", this.play("put 3 elytra,leave,jump,," + second));
		}
		// With six empty ticks between the presses, the elytra is still put on.
		assertEquals("elytra {} [field_12982]", this.play("leave,jump,,,,,,,jump"));
	}

	@Test
	public void noElytraWhenOneIsWornOrNoneIsHeld() {
		assertEquals("chestplate 5 {} []", this.play("jump,,jump"));
		assertEquals("elytra {} []", this.play("put 38 elytra,put 3 elytra unbreaking 3,,jump,,jump"));
	}

	@Test
	public void noChestplateOnATickThatStaysSafeOrForAHelmet() {
		// Unlike the landing test, no airborne tick in a world comes before the ground tick.
		assertEquals("elytra {} []", this.play("put 38 elytra,put 3 chestplate 5,ground"));
		// The elytra is still worn from the line above. An armor item for the head slot is never
		// moved into the chest slot.
		assertEquals("elytra {} []", this.play("put 3 helmet 9,,ground"));
	}
}
