/*
 * On join, removes the player from Main.logedin. If the player is in Main.vanished, it removes
 * that entry and makes them visible again to every online player.
 */
package de.syvavio.troll.listener;

import de.syvavio.troll.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (Main.logedin.contains(p))
			Main.logedin.remove(p);

		if (Main.vanished.contains(p)) {
			Main.vanished.remove(p);
			for (Player all : Bukkit.getOnlinePlayers())
				all.showPlayer(p);
		} else
			return;
	}
}
