// Stand-in for the Bukkit API (not the real one): a player with permissions, an inventory and a location.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public Set<String> permissions;
	public Inventory inventory = new Inventory(36);
	public int heldSlot = 0;
	public Location location;
	//a player with the name and permissions
	public Player(String name, Set<String> permissions) {
		super(name);
		this.permissions = permissions;
	}
	//the player's name
	public String getName() {
		return name;
	}
	//whether the player has the permission
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	//the player's inventory
	public Inventory getInventory() {
		return inventory;
	}
	//the item in the held slot, or null
	public ItemStack getItemInHand() {
		return inventory.getItem(heldSlot);
	}
	//moves the player to the location
	public void teleport(Location location) {
		this.location = location;
	}
}
