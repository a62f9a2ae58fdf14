// Stand-in for the Bukkit API (not the real one): a few item types with their numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIAMOND(264), SKULL_ITEM(397);

	int id;
	//a type with its numeric id
	Material(int id) {
		this.id = id;
	}
	//the type with the numeric id, or null
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		// Ids of other types give null here, unlike Bukkit.
		return null;
	}
}
