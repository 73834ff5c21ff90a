// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
	private final String name;
	private final Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() { return name; }

	public Location getLocation() { return location; }

	public World getWorld() { return location.getWorld(); }

	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

	/**
	 * Always false, unlike Bukkit, which checks the player's permissions.
	 */
	public boolean hasPermission(String name) { return false; }

	public void setGameMode(GameMode mode) { System.out.println("[mode] " + name + " " + mode); }

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound to " + name + "] " + sound + " " + volume + " " + pitch);
	}
}
