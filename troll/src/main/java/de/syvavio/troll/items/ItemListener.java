package de.syvavio.troll.items;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ItemListener implements Listener {

	/**
	 * A right click with one of the items from GiveItems, recognised by its display name, launches
	 * that item's projectile. The Knocker needs nothing here: its enchantment does the work.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack i = e.getItem();
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;
		// Items without meta or a display name are skipped, so plain items of the same material
		// launch nothing.
		if (i == null || !i.hasItemMeta() || !i.getItemMeta().hasDisplayName())
			return;
		String name = i.getItemMeta().getDisplayName();
		// Matching is exact and includes the colour codes, so a renamed item or one with other
		// codes launches nothing.
		if (name.equals("§5Minigun")) {
			// Only the Egger cancels the event; for the other items their normal right-click use
			// still happens as well.
			p.launchProjectile(Arrow.class);
		} else if (name.equals("§6Fireshooter")) {
			p.launchProjectile(Fireball.class);
		} else if (name.equals("§fSnow§8thrower")) {
			p.launchProjectile(Snowball.class);
		} else if (name.equals("§0Witherer")) {
			p.launchProjectile(WitherSkull.class);
		} else if (name.equals("§eEgger")) {
			// The Egger is a snow block, so the click is cancelled to keep it from being placed.
			e.setCancelled(true);
			p.launchProjectile(Egg.class);
		}
	}
}
