// Stand-in for the Bukkit API (not the real one): a stack of items of one type, with a name and lore.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	Material type;
	int amount;
	short damage;
	ItemMeta meta;
	//a stack of the type
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
		meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}
	//a stack of the type with the numeric id and a damage value (397 with 3 is a player head)
	public ItemStack(int id, int amount, short damage) {
		this(Material.getMaterial(id), amount);
		this.damage = damage;
	}
	//the type
	public Material getType() {
		return type;
	}
	//the amount
	public int getAmount() {
		return amount;
	}
	//sets the amount
	public void setAmount(int amount) {
		this.amount = amount;
	}
	//the name and lore
	public ItemMeta getItemMeta() {
		// Gives the stack's own meta. Bukkit gives a copy that needs setItemMeta.
		return meta;
	}
	//sets the name and lore
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
