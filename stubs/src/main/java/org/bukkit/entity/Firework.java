// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework implements Entity {
	public FireworkMeta getFireworkMeta() { return new FireworkMeta(); }

	/**
	 * Only prints the meta, unlike Bukkit, which applies it to the firework.
	 */
	public void setFireworkMeta(FireworkMeta meta) { System.out.println("[firework] " + meta); }
}
