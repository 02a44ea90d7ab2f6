// Stand-in for a Bukkit player: an operator holds every permission node, anyone else none.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final PrintStream out;

	public Player(String name, boolean op, PrintStream out) {
		this.name = name;
		this.op = op;
		this.out = out;
	}

	/**
	 * Every node follows op here; Bukkit also grants default-true nodes to non-operators.
	 */
	public boolean hasPermission(String node) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		out.println(name + ": " + message);
	}
}
