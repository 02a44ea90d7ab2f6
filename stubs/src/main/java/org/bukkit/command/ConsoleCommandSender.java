// Stand-in for Bukkit's server console as a command sender.
package org.bukkit.command;

/**
 * Empty here; Bukkit's version also extends Conversable.
 */
public interface ConsoleCommandSender extends CommandSender {
}
