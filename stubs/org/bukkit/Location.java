// Stand-in for the Bukkit API (not the real one): a place in a world.
package org.bukkit;

public class Location {
	public World world;
	public double x, y, z;
	//the place at x, y, z in the world
	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
