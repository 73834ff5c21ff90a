// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two colours, unlike Bukkit's full set.
	 */
	GRAY('7'), GREEN('a');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=(?i)[0-9a-fk-or])", "§");
	}
}
