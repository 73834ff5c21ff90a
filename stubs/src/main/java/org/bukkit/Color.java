// Bukkit API stand-in.
package org.bukkit;

public enum Color { GREEN, WHITE, YELLOW, BLUE, FUCHSIA, PURPLE, MAROON, LIME, ORANGE }
