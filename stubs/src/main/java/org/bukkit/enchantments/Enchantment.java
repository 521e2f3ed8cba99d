// Stand-in of the Bukkit API: the enchantments Troll puts on its items.
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment ARROW_DAMAGE = new Enchantment();
    public static final Enchantment DURABILITY = new Enchantment();
    public static final Enchantment KNOCKBACK = new Enchantment();

    private Enchantment() {
    }
}
