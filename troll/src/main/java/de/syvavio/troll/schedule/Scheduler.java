package de.syvavio.troll.schedule;

import de.syvavio.troll.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;

/**
 * The repeating tasks behind the firerun and faketntrun toggles. Both are started once in
 * onEnable and run for the plugin's life.
 */
public class Scheduler {

	/**
	 * Every 5 ticks, sets fire on the block where each player in Main.firerun stands, where that
	 * block is air, so a trail of fire follows the player.
	 */
	public static void firerunSched() {
		// A sync task runs on the main thread, starts at once and repeats every 5 ticks, which is
		// four times a second at 20 ticks per second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), () -> {
			for (Player p : Main.firerun) {
				Block b = p.getLocation().getBlock();
				// Only air is replaced, so a player standing in water or tall grass leaves no
				// fire.
				if (b.getType() == Material.AIR)
					b.setType(Material.FIRE);
			}
		}, 0, 5);
	}

	/**
	 * Every second, spawns a primed TNT at each player in Main.faketntrun that does no harm:
	 * no explosion strength and no fire.
	 */
	public static void faketntSched() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), () -> {
			for (Player p : Main.faketntrun) {
				// The consumer runs before the TNT is added to the world, so it never exists with
				// the default yield.
				p.getWorld().spawn(p.getLocation(), TNTPrimed.class, tnt -> {
					tnt.setYield(0);
					tnt.setIsIncendiary(false);
				});
			}
		}, 0, 20);
	}
}
