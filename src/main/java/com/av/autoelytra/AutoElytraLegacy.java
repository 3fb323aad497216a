/*
 * Each client tick, watches the jump key and swaps what is worn in the chest slot. A second jump
 * press within seven ticks, while not "safe" and two more player checks pass, equips the
 * highest-scoring elytra from the inventory. The first safe tick after an unsafe one replaces a
 * worn elytra with the best-scoring chestplate. Edge-detection state lives in instance fields and
 * is cleared whenever the world or player is null. Both equip paths scan slots in inventorySlots
 * order and move items with swap's three menu clicks.
 */
package com.av.autoelytra;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2588;
import net.minecraft.class_2848;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

public final class AutoElytraLegacy implements ClientModInitializer {
	private class_304 toggleKey;
	private boolean enabled = true;
	/**
	 * Starts true so the first tick in a world counts as no unsafe-to-safe change and never
	 * triggers a chestplate swap.
	 */
	private boolean wasSafe = true;
	private boolean jumpWasDown;
	/**
	 * Ticks left in which a second press counts as a double jump; zero means no window is open.
	 */
	private int doubleJumpTicksRemaining;

	@Override
	public void onInitializeClient() {
		this.toggleKey = KeyBindingHelper.registerKeyBinding(new class_304("autoelytra.keybind",
				class_3675.class_307.field_1668, class_3675.field_16237.method_1444(), "key.category.autoelytra"));
		ClientTickEvents.END_CLIENT_TICK.register(this::onEndTick);
	}

	private void onEndTick(class_310 client) {
		class_746 player = client.field_1724;
		// Clearing the edge state stops a held jump or an open window from carrying into the next
		// world.
		if (client.field_1687 == null || player == null) {
			this.resetInput();
			return;
		}

		// Drains every queued press, so two presses in one tick toggle twice and cancel out, each
		// still posting a message.
		while (this.toggleKey.method_1436()) {
			this.enabled = !this.enabled;
			client.field_1705.method_1743().method_1812(new class_2588(this.enabled ? "autoelytra.enabled" : "autoelytra.disabled"));
		}

		boolean jumpDown = client.field_1690.field_1903.method_1434();
		if (!this.enabled) {
			// Tracking the key while disabled keeps a jump held through re-enabling from counting
			// as a fresh press.
			this.jumpWasDown = jumpDown;
			this.doubleJumpTicksRemaining = 0;
			return;
		}

		boolean safe = player.method_24828() || player.method_5799() || player.method_5771();
		if (safe) {
			// Fires only on the unsafe-to-safe change and only when an elytra is worn, so walking
			// with a chestplate swaps nothing.
			if (!this.wasSafe && isElytra(player.method_6118(class_1304.field_6174))) {
				wearBestChestplate(client, player);
			}
		}

		// Rising edge only; holding jump across ticks yields one press.
		boolean jumpPressed = jumpDown && !this.jumpWasDown;
		if (jumpPressed) {
			if (this.doubleJumpTicksRemaining > 0 && !safe && !player.method_6128()
					&& !player.method_6059(class_1294.field_5902)) {
				wearBestElytra(client, player);
				this.doubleJumpTicksRemaining = 0;
			} else {
				// A first press, or a second that fails the checks, opens a new window. A press 7
				// ticks after the first still sees a count of 1 and succeeds; at 8 ticks it has
				// reached 0.
				this.doubleJumpTicksRemaining = 7;
			}
		} else if (this.doubleJumpTicksRemaining > 0) {
			this.doubleJumpTicksRemaining--;
		}

		this.jumpWasDown = jumpDown;
		this.wasSafe = safe;
	}

	private void resetInput() {
		this.wasSafe = true;
		this.jumpWasDown = false;
		this.doubleJumpTicksRemaining = 0;
	}

	private static void wearBestElytra(class_310 client, class_746 player) {
		if (isElytra(player.method_6118(class_1304.field_6174))) {
			return;
		}

		List<Integer> candidates = new ArrayList<>();
		for (int slot : inventorySlots()) {
			if (isElytra(player.method_31548().method_5438(slot))) {
				candidates.add(slot);
			}
		}
		if (candidates.isEmpty()) {
			return;
		}
		// Ascending stable sort, so the last entry has the top score; among ties it is the one
		// scanned last, for example the offhand over a hotbar slot.
		Collections.sort(candidates, Comparator.comparingInt(slot -> elytraScore(player.method_31548().method_5438(slot))));
		swap(candidates.get(candidates.size() - 1), client, player);
		player.field_3944.method_2883(new class_2848(player, class_2848.class_2849.field_12982));
	}

	private static void wearBestChestplate(class_310 client, class_746 player) {
		List<Integer> candidates = new ArrayList<>();
		for (int slot : inventorySlots()) {
			class_1799 stack = player.method_31548().method_5438(slot);
			// Skips any chestplate carrying a nonzero level of field_9113.
			if (isChestplate(stack) && class_1890.method_8225(class_1893.field_9113, stack) == 0) {
				candidates.add(slot);
			}
		}
		if (candidates.isEmpty()) {
			return;
		}
		Collections.sort(candidates, Comparator.comparingInt(slot -> chestplateScore(player.method_31548().method_5438(slot))));
		swap(candidates.get(candidates.size() - 1), client, player);
	}

	private static boolean isElytra(class_1799 stack) {
		return stack.method_7909() == class_1802.field_8833;
	}

	private static boolean isChestplate(class_1799 stack) {
		return stack.method_7909() instanceof class_1738 armor && armor.method_7685() == class_1304.field_6174;
	}

	private static int elytraScore(class_1799 stack) {
		// Levels 3 and 1 give 3*3 + 1 + 1 = 11; the +1 keeps every elytra score positive.
		return class_1890.method_8225(class_1893.field_9101, stack) * 3 + class_1890.method_8225(class_1893.field_9119, stack) + 1;
	}

	private static int chestplateScore(class_1799 stack) {
		class_1738 armor = (class_1738) stack.method_7909();
		// A method_7687 value of 8 with field_9111 level 4 gives 800 + 800 = 1600, so that
		// enchantment outweighs the other terms.
		return armor.method_7687() * 100
				+ class_1890.method_8225(class_1893.field_9111, stack) * 200
				+ class_1890.method_8225(class_1893.field_9101, stack) * 50
				+ class_1890.method_8225(class_1893.field_9119, stack) * 8;
	}

	private static void swap(int inventorySlot, class_310 client, class_746 player) {
		if (client.field_1761 == null) {
			return;
		}

		// Map inventory index to the player screen slot index (offhand 40 -> 45, hotbar 0-8 -> 36-44)
		int menuSlot = inventorySlot;
		// Main slots 9-35 keep their index; hotbar slot 3 becomes 39.
		if (menuSlot == 40) {
			menuSlot = 45;
		} else if (menuSlot < 9) {
			menuSlot = menuSlot + 36;
		}

		// Pick up the item, swap it with the chest slot (6), then put the old chest item back
		client.field_1761.method_2906(0, menuSlot, 0, class_1713.field_7790, player);
		client.field_1761.method_2906(0, 6, 0, class_1713.field_7790, player);
		client.field_1761.method_2906(0, menuSlot, 0, class_1713.field_7790, player);
	}

	// Search order: hotbar right to left, then main inventory from the end, then offhand
	private static int[] inventorySlots() {
		int[] slots = new int[37];
		for (int i = 0; i < 9; i++) {
			slots[i] = 8 - i;
		}
		for (int i = 9; i < 36; i++) {
			// Fills indices 9-35 with main slots 35 down to 9, so i = 9 holds 35 and i = 35 holds
			// 9.
			slots[i] = 35 - (i - 9);
		}
		slots[36] = 40;
		return slots;
	}
}
