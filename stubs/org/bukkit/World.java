// Stand-in for the Bukkit API (not the real one): a world that places are in.
package org.bukkit;

public class World {
}
