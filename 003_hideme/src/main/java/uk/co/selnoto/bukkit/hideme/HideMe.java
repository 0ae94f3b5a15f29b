/*
 * Lets players change who can see them: HideMe and ShowMe hide or reveal the sender to one named
 * online player, and ShowOther, under the admin permission, makes one player visible to another.
 * Each branch checks the command name, the argument count and then the permission before looking
 * players up by name.
 */
package uk.co.selnoto.bukkit.hideme;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class HideMe extends JavaPlugin{
	@Override
public void onEnable(){
		getLogger().info("HideMe is now Enabled!  - By Alex Carter");
		
	}
	@Override
	public void onDisable() {
		getLogger().info("HideMe has now been disabled");
	}
	/**
	 * Bukkit shows the command's usage text when this returns false, which happens on any failed
	 * check or unmatched command.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		if (cmd.getName().equalsIgnoreCase("HideMe") && args.length==1) { 
			Player s =(Player)sender;
			if(s.hasPermission("hideme.use")){
			Player target = sender.getServer().getPlayer(args[0]); 
			// getPlayer returns null when no such player is online
			if(target!=null && target.isOnline()){
				// The target stops seeing the sender; the sender's own view is unchanged.
				target.hidePlayer(s);
			    s.sendMessage("You have been hidden from "+args[0]);
			 return true;
			}else{
				return false;
			}
		}else{
			s.sendMessage(args[0]+"Is currently offline!");
			return false;
		}
	} else if (cmd.getName().equalsIgnoreCase("ShowMe") && args.length==1) { 
		Player t =(Player)sender;
		if(t.hasPermission("hideme.use")){
		Player target = sender.getServer().getPlayer(args[0]); 
		if(target==null) return false;
		target.showPlayer(t);
	    t.sendMessage("You are no longer hidden from "+args[0]);
		return true;
	}else{
		return false;
	}
}else if (cmd.getName().equalsIgnoreCase("ShowOther") && args.length==2) { 
	Player t =(Player)sender;
	if(t.hasPermission("hideme.admin")){
	Player hiddenfrom = sender.getServer().getPlayer(args[1]); 
	Player target = sender.getServer().getPlayer(args[0]); 
	if(target==null || hiddenfrom==null) return false;
	// The first argument's player regains sight of the second argument's player.
	target.showPlayer(hiddenfrom);
    t.sendMessage(args[0]+"Is no longer hidden from "+args[1]);
    target.sendMessage("You are no longer hidden from"+args[1]);
	return true;
}else{
	return false;
}
}
 return false;
	
	}}
