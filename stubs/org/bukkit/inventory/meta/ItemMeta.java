// Stand-in for the Bukkit API (not the real one): an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

public class ItemMeta {
	String displayName;
	List<String> lore;
	//sets the name
	public void setDisplayName(String name) {
		displayName = name;
	}
	//sets the lore lines
	public void setLore(List<String> lore) {
		this.lore = lore;
	}
	//equal when name and lore are
	@Override
	public boolean equals(Object other) {
		return other instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) other).displayName) && Objects.equals(lore, ((ItemMeta) other).lore);
	}
	//from name and lore
	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}
}
