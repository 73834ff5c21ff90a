// Bukkit API stand-in.
package org.bukkit;

public enum Sound { VILLAGER_YES, LEVEL_UP, ENDERMAN_TELEPORT }
