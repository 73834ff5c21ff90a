// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player player) { super(player, "§e" + player.getName() + " left the game"); }

	/**
	 * A null message makes the stub server throw, unlike Bukkit, where null shows no message.
	 */
	public void setQuitMessage(String message) { this.message = message; }
}
