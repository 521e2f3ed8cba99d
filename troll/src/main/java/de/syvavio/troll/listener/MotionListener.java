/*
 * Turns a pending motion request into a velocity: when a player who is a key in Main.motions
 * chats, the message is read as three comma-separated whole numbers and applied to the mapped
 * target player. The chat line is consumed instead of broadcast, the entry is removed only after a
 * successful parse, and the reply is sent in the configured language.
 */
package de.syvavio.troll.listener;

import de.syvavio.troll.main.Main;
import de.syvavio.troll.utils.GetConfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.util.Vector;

public class MotionListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Players without a pending entry chat normally, and nothing here touches their event.
        if(Main.motions.containsKey(p)) {
            Player target = Main.motions.get(p);
            // A null target leaves the message uncancelled and the entry in place, so only the
            // offline notice is sent.
            if(target != null) {
                // split drops trailing empty parts, so "1,2," gives two parts and lands in the
                // format error branch; spaces are kept, so "1, 2, 3" passes the count check but
                // fails parseInt below.
                String[] args = e.getMessage().split(",");
                // The array reference never changes, so the lambda can capture it; all three
                // values are filled before the task is scheduled.
                int[] motion = new int[3];
                if(args.length == 3) {
                    try {
                        // Cancelling before parsing means a badly formed number still keeps the
                        // message out of public chat.
                        e.setCancelled(true);
                        motion[0] = Integer.parseInt(args[0]);
                        motion[1] = Integer.parseInt(args[1]);
                        motion[2] = Integer.parseInt(args[2]);

                        // Chat arrives off the main thread, so the velocity is set by a task on it.
                        Bukkit.getScheduler().runTask(Main.getPlugin(), () -> target.setVelocity(new Vector(motion[0], motion[1], motion[2])));
                        // The entry is removed only on success; after either format error it
                        // stays, so the player's next chat line is another attempt.
                        Main.motions.remove(p);
                        if(GetConfig.getLanguage().equalsIgnoreCase("de")) {
                            p.sendMessage("§5[§4Troll§5] §aDu hast §5" + target.getDisplayName() + " §abewegt");
                        } else if(GetConfig.getLanguage().equalsIgnoreCase("en")) {
                            p.sendMessage("§5[§4Troll§5] §aYou moved §5" + target.getDisplayName());
                        } else {
                            p.sendMessage("§5[§4Troll§5] §cInvalid language at config.yml!");
                        }
                    } catch (Exception ex) {
                        if(GetConfig.getLanguage().equalsIgnoreCase("de")) {
                            p.sendMessage("§5[§4Troll§5] §cBitte nutze dieses Format: 0,0,0");
                        } else if(GetConfig.getLanguage().equalsIgnoreCase("en")) {
                            p.sendMessage("§5[§4Troll§5] §cPlease use this format: 0,0,0");
                        } else {
                            p.sendMessage("§5[§4Troll§5] §cInvalid language at config.yml!");
                        }
                        return;
                    }
                } else {
                    e.setCancelled(true);
                    if(GetConfig.getLanguage().equalsIgnoreCase("de")) {
                        p.sendMessage("§5[§4Troll§5] §cBitte nutze dieses Format: 0,0,0");
                    } else if(GetConfig.getLanguage().equalsIgnoreCase("en")) {
                        p.sendMessage("§5[§4Troll§5] §cPlease use this format: 0,0,0");
                    } else {
                        p.sendMessage("§5[§4Troll§5] §cInvalid language at config.yml!");
                    }
                }
            } else {
                p.sendMessage("§cDer angegebene Spieler ist offline!");
            }
        }
    }
}
