// Stand-in for the Bukkit API (not the real one): chat colour and format codes.
package org.bukkit;

public class ChatColor {
	//turns the char followed by a colour or format code into the section sign and that code
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		StringBuilder result = new StringBuilder(text);
		for (int i = 0; i + 1 < result.length(); i++) {
			if (result.charAt(i) == altColorChar && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(result.charAt(i + 1)) >= 0) {
				// The code char keeps its case here. Bukkit lowercases it.
				result.setCharAt(i, '\u00a7');
			}
		}
		return result.toString();
	}
}
