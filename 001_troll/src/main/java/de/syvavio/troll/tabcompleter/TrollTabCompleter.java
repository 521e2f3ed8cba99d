package de.syvavio.troll.tabcompleter;

import de.syvavio.troll.main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

/**
 * Suggests the troll subcommands, but only to players who have "troll.use" and are in
 * Main.logedin.
 */
public class TrollTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(final CommandSender sender, final Command command, final String label, final String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("troll.use")) {
                // Permission alone is not enough: a player missing from Main.logedin falls through
                // to the null return.
                if (Main.logedin.contains(p)) {
                    List<String> list = new ArrayList<>();
                    list.add("anticheat");
                    list.add("anvil");
                    list.add("burn");
                    list.add("clearchat");
                    list.add("clearinv");
                    list.add("clearinventory");
                    list.add("demoscreen");
                    list.add("dontfight");
                    list.add("dirtarmor");
                    list.add("disarm");
                    list.add("egger");
                    list.add("endscreen");
                    list.add("fakeban");
                    list.add("fakeop");
                    list.add("fakestop");
                    list.add("faketntrun");
                    list.add("fireball");
                    list.add("firerun");
                    list.add("freeze");
                    list.add("gm");
                    list.add("help");
                    list.add("hunger");
                    list.add("knockemout");
                    list.add("invsee");
                    list.add("minigun");
                    list.add("mute");
                    list.add("noblock");
                    list.add("noinv");
                    list.add("push");
                    list.add("snowball");
                    list.add("tnt");
                    list.add("tpall");
                    list.add("thunder");
                    list.add("tpup");
                    list.add("trap");
                    list.add("turn");
                    list.add("v");
                    list.add("witherer");
                    // Only the first argument gets suggestions. Later argument positions fall
                    // through to the null return.
                    if(args.length == 1) {
                        List<String> finallist = new ArrayList<>();
                        // An empty first argument returns an empty list, so nothing is listed
                        // before the player types a letter.
                        if(!args[0].equals("")) {
                            for(String entrys : list) {
                                // Case-insensitive prefix match. For example, "FA" yields fakeban,
                                // fakeop, fakestop and faketntrun.
                                if(entrys.toLowerCase().startsWith(args[0].toLowerCase())) {
                                    finallist.add(entrys);
                                }
                            }
                        }else {
                            return finallist;
                        }
                        return finallist;
                    }
                }
            }
        }
        // Null lets Bukkit use its default completion (online player names) for non-players,
        // unauthorised players and positions after the first.
        return null;
    }
}
