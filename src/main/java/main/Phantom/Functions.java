package main.Phantom;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * config stays null until config() is called, so every message method here needs that call first;
 * Party makes it in onEnable.
 */
public class Functions {
	FileConfiguration config = null;
	//sends the no-permission message
	public void noPerm(Player player) {
		player.sendMessage(color(config.getString("NoPermissionMessage")));
	}
	//sends a message with "." in the end unless it already ends with punctuation
	public void sendMessage(String mes, Player player) {
		if (mes.endsWith(".") || mes.endsWith("?") || mes.endsWith("!") || mes.endsWith("^")) {
			player.sendMessage(color(config.getString("MainStyle")) + " " + color(mes));
		} else {
			player.sendMessage(color(config.getString("MainStyle")) + " " + color(mes) + ".");
		}
	}
	//sets the config
	public void config(FileConfiguration newConfig) {
		this.config = newConfig;
	}
	//sends the console error message
	public void consoleError(CommandSender console) {
		console.sendMessage(color(config.getString("ConsoleErrorMessage")));
	}
	//sends the restricted command message
	public void restrictCmdMessage(Player player) {
		player.sendMessage(color(config.getString("RestrictCmdMessage")));
	}
	//removes the item that the player is holding
	public void removeItem(Player player, ItemStack item, int remove) {
		for (int slot = 0; slot < player.getInventory().getSize()+1; slot++) {
			ItemStack currentItem = player.getInventory().getItem(slot);
			if (currentItem != null) {
				if (currentItem.getItemMeta().equals(player.getItemInHand().getItemMeta()) && currentItem.getType().equals(player.getItemInHand().getType())) {
					currentItem.setAmount(currentItem.getAmount() - 1);
					player.getInventory().setItem(slot, currentItem);
					break;
				}
			}
		}
	}
	//easy method to teleport with only XYZ needed instead of a location
	public void teleport(World world, Player player, int x, int y, int z) {
		player.teleport(new Location(world, x, y, z));
	}
	//creates an item based on parameters
	public ItemStack createItem(Material mat, int amount, String name, String lore) {
		ItemStack item = new ItemStack(mat, amount);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(color(name));
		ArrayList<String> newLore = new ArrayList<String>();
		newLore.add(color(lore));
		itemMeta.setLore(newLore);
		item.setItemMeta(itemMeta);
		
		return item;
	}
	//creates a skull itemStack
	public ItemStack createSkull(Player player) {
		ItemStack skull = new ItemStack(397, 1, (short) 3);
	    SkullMeta meta = (SkullMeta)skull.getItemMeta();
	    meta.setOwner(player.getName());
	    skull.setItemMeta(meta);
	    
	    return skull;
	}
	//turns '&' codes into regular colour codes
	public String color(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	//turns int into a string
	public String intToString(int number) {
		return Integer.toString(number);
	}
	//tests if a string is only a number
	public boolean stringIsInt(String number) {
		return StringUtils.isNumeric(number);
	}
	//checks whether the command is one of the entries keyed "0", "1", ...
	public boolean ifCommand(Map<String, String> commands, String command) {
		for (int i = 0; i < commands.size(); i++) {
			if (commands.get(intToString(i)).equalsIgnoreCase(command)) {
				return true;
			}
		}
		return false;
	}
	//converts itemstack to int slot
	public int itemStackSlot(Inventory inventory, ItemStack itemstack) {
		for (int slot = 0; slot != inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null && itemstack.getItemMeta().equals(inventory.getItem(slot).getItemMeta())) {
				return slot;
			}
		}
		return -1;
	}
	//string to int
	public int stringToInt(String number) {
		return Integer.parseInt(number);
	}
	//generates random number between two numbers
	public int randomNumber(double min, double max) {
	    return (int) (Math.floor(Math.random() * (max - min)) + min);
	}
}
