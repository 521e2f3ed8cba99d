/*
 * Hands out six named items, each built the same way: a one-item stack of a fixed material gets a
 * color-coded display name and a forced enchantment, then goes into the given player's inventory.
 * The methods share no state and can be called in any order.
 */
package de.syvavio.troll.items;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveItems {

	public static void giveMinigun(Player p) {
		ItemStack i = new ItemStack(Material.STICK);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§5Minigun");
		// Passing true skips Bukkit's checks on item type and level, which lets ARROW_DAMAGE go on
		// items that are not bows.
		iM.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
		// getItemMeta returns a copy, so the name and enchantment only take effect once the meta
		// is set back on the stack.
		i.setItemMeta(iM);
		// If the inventory has no room, addItem returns the stack that did not fit and the player
		// gets nothing.
		p.getInventory().addItem(i);
	}

	public static void giveFireShooter(Player p) {
		ItemStack i = new ItemStack(Material.BLAZE_ROD);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§6Fireshooter");
		iM.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
		i.setItemMeta(iM);
		p.getInventory().addItem(i);
	}

	public static void giveKnock(Player p) {
		ItemStack i = new ItemStack(Material.STICK);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§aKnocker");
		// Knockback normally stops at level 2; the true flag is what lets level 100 through.
		iM.addEnchant(Enchantment.KNOCKBACK, 100, true);
		i.setItemMeta(iM);
		p.getInventory().addItem(i);
	}

	public static void giveSnow(Player p) {
		ItemStack i = new ItemStack(Material.IRON_HOE);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§fSnow§8thrower");
		iM.addEnchant(Enchantment.DURABILITY, 100, true);
		i.setItemMeta(iM);
		p.getInventory().addItem(i);
	}

	public static void giveWitherer(Player p) {
		ItemStack i = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§0Witherer");
		iM.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
		i.setItemMeta(iM);
		p.getInventory().addItem(i);
	}

	public static void giveEgger(Player p) {
		ItemStack i = new ItemStack(Material.SNOW_BLOCK);
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName("§eEgger");
		iM.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
		i.setItemMeta(iM);
		p.getInventory().addItem(i);
	}
}
