// Stand-in for the Bukkit API (not the real one): numbered slots that hold items.
package org.bukkit.inventory;

public class Inventory {
	ItemStack[] slots;
	//an empty inventory with the number of slots
	public Inventory(int size) {
		slots = new ItemStack[size];
	}
	//the number of slots
	public int getSize() {
		return slots.length;
	}
	//the item in the slot, or null
	public ItemStack getItem(int slot) {
		return slots[slot];
	}
	//puts the item in the slot
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}
}
