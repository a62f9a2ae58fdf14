// Stand-in for the Bukkit API (not the real one): a head's name, lore and owner.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	public String owner;
	//sets the player whose head it is
	public void setOwner(String owner) {
		this.owner = owner;
	}
}
