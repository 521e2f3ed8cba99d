/*
 * Supplies first-argument completions for the troll command: only a player with the troll.use
 * permission who is also in Main.logedin gets the fixed list of subcommand names, filtered by what
 * has been typed. Every other sender, and every argument position after the first, gets null.
 */
package de.syvavio.troll.tabcompleter;

import de.syvavio.troll.main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class TrollTabCompleter implements TabCompleter {
    @Override
    public List<String> onTabComplete(
            CommandSender sender, Command command, String
            label, String[] args)
    {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("troll.use")) {
                // The permission alone is not enough; a player must also be in the logedin list,
                // or completion falls through to null.
                if (Main.logedin.contains(p)) {
                    List<String> list = new ArrayList<>();

                    // Entries are returned in the order they are added; a new subcommand must be
                    // added here to be offered.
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
                    list.add("motion");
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

					// Only the first argument is completed; with two or more arguments the method
					// returns null below.
					if (args.length == 1) {
                        // Keep only the options that start with what was typed so far
                        List<String> finalList = new ArrayList<>();
                        for (String option : list) {
                            // Matching ignores case: typing "FI" yields fireball and firerun, and
                            // an empty first argument matches every entry.
                            if (option.toLowerCase().startsWith(args[0].toLowerCase()))
                                finalList.add(option);
                        }
                        return finalList;
                    }
                }
            }
        }

        // Returning null lets the server fall back to its default completion (player names)
        return null;
    }	
}
