package uk.co.selnoto.bukkit.hideme;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**  
 * HideMe:  Enable Players to /hideMe from another Player.  Players can 
 * also showMe, and admins can showOther's who have been hidden from other
 * players. 
 */
public final class HideMe extends JavaPlugin { 

	// Plugin running notice.
	public void onEnable () {

		// Give's notice's
		getLogger().info("HideMe is now Enabled!  - By Alex Morgan");
	}

	// Plugin unsubing notice.
	public void onDisable() {

		// Remove's notice.
		getLogger().info("HideMe has now been disabled");        
	}

	@Override
	// Implementation of the HideMe Plugin/commands.
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Only exactly one argument is handled; other counts fall through and end in false.
		if (cmd.getName().equalsIgnoreCase("HideMe") && args.length == 1) {
			Player s = (Player) sender;
			// If user has permission to hide.

			if(s.hasPermission("hideme.use")) {
				// Looks up the player named in the first argument
				Player target = sender.getServer().getPlayer(args[0]);
				// if user is online (getPlayer gives null for offline players)
				if(target != null && target.isOnline()) {

					// hides the player from another player
					target.hidePlayer(s);
					// Broadcast mimics the server's yellow quit notice, so other players read it
					// as the sender leaving.
					getServer().broadcastMessage(ChatColor.YELLOW+sender.getName()+" has left the game.");

					// Send a message to the person who ran /hideme :-)
					s.sendMessage("You have been hidden from "+args[0]);    	

					// All was good, so true boolean.
					return true;
				}

				// Returning false makes Bukkit show the command's usage text; the sender gets no
				// other message here.
				return false;
			}
			// If user can't hideMe
			s.sendMessage(args[0]+"Is currently offline!");
			// Reached only when the sender lacks hideme.use.
			return false;
		}

		/**
		 * 
		 * Show Me: Allows the player to show themself to a player they have hidden
		 * from them.
		 * 
		 * This command handling ShowMe for the user.
		 * 
		 */

		// If /showme command run.
		if (cmd.getName().equalsIgnoreCase("ShowMe") && args.length == 1) {

			// Makes a player object to be sender
			Player t = (Player) sender;

			// Only allow if hideme.use permission is granted.
			if(t.hasPermission("hideme.use")) {
				Player target = sender.getServer().getPlayer(args[0]);
				if(target == null) return false;
				// Shows player to who ever they want.
				target.showPlayer(t);
				// Broadcast message  
				getServer().broadcastMessage(ChatColor.YELLOW+sender.getName() +" has joined the game.");
				// Send a message to the player who ran /showme :-)
				t.sendMessage("You are no longer hidden from "+args[0]); 

				// True tells Bukkit the command was handled, so no usage text is shown.
				return true;
			}
			return false;  
		} 

		// If /showother command run.
		if(cmd.getName().equalsIgnoreCase("ShowOther") && args.length == 2) {
			// If users has admin access for /showother.
			Player t = (Player) sender;
			if(t.hasPermission("hideme.admin")) {

				// args[1] is the player who hid; args[0] below is the one they hid from.
				Player hiddenfrom = sender.getServer().getPlayer(args[1]);
				Player target = sender.getServer().getPlayer(args[0]);
				if(target == null || hiddenfrom == null) return false;
				// Undoes a /hideme that args[1] ran naming args[0], so args[0] can see args[1]
				// again.
				target.showPlayer(hiddenfrom);
				// Broadcast message  
				getServer().broadcastMessage(ChatColor.YELLOW+args[1] +" has joined the game.");
				// Send a message to the player who ran /showother :-)
				t.sendMessage(args[0]+"Is no longer hidden from "+args[1]); 

				target.sendMessage("You are no longer hidden from"+args[1]); 

				return true;
			}
			return false;
		} else {
			// Unknown command names also return false.
			return false;
		}

	}
}
