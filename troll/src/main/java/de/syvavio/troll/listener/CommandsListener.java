/*
 * Cancels a player's actions when that player appears in one of Main's static collections.
 * Main.freezed stops movement and Main.muted stops chat. Main.noblock stops breaking, placing,
 * dropping and picking up items, and Main.noinv stops opening inventories. The handlers only read
 * these collections and never change them.
 */
package de.syvavio.troll.listener;

import de.syvavio.troll.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class CommandsListener implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// A cancelled move puts the player back where they stood, and this also undoes head
		// turning, since looking around raises this event too.
		if (Main.freezed.contains(p))
			e.setCancelled(true);
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (Main.muted.contains(p)) {
			e.setCancelled(true);
			p.sendMessage("§cNope");
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (Main.noblock.contains(p)) {
			e.setCancelled(true);
			p.sendMessage("§cNope");
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (Main.noblock.contains(p)) {
			e.setCancelled(true);
			p.sendMessage("§cNope");
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if (Main.noblock.contains(p)) {
			e.setCancelled(true);
			p.sendMessage("§cNope");
		}
	}

	@EventHandler
	public void onPickUp(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		// Unlike the other noblock handlers, pickup is cancelled without sending a message.
		if (Main.noblock.contains(p))
			e.setCancelled(true);
	}

	@EventHandler
	public void onInvOpen(InventoryOpenEvent e) {
		Player p = (Player) e.getPlayer();
		if (Main.noinv.contains(p))
			e.setCancelled(true);
	}
}
