// Stand-in for EJCore's messages.
package ru.asl.api.bukkit.message;

import org.bukkit.command.CommandSender;

public class EText {

	public static String c(String text) { return text.replaceAll("&([0-9a-fk-or])", "\u00a7$1"); }
	public static void send(CommandSender sender, String text) { sender.sendMessage(c(text)); }
	public static void warn(String text, String prefix) { System.out.println("[" + prefix + "] " + text); }
}
