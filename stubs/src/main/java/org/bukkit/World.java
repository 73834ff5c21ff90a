// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.*;

public class World {
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound] " + sound + " " + volume + " " + pitch);
	}

	/**
	 * Always returns a new Firework, ignoring type and location, unlike Bukkit.
	 */
	public Entity spawnEntity(Location location, EntityType type) { return new Firework(); }
}
