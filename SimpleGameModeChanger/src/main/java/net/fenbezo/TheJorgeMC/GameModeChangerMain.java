/*
 * Bukkit plugin that prints banner lines to the server console when it is enabled and disabled,
 * and lets a player switch their own game mode by command. onCommand picks the mode from the label
 * the player typed, sends a message read from the plugin config, sets the mode and plays a sound.
 */
package net.fenbezo.TheJorgeMC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public
class GameModeChangerMain extends JavaPlugin {

    @Override
    public void onEnable() {
        // translateAlternateColorCodes turns '&' codes into colour codes before the console prints
        // them.
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7----------------------------------------"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bSimpleGameModeChanger&7-v1.0.0 &aEnabled!"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7----------------------------------------"));

    }

    @Override
   public void onDisable() {
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7-----------------------------------------"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bSimpleGameModeChanger&7-v1.0.0 &cDisabled!"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7-----------------------------------------"));
    }
    /**
     * Every path returns true, so Bukkit treats the command as handled and never shows usage text;
     * args are never read.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Game mode changes only apply to players
        if (!(sender instanceof Player)) {
            return true;
        }
        Player p = (Player) sender;
        // Matching uses the typed label, ignoring case, so "/Creative" runs this branch. The
        // labels differ, so at most one branch runs, and an unmatched label changes nothing.
        if(label.equalsIgnoreCase("creative")) {
            // The message text comes from the config key under Messages and is sent before the
            // mode changes.
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.onChangeToCreative")));
            p.setGameMode(GameMode.CREATIVE);
            // The sound plays at the player's location with volume 1 and pitch 1.
            p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1, 1);
        }
        if(label.equalsIgnoreCase("survival")) {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.onChangeToSurvival")));
            p.setGameMode(GameMode.SURVIVAL);
            p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1, 1);
        }
        if(label.equalsIgnoreCase("adventure")) {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.onChangeToAdventure")));
            p.setGameMode(GameMode.ADVENTURE);
            p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1, 1);
        }
        if(label.equalsIgnoreCase("spectator")) {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.onChangeToSpectator")));
            p.setGameMode(GameMode.SPECTATOR);
            p.playSound(p.getLocation(), Sound.VILLAGER_YES, 1, 1);
        }
        return true;
    }
}
