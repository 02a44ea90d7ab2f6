/*
 * Runs a Bukkit plugin that answers nine chat commands (Discord, Youtube, Twitter, Instagram,
 * TeamSpeak, Website, FaceBook, PayPal, Donate) by sending a text read from the plugin config.
 * onEnable first merges default config values and saves them, then reports to the console.
 * onCommand matches the command name, turns away non-player senders, and checks the permission
 * node WMM.<Name>. It then sends either that command's configured text or the shared NoPerms text.
 * The config is read again on every message, so each reply begins with the configured Prefix
 * between gold brackets.
 */
package me.AlvaRen.WhatsMyMedia;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public void onEnable() {
    	// copyDefaults(true) copies default values into the live config and saveConfig writes the
    	// result to the plugin's config file, so keys the server file lacks are filled in before
    	// any command reads them.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
    	// The console status line uses the same gold-bracket Prefix framing as command replies,
    	// but its trailing text is fixed in code rather than read from config.
    	console.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.DARK_BLUE + "Staat aan");
    }
    /**
     * Each block compares the command name ignoring case, so "youtube" matches "Youtube", and
     * returns before the next test, so at most one block runs; label and args are never read, so
     * extra arguments change nothing.
     */
    public boolean onCommand(CommandSender zender, Command cmd, String label, String[] args) {
    	if (cmd.getName().equalsIgnoreCase("Discord")) {
    		// Console and command-block senders are not Players, so they get the NoPlayer text;
    		// unlike player replies, it is added after the bracket with no colour code.
    		if (!(zender instanceof Player)) {
        		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]" + getConfig().getString("NoPlayer"));
        		return true;
        	}
        		// The cast cannot fail here because the instanceof check above returned for every
        		// non-player sender.
        		Player speler = (Player)zender;
        		// Access is per command: a player may hold WMM.Discord without WMM.Youtube and get
        		// NoPerms only for the latter.
        		if (speler.hasPermission("WMM.Discord")) {
            		// If a key is absent from both the file and the defaults, getString returns
            		// null and string concatenation prints the word "null" after the prefix.
            		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]" + ChatColor.BLUE + getConfig().getString("Discord"));
            		} else {
            		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]" + ChatColor.BLUE + getConfig().getString("NoPerms"));
            		}
            		// True is returned whether or not the permission check passed, so Bukkit never
            		// shows the command's usage text for a handled name.
            		return true;
            	} 
        	// Follows the same non-player, permission, then reply steps as Discord, with
        	// WMM.Youtube and the Youtube key.
        	if (cmd.getName().equalsIgnoreCase("Youtube")) {
        		if (!(zender instanceof Player)) {
            		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ getConfig().getString("NoPlayer"));
            		return true;
        		}
            		Player speler = (Player)zender;
            		if (speler.hasPermission("WMM.Youtube")) {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("Youtube"));
                		} else {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("NoPerms"));
                		}
                		return true;
            	} 
        	// Follows the same steps with WMM.Twitter and the Twitter key.
        	if (cmd.getName().equalsIgnoreCase("Twitter")) {
        		if (!(zender instanceof Player)) {
            		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ getConfig().getString("NoPlayer"));
            		return true;
        		}
            		Player speler = (Player)zender;
            		if (speler.hasPermission("WMM.Twitter")) {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("Twitter"));
                		} else {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("NoPerms"));
                		}
                		return true;
            	} 
        	// Follows the same steps with WMM.Instagram, but reads its text from a key spelled
        	// differently.
        	if (cmd.getName().equalsIgnoreCase("Instagram")) {
        		if (!(zender instanceof Player)) {
            		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ getConfig().getString("NoPlayer"));
            		return true;
        		}
            		Player speler = (Player)zender;
            		if (speler.hasPermission("WMM.Instagram")) {
            			// Config paths are case-sensitive, so the text must sit under "InstaGram"
            			// exactly, not "Instagram".
            			speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("InstaGram"));
                		} else {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("NoPerms"));
                		}
                		return true;
            	} 
        	// Follows the same steps with WMM.TeamSpeak and the TeamSpeak key.
        	if (cmd.getName().equalsIgnoreCase("TeamSpeak")) {
        		if (!(zender instanceof Player)) {
            		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ getConfig().getString("NoPlayer"));
            		return true;
        		}
            		Player speler = (Player)zender;
            		if (speler.hasPermission("WMM.TeamSpeak")) {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("TeamSpeak"));
                		} else {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("NoPerms"));
                		}
                		return true;
            	} 
        	// Follows the same steps with WMM.Website, reading its text from a key with different
        	// capitals.
        	if (cmd.getName().equalsIgnoreCase("Website")) {
        		if (!(zender instanceof Player)) {
            		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ getConfig().getString("NoPlayer"));
            		return true;
        		}
            		Player speler = (Player)zender;
            		if (speler.hasPermission("WMM.Website")) {
            			// The reply text comes from the "WebSite" key; a config entry spelled
            			// "Website" would not be found here.
            			speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("WebSite"));
                		} else {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("NoPerms"));
                		}
                		return true;
            	} 
        	
        	// Follows the same steps with WMM.FaceBook and the FaceBook key, all spelled with a
        	// capital B.
        	if (cmd.getName().equalsIgnoreCase("FaceBook")) {
        		if (!(zender instanceof Player)) {
            		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ getConfig().getString("NoPlayer"));
            		return true;
        		}
            		Player speler = (Player)zender;
            		if (speler.hasPermission("WMM.FaceBook")) {
            			speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("FaceBook"));
                		} else {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("NoPerms"));
                		}
                		return true;
            	} 
        	// Follows the same steps with WMM.PayPal and the PayPal key.
        	if (cmd.getName().equalsIgnoreCase("PayPal")) {
        		if (!(zender instanceof Player)) {
            		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ getConfig().getString("NoPlayer"));
            		return true;
        		}
            		Player speler = (Player)zender;
            		if (speler.hasPermission("WMM.PayPal")) {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("PayPal"));
                		} else {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("NoPerms"));
                		}
                		return true;
            	} 
        	// Follows the same steps with WMM.Donate and the Donate key.
        	if (cmd.getName().equalsIgnoreCase("Donate")) {
        		if (!(zender instanceof Player)) {
            		zender.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ getConfig().getString("NoPlayer"));
            		return true;
        		}
            		Player speler = (Player)zender;
            		if (speler.hasPermission("WMM.Donate")) {
            			speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("Donate"));
                		} else {
                		speler.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + "]"+ ChatColor.BLUE + getConfig().getString("NoPerms"));
                		}
                		return true;
            	} 
			// Reached only when the name matches none of the nine blocks; returning false lets
			// Bukkit treat the command as unhandled.
			return false;
    }
	
}
