/*
 * Bukkit plugin that, for the pc or pe command, opens a crafting or enchanting window at the
 * sender's location, each gated by its own permission.
 */
package uk.co.selnoto.bukkit.craftanywhere;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftAnywhere extends JavaPlugin {

	
	public void onEnable() {
		getLogger().info("CraftAnywhere is now Enabled!  - By Alex Morgan");
	}

	public void onDisable() {
		getLogger().info("CraftAnywhere has now been disabled");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("pc")) {
			Player s = (Player) sender;
			if (s.hasPermission("craftanywhere.crafting")) {
				// Passing true forces the window open even though no workbench block stands at
				// that location.
				s.openWorkbench(s.getLocation(), true);
				s.sendMessage(ChatColor.GREEN + "Workbench Opened");
			}
		}
		if (cmd.getName().equalsIgnoreCase("pe")) {
			Player p = (Player) sender;
			if (p.hasPermission("craftanywhere.enchanting")) {
				p.openEnchanting(p.getLocation(), true);
				p.sendMessage(ChatColor.GREEN + "Enchantment Table Opened");
			}
		}
		// Always returning true stops Bukkit from showing usage text, so a denied permission gets
		// no reply.
		return true;
	}

}
