/*
 * Announces staff ranks when players join or leave a Bukkit server. On each event, the handlers
 * get the player's primary group through Vault and compare it with every name in the configured
 * Ranks list. For each match whose section is enabled, they broadcast that rank's colour-coded
 * message and can also hide the server's default message, launch a firework and play a sound.
 * onEnable registers this class as a listener and fills the static permission field that both
 * handlers read. The staffjoin command reloads the config, so edited ranks and messages apply from
 * the next event.
 */
package net.fenbezo.TheJorgeMC;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	/**
	 * Set by setupPermissions; it stays null when no Vault permission provider is registered, and
	 * the join and quit handlers then match no rank.
	 */
	public static Permission permission = null;
	
	@Override 
	public void onEnable(){
		
		// Writes the bundled config only when no config file exists yet, so existing edits are
		// kept.
		saveDefaultConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		setupPermissions();
		getLogger().info(ChatColor.GRAY + "---------------------------------");
		getLogger().info(ChatColor.GREEN + "StaffJoin-v1.0.1 Has been Enabled!");
		getLogger().info(ChatColor.GRAY + "---------------------------------");
	}
	
	@Override
	public void onDisable(){
		getLogger().info(ChatColor.GRAY + "----------------------------------");
		getLogger().info(ChatColor.GREEN + "StaffJoin-v1.0.1 Has been Disabled!");
		getLogger().info(ChatColor.GRAY + "----------------------------------");
	}
	
	
	/**
	 * Returns whether a Vault provider was found, but onEnable ignores the result.
	 */
	private boolean setupPermissions(){
		RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class);
		if (permissionProvider != null){
			permission = permissionProvider.getProvider();
		}
		if (permission != null){
			return true;
		}else{
			return false;
		}
	}
	
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("staffjoin")) {
        	// Any single argument triggers a reload, whatever its text; zero or two or more
        	// arguments get the usage message. Every '&' becomes '§' here, while the event
        	// handlers use translateAlternateColorCodes.
        	if (args.length != 1){
        		sender.sendMessage(getConfig().getString("Messages.Use").replace("&", "§"));
        	}else{
        		if (sender.hasPermission("staffjoin.reload")){
        			this.reloadConfig();
        			sender.sendMessage(getConfig().getString("Messages.Reload").replace("&", "§"));
        		}else{
        			sender.sendMessage(getConfig().getString("Messages.No_Perm").replace("&", "§"));
        		}
        	}
        }
        // Returning true for every label stops Bukkit from printing the plugin.yml usage text.
        return true;
    }
	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		Player p = event.getPlayer();
		Location location = p.getLocation();
		World world = location.getWorld();
		for (String s : this.getConfig().getStringList("Ranks")){
			// Both sides are lowercased and then compared ignoring case, so group "Admin" matches
			// a rank entry "admin". Duplicate rank entries run the whole block once per copy.
			if (permission != null && permission.getPrimaryGroup(p).toLowerCase().equalsIgnoreCase(s.toLowerCase())){
				// A missing Enabled key reads as false, so each rank must turn it on explicitly,
				// whereas Firework_Enabled and Sound_Enabled default to true when absent.
				if (this.getConfig().getBoolean(s + ".Join.Enabled") == true){
					// The default join message is blanked only when a matching, enabled rank
					// exists.
					if (this.getConfig().getBoolean("Enable_Default_JoinMessage") == false){
						event.setJoinMessage("");
					}
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString(s + ".Join.Message").replace("%player%", p.getName())));
					if (this.getConfig().getBoolean(s + ".Join.Firework_Enabled", true)){
						SpawnFireWork(p);
					}
					if (this.getConfig().getBoolean(s + ".Join.Sound_Enabled", true)){
						// The config value is uppercased before lookup, so "level_up" resolves to
						// LEVEL_UP. A name that is not a Sound constant makes valueOf throw
						// IllegalArgumentException.
						Sound sound = Sound.valueOf(this.getConfig().getString(s + ".Join.Sound").toUpperCase());
						world.playSound(location, sound, 20, -20);
					}
				}
			}
		}		
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent event){
		Player p = event.getPlayer();
		// The location is read as the player leaves, so sound and firework happen where they
		// stood.
		Location location = p.getLocation();
		World world = location.getWorld();
		for (String s : this.getConfig().getStringList("Ranks")){
			if (permission != null && permission.getPrimaryGroup(p).toLowerCase().equalsIgnoreCase(s.toLowerCase())){
				if (this.getConfig().getBoolean(s + ".Quit.Enabled") == true){
					if (this.getConfig().getBoolean("Enable_Default_QuitMessage") == false){
						event.setQuitMessage("");
					}
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString(s + ".Quit.Message").replace("%player%", p.getName())));
					if (this.getConfig().getBoolean(s + ".Quit.Firework_Enabled", true)){
						SpawnFireWork(p);
					}
					if (this.getConfig().getBoolean(s + ".Quit.Sound_Enabled", true)){
						Sound sound = Sound.valueOf(this.getConfig().getString(s + ".Quit.Sound").toUpperCase());
						world.playSound(location, sound, 20, -20);
					}
				}
			}
		}	
		
	}
	
	/**
	 * Spawns a firework at the player's location with power 1. Its single large-ball effect has a
	 * trail, flicker, eight colours and a green fade.
	 */
	public static void SpawnFireWork(Player p){
		Firework firework = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
		FireworkMeta fireworkmeta = firework.getFireworkMeta();
		FireworkEffect.Builder builder = FireworkEffect.builder();
		builder.withTrail().withFlicker().withFade(Color.GREEN).withColor(Color.WHITE).withColor(Color.YELLOW).withColor(Color.BLUE).withColor(Color.FUCHSIA).withColor(Color.PURPLE).withColor(Color.MAROON).withColor(Color.LIME).withColor(Color.ORANGE).with(FireworkEffect.Type.BALL_LARGE);
		fireworkmeta.addEffect(builder.build());
        fireworkmeta.setPower(1);
        firework.setFireworkMeta(fireworkmeta);
	}
}
