/*
 * Handles the /troll command. A sender who is a player and holds the permission first toggles a
 * login flag by giving no arguments. Once logged in, they can run one-word commands that act on
 * themselves, or two-word commands aimed at another online player. Dispatch goes first by argument
 * count, then by a case-insensitive match on the first argument. Each branch carries out its
 * action before it replies in the language returned by GetConfig.getLanguage(). The lasting
 * toggles (login, vanish, fire run, fake TNT run, freeze, mute, no-block, no-inventory and the
 * pending motion target) are static members of Main, and this class only adds or removes entries
 * in them; nothing here applies those lasting effects.
 */
package de.syvavio.troll.commands;

import de.syvavio.troll.items.GiveItems;
import de.syvavio.troll.main.Main;
import de.syvavio.troll.utils.GetConfig;

import net.minecraft.server.v1_14_R1.PacketPlayOutGameStateChange;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * The class has no fields, so one instance can serve every call. All state it changes sits in
 * Main's static members, in the world, or on the players themselves.
 */
public class TrollCommand
implements CommandExecutor {

    /**
     * Every path returns false, including the successful ones, so Bukkit also sends the command's
     * usage text whenever plugin.yml defines one. The checks run in a fixed order: player sender,
     * the "troll.use" permission, argument count (0, 1, 2, then anything else), login, and finally
     * the subcommand name. For example, "/troll tpup somePlayer" from a logged-in holder of the
     * permission reaches the two-argument block, finds the player online and matches "tpup".
     */
    @Override
    public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
        // Only a Player has a location, an inventory and a login entry. The console and command
        // blocks therefore drop to the final else and get only the language-dependent refusal.
        if (sender instanceof Player) {
            // The instanceof check above guarantees this cast succeeds. p then serves both as the
            // key in Main's collections and as the receiver of every reply.
            Player p = (Player)sender;
            // The permission check wraps every subcommand, the login toggle included. Without
            // "troll.use", nothing else in this method runs and the sender gets only the
            // no-permission text.
            if (p.hasPermission ("troll.use")) {
                // A bare "/troll" toggles the sender's entry in Main.logedin, and every other
                // subcommand below requires that entry, so this step unlocks them. It does not ask
                // for a login itself; if it did, no one could ever log in.
                if (args.length == 0) {
                    if (Main.logedin.contains (p)) {
                        Main.logedin.remove (p);
                        // Every reply follows the same pattern. The action has already been
                        // carried out, and then getLanguage() is compared case-insensitively with
                        // "de" and "en", so "DE" or "En" work as well. Any other value, such as
                        // "fr", still leaves the action done but replies only with the
                        // invalid-language notice. getLanguage() is dereferenced with no null
                        // check, so it must return a non-null string or equalsIgnoreCase throws a
                        // NullPointerException.
                        if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cDu bist nun aus dem Trollsystem ausgeloggt");
                        } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cYou are now loggedout");
                        } else {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                        }
                    } else {
                        // This add is reached only when contains returned false, so this path
                        // never puts the same Player in twice.
                        Main.logedin.add (p);
                        if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu bist nun im Trollsystem eingeloggt");
                        } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou are now loggedin");
                        } else {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                        }
                    }
                    // Returning here keeps a zero-argument call out of the later argument-count
                    // checks. The false also triggers the usage text described on the method.
                    return false;
                }
                // Exactly one argument selects a command that acts on the sender alone: help, the
                // item givers, game mode, vanish or teleport-all.
                if (args.length == 1) {
                    // A logged-out sender skips this whole chain and gets the not-logged-in reply
                    // from the matching else further down. The bare login toggle is the only way
                    // in.
                    if (Main.logedin.contains (p)) {
                        // Subcommand names are matched with equalsIgnoreCase, so "/troll HELP"
                        // behaves the same as "/troll help".
                        if (args[0].equalsIgnoreCase ("help")) {
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                // The German and English help lists are separate hard-coded
                                // blocks. A new subcommand needs a line in both lists, as well as
                                // its branch in the one-argument or two-argument chain.
                                p.sendMessage (" ");
                                p.sendMessage ("\u00a75[\u00a74Troll\u00a75] \u00a77----------------{ \u00a75[\u00a74Troll\u00a75] \u00a77}------------------");
                                p.sendMessage (" ");
                                p.sendMessage ("\u00a75[\u00a74Troll\u00a75] \u00a77Hier sind alle Befehle f\u00fcr das Trollsystem:");
                                p.sendMessage (" \u00a7c/troll \u00a77: Loggt dich ein/aus");
                                p.sendMessage (" \u00a7c/troll help \u00a77: Zeigt dir diese Liste an");
                                p.sendMessage ("     \u00a77-----------------------------------");
                                p.sendMessage (" \u00a7c/troll gm \u00a77: Setzt dich in den Gamemode 1");
                                p.sendMessage (" \u00a7c/troll v \u00a77: Setzt dich in den Vanishmodus/Verl\u00e4sst den Vanishmodus");
                                p.sendMessage ("     \u00a77-----------------------------------");
                                p.sendMessage (" \u00a7c/troll tpall \u00a77: Teleportiert alle Spieler zu dir");
                                p.sendMessage ("     \u00a77-----------------------------------");
                                p.sendMessage (" \u00a7c/troll burn <SPIELER> \u00a77: L\u00e4sst einen Spieler 20 Sekunden lang brennen");
                                p.sendMessage (" \u00a7c/troll fakestop <SPIELER> \u00a77: Kickt den Spieler mit der Nachricht: Server closed");
                                p.sendMessage (" \u00a7c/troll fakeban <SPIELER> \u00a77: Kickt den Spieler mit der Nachricht: You have been banned from the Server");
                                p.sendMessage (" \u00a7c/troll fakeop <SPIELER> \u00a77: Der Spieler bekommt die nachricht, dass er OP w\u00e4re...");
                                p.sendMessage (" \u00a7c/troll faketntrun <SPIELER> \u00a77: Der Spieler wird nun von virtuellem TNT verfolgt");
                                p.sendMessage (" \u00a7c/troll firerun <SPIELER> \u00a77: Der Spieler wird nun von Feuer verfolgt");
                                p.sendMessage (" \u00a7c/troll clearchat <SPIELER> \u00a77: Leert den Chat des Spielers");
                                p.sendMessage (" \u00a7c/troll dirtarmor <SPIELER> \u00a77: Gibt dem Spieler eine R\u00fcssi aus Dreck");
                                p.sendMessage (" \u00a7c/troll anvil <SPIELER> \u00a77: Nun f\u00e4llt auf den Spieler ein Amboss");
                                p.sendMessage (" \u00a7c/troll tnt <SPIELER> \u00a77: BUMM! Der Name sagt alles...");
                                p.sendMessage (" \u00a7c/troll dontfight <SPIELER> \u00a77: Der Spieler hat nun noch 1 Halbes Herz");
                                p.sendMessage (" \u00a7c/troll hunger <SPIELER> \u00a77: HUNGER!!!");
                                p.sendMessage (" \u00a7c/troll freeze <SPIELER> \u00a77: L\u00e4sst einen Spieler sich nicht mehr bewegen. Beim erneuten eingeben kann er sich wieder bewegen");
                                p.sendMessage (" \u00a7c/troll push <SPIELER> \u00a77: Gibt einem Spieler knockback");
                                p.sendMessage (" \u00a7c/troll motion <SPIELER> \u00a77: Bewegt den Spieler so, wie du es danach in den Chat schreibst (0,0,0)");
                                p.sendMessage (" \u00a7c/troll anticheat <SPIELER> \u00a77: Der Spieler glaubt, er sei detectet worden");
                                p.sendMessage (" \u00a7c/troll trap <SPIELER> \u00a77: Der Spieler wird gefangen");
                                p.sendMessage (" \u00a7c/troll mute <SPIELER> \u00a77: Der Spieler wird gemutet/entmutet");
                                p.sendMessage (" \u00a7c/troll tpup <SPIELER> \u00a77: Der Spieler nach oben teleportiert");
                                p.sendMessage (" \u00a7c/troll clearinventory <SPIELER> \u00a77: Das Inventar des Spielers wird geleert");
                                p.sendMessage (" \u00a7c/troll turn <SPIELER> \u00a77: dreht den Spieler");
                                p.sendMessage (" \u00a7c/troll endscreen <SPIELER> \u00a77: L\u00e4sst den Spieler den Endscreen sehen");
                                p.sendMessage (" \u00a7c/troll demoscreen <SPIELER> \u00a77: L\u00e4sst den Spieler den Demoscreen sehen");
                                p.sendMessage (" \u00a7c/troll invsee <SPIELER> \u00a77: \u00d6ffnet das Inventar eines Spielers");
                                p.sendMessage (" \u00a7c/troll noblock <SPIELER> \u00a77: Der Spieler kann nun keine Bl\u00f6cke mehr platzieren/abbauen und auc keine Items mehr aufsammeln/dropen");
                                p.sendMessage (" \u00a7c/troll disarm <SPIELER> \u00a77: entwaffnet den Spieler");
                                p.sendMessage (" \u00a7c/troll noinv <SPIELER> \u00a77: Der Spieler kann nun keine Inventare mehr \u00f6ffnen (Au\u00dfer sein eigenes)");
                                p.sendMessage (" \u00a7c/troll thunder <SPIELER> \u00a77: Der Spieler wird vom Blitz getroffen");
                                p.sendMessage ("     \u00a77-----------------------------------");
                                p.sendMessage (" \u00a7c/troll minigun \u00a77: Gibt dir eine Minigun");
                                p.sendMessage (" \u00a7c/troll fireball \u00a77: Gibt dir einen Fireshooter");
                                p.sendMessage (" \u00a7c/troll snowball \u00a77: Gibt dir den Snowthrower");
                                p.sendMessage (" \u00a7c/troll knockemout \u00a77: Gibt dir den Knocker");
                                p.sendMessage (" \u00a7c/troll witherer \u00a77: Gibt dir den Witherer");
                                p.sendMessage (" \u00a7c/troll egger \u00a77: Gibt dir den Egger");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                // This list lists the same commands as the German block, but
                                // faketntrun and firerun come after tnt instead of after fakeop.
                                // The "<SPIELER>" placeholder is left unchanged here as well.
                                p.sendMessage (" ");
                                p.sendMessage ("\u00a75[\u00a74Troll\u00a75] \u00a77----------------{ \u00a75[\u00a74Troll\u00a75] \u00a77}------------------");
                                p.sendMessage (" ");
                                p.sendMessage ("\u00a75[\u00a74Troll\u00a75] \u00a77Here are all Commands for Troll:");
                                p.sendMessage (" \u00a7c/troll \u00a77: login/logout");
                                p.sendMessage (" \u00a7c/troll help \u00a77: Shows this list");
                                p.sendMessage ("     \u00a77-----------------------------------");
                                p.sendMessage (" \u00a7c/troll gm \u00a77: Set Gamemode to Creative");
                                p.sendMessage (" \u00a7c/troll v \u00a77: Makes you vanish/no longer vanish");
                                p.sendMessage ("     \u00a77-----------------------------------");
                                p.sendMessage (" \u00a7c/troll tpall \u00a77: teleports all players to you");
                                p.sendMessage ("     \u00a77-----------------------------------");
                                p.sendMessage (" \u00a7c/troll burn <SPIELER> \u00a77: let the player burn for 20 seconds");
                                p.sendMessage (" \u00a7c/troll fakestop <SPIELER> \u00a77: Kick the player with an 'Server closed' message");
                                p.sendMessage (" \u00a7c/troll fakeban <SPIELER> \u00a77: Kick the player with an ban message");
                                p.sendMessage (" \u00a7c/troll fakeop <SPIELER> \u00a77: the player recives an message an thinks, he's op");
                                p.sendMessage (" \u00a7c/troll clearchat <SPIELER> \u00a77: clear the chat of a player");
                                p.sendMessage (" \u00a7c/troll dirtarmor <SPIELER> \u00a77: Gives the player an armor of dirt");
                                p.sendMessage (" \u00a7c/troll anvil <SPIELER> \u00a77: Let us fell an anvil onto his head");
                                p.sendMessage (" \u00a7c/troll tnt <SPIELER> \u00a77: BUMM! the name says all...");
                                p.sendMessage (" \u00a7c/troll faketntrun <SPIELER> \u00a77: the player thinks, he's followde by TNT");
                                p.sendMessage (" \u00a7c/troll firerun <SPIELER> \u00a77: the player is followed by Fire");
                                p.sendMessage (" \u00a7c/troll dontfight <SPIELER> \u00a77: the player only got an half heart");
                                p.sendMessage (" \u00a7c/troll hunger <SPIELER> \u00a77: HUNGER!!!");
                                p.sendMessage (" \u00a7c/troll freeze <SPIELER> \u00a77: the player can/can't move");
                                p.sendMessage (" \u00a7c/troll push <SPIELER> \u00a77: push the player");
                                p.sendMessage (" \u00a7c/troll motion <SPIELER> \u00a77: moves the player as you write it into the chat next (0,0,0)");
                                p.sendMessage (" \u00a7c/troll anticheat <SPIELER> \u00a77: The Player is thinking something of hacking...");
                                p.sendMessage (" \u00a7c/troll trap <SPIELER> \u00a77: the player will be caught");
                                p.sendMessage (" \u00a7c/troll mute <SPIELER> \u00a77: the player will be muted/unmuted");
                                p.sendMessage (" \u00a7c/troll tpup <SPIELER> \u00a77: the player will be teleported up");
                                p.sendMessage (" \u00a7c/troll clearinventory <SPIELER> \u00a77: Clearing the Invventory");
                                p.sendMessage (" \u00a7c/troll turn <SPIELER> \u00a77: turns the player");
                                p.sendMessage (" \u00a7c/troll endscreen <SPIELER> \u00a77: the player sees the endscreen");
                                p.sendMessage (" \u00a7c/troll demoscreen <SPIELER> \u00a77: the player sees the demoscreen");
                                p.sendMessage (" \u00a7c/troll invsee <SPIELER> \u00a77: opens the inventory of the player");
                                p.sendMessage (" \u00a7c/troll noblock <SPIELER> \u00a77: the player can/can't build, drop and pickup");
                                p.sendMessage (" \u00a7c/troll disarm <SPIELER> \u00a77: disarms the player");
                                p.sendMessage (" \u00a7c/troll noinv <SPIELER> \u00a77: The Player can/can't open inventories (except his own inventory)");
                                p.sendMessage (" \u00a7c/troll thunder <SPIELER> \u00a77: the player was struck by a lightning bolt");
                                p.sendMessage ("     \u00a77-----------------------------------");
                                p.sendMessage (" \u00a7c/troll minigun \u00a77: gives you a Minigun");
                                p.sendMessage (" \u00a7c/troll fireball \u00a77: gives you a Fireshooter");
                                p.sendMessage (" \u00a7c/troll snowball \u00a77: gives you a Snowthrower");
                                p.sendMessage (" \u00a7c/troll knockemout \u00a77: gives you a Knocker");
                                p.sendMessage (" \u00a7c/troll witherer \u00a77: gives you a Witherskullshooter");
                                p.sendMessage (" \u00a7c/troll egger \u00a77: Gives you a Eggthrower");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (args[0].equalsIgnoreCase ("minigun")) {
                            // The item is built and handed over by GiveItems; this branch only
                            // triggers that and confirms it. The fireball, knockemout, snowball,
                            // witherer and egger branches below work the same way, each with its
                            // own GiveItems call.
                            GiveItems.giveMinigun(p);
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast die Minigun erhalten");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou recive the Minigun");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (args[0].equalsIgnoreCase ("fireball")) {
                            GiveItems.giveFireShooter(p);
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast den Fireshooter erhalten");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou recive the Fireshooter");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (args[0].equalsIgnoreCase ("knockemout")) {
                            GiveItems.giveKnock(p);
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast den Knocker erhalten");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou recive the Knocker");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (args[0].equalsIgnoreCase ("gm")) {
                            // The sender, not a target, is set to creative mode. The German reply
                            // sends two lines where the English reply sends one.
                            p.setGameMode(GameMode.CREATIVE);
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu bist nun im Kreativmodus");
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu bist nun im Gamemode 1");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou are now creative");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (args[0].equalsIgnoreCase ("v")) {
                            // Vanish is a toggle keyed on Main.vanished: if the sender is absent
                            // they are hidden, and if present they are shown again. Two calls in a
                            // row therefore return the sender to the starting state.
                            if (!Main.vanished.contains (p)) {
                                Main.vanished.add (p);
                                // Hiding works per viewer: each online player is told to hide p.
                                // The loop reaches only the players online when the command runs,
                                // and the sender is among them.
                                for (Player all : Bukkit.getOnlinePlayers()) {
                                    all.hidePlayer(p);
                                }
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu bist nun im Vanishmodus");
                                    // These early returns yield the same false as the shared
                                    // return after the one-argument block, so they do not change
                                    // the result.
                                    return false;
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou are now vanish");
                                    return false;
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else {
                                Main.vanished.remove (p);
                                // This reverses the hide loop for everyone online now. Removal
                                // from Main.vanished comes before the loop, in the same order used
                                // when hiding.
                                for (Player all : Bukkit.getOnlinePlayers()) {
                                    all.showPlayer(p);
                                }
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu bist nun nicht mehr im Vanishmodus");
                                    return false;
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou are no longer vanish");
                                    return false;
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            }
                        } else if (args[0].equalsIgnoreCase ("snowball")) {
                            GiveItems.giveSnow(p);
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast den Snowthrower erhalten");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou recive the Snowthrower");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (args[0].equalsIgnoreCase ("witherer")) {
                            GiveItems.giveWitherer(p);
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast den Witherer erhalten");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou recive the Witherer");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (args[0].equalsIgnoreCase ("tpall")) {
                            // Every online player, the sender included, is teleported to the
                            // sender's entity, so they all land at the sender's current position.
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                all.teleport(p);
                            }
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast alle Spieler zu dir teleportiert");
                                // Another early return, with the same false the shared return
                                // would give.
                                return false;
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou ported all players to you");
                                return false;
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (args[0].equalsIgnoreCase ("egger")) {
                            GiveItems.giveEgger(p);
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast den Egger erhalten");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aYou recive the Eggthrower");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cDiese Funktion gibt es nicht!\nBitte benutze '/troll help', um alle m\u00f6glichen Befehle zu sehen!");
                        } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cThis function is not available!\nPlease use '/troll help', to see all Commands!");
                        } else {
                            p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                        }
                    } else if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cDu bist nicht eingeloggt!");
                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cYou aren't loggedin!");
                    } else {
                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                    }
                    // Every one-argument path ends here with false, so control never reaches the
                    // two-argument block or the fallback.
                    return false;
                }
                // Two arguments mean a subcommand followed by a player name. Each branch here acts
                // on that player rather than on the sender.
                if (args.length == 2) {
                    if (Main.logedin.contains (p)) {
                        // The name is resolved before the subcommand is checked. An unknown
                        // subcommand with an offline name therefore gets the offline reply, while
                        // the same unknown subcommand with an online name gets the not-available
                        // reply. Bukkit.getPlayer searches only online players and returns null
                        // when none matches.
                        Player target = Bukkit.getPlayer (args[1]);
                        if (target != null) {
                            if (args[0].equalsIgnoreCase ("burn")) {
                                // Fire time is counted in server ticks. 400 ticks at the normal 20
                                // ticks per second is 20 seconds, the figure the help text gives.
                                // The call sets the value, so any burn already in progress is
                                // replaced whether it was longer or shorter.
                                target.setFireTicks (400);
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast \u00a76" + target.getName() + " \u00a7ain Flammen gesetzt");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7aburns");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("firerun")) {
                                // Like the other toggles, this changes only the target's entry in
                                // Main.firerun; the fire itself is not produced in this method.
                                // Calling it again on the same player removes the entry.
                                if (!Main.firerun.contains (target)) {
                                    Main.firerun.add (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7awird nun von Feuer verfolgt");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ais now followed by fire");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                } else {
                                    Main.firerun.remove (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7awird nun nicht mehr von Feuer verfolgt");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ais no longer followed by fire");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                }
                            } else if (args[0].equalsIgnoreCase ("faketntrun")) {
                                // The toggle has the same shape for Main.faketntrun: the first
                                // call adds the target, the next removes them, and the reply says
                                // which happened.
                                if (!Main.faketntrun.contains (target)) {
                                    Main.faketntrun.add (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7abildet sich ein, er w\u00fcrde von TNT verfolgt werden (TNT = Fake)");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7athinks, he's followed by TNT (TNT = Fake)");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                } else {
                                    Main.faketntrun.remove (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7awird nun nicht mehr vom Fake-TNT");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ais no longer followed by Fake-TNT");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                }
                            } else if (args[0].equalsIgnoreCase ("fakestop")) {
                                // The kick text comes from GetConfig.getFakeStop(), so what the
                                // player sees is set in the config. The server really does
                                // disconnect the player; only the reason text is invented.
                                target.kickPlayer (GetConfig.getFakeStop());
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    // The reply reads the name from the Player reference obtained
                                    // before the kick.
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7adenkt, dass der Server gestoppt wird");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7athinks, the Server is closed");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("clearchat")) {
                                // The loop sends 99 single-space lines (i runs from 0 through 98),
                                // to the target's chat only, pushing earlier lines up out of the
                                // visible area. No existing message is removed.
                                for (int i = 0; i < 99; ++i) {
                                    target.sendMessage (" ");
                                }
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast den Chat von \u00a76" + target.getName() + " \u00a7ageleert");
                                    // An early return, giving the same false as the shared return
                                    // further down.
                                    return false;
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aThe Chat of \u00a76" + target.getName() + " \u00a7ahas been cleared");
                                    return false;
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("dirtarmor")) {
                                // Each armor slot gets a plain dirt item. Any armor already in
                                // those slots is overwritten, not dropped or moved into the
                                // inventory.
                                target.getInventory().setBoots(new ItemStack(Material.DIRT));
                                target.getInventory().setLeggings(new ItemStack(Material.DIRT));
                                target.getInventory().setChestplate(new ItemStack(Material.DIRT));
                                target.getInventory().setHelmet(new ItemStack(Material.DIRT));
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7abesitzt nun eine R\u00fcssi aus Dreck");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahis armor is now dirt");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("anvil")) {
                                // The anvil block goes ten blocks straight above the target's
                                // position. Location.getBlock() rounds each coordinate down, so
                                // for a player at y = 64.3 the anvil is placed at block y = 74,
                                // replacing whatever block was there.
                                Location l = target.getLocation();
                                Location loc = new Location(l.getWorld(), l.getX(), l.getY() + 10.0, l.getZ());
                                loc.getBlock().setType(Material.ANVIL);
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aAuf \u00a76" + target.getName() + " \u00a7af\u00e4llt nun ein Amboss");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aOn\u00a76" + target.getName() + " \u00a7afells an anvil");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("tnt")) {
                                // Fifteen primed TNT entities are spawned at the target's
                                // location, one per line, and the location is read again on each
                                // line. The count is simply the number of these lines, so changing
                                // it means adding or removing lines.
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                target.getLocation().getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7afliegt nun in die Luft. Huiiiiiii");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7atried a big MLG, but died");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("fakeop")) {
                                // The fake-op text from the config may contain "{player}".
                                // String.replace swaps every occurrence for the target's name
                                // before the message is sent. No operator status is granted.
                                target.sendMessage(GetConfig.getFakeOP().replace("{player}", target.getName()));
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDer Spieler denkt, er sei OP");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aThe players thinks, he's OP");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("fakeban")) {
                                // This works like fakestop but uses the GetConfig.getFakeBan()
                                // text. The player is only kicked; this code creates no ban entry.
                                target.kickPlayer (GetConfig.getFakeBan());
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDer Spieler denkt, er sei gebannt");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aThe player thinks, he's banned");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("dontfight")) {
                                // With the default maximum of 20 health points, 1.0 is half a
                                // heart. Setting food to 0 also removes the food the game needs
                                // for natural regeneration.
                                target.setHealth (1.0);
                                target.setFoodLevel (0);
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7adarf nun nicht mehr k\u00e4mpfen");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7amay not fight anymore");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("hunger")) {
                                // Only the food bar is emptied; health is left as it is.
                                target.setFoodLevel (0);
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahat nun Hunger");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ais now hungry");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("freeze")) {
                                // Freeze toggles the target's entry in Main.freezed. This method
                                // does not stop movement itself; it only records the target, and a
                                // second call removes them again.
                                if (!Main.freezed.contains (target)) {
                                    Main.freezed.add (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7akann sich nun nicht mehr bewegen");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7acan't move anymore");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                } else {
                                    Main.freezed.remove (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7akann sich nun wieder mehr bewegen");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7acan move again");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                }
                            } else if (args[0].equalsIgnoreCase ("push")) {
                                // getDirection() is the unit vector along the target's line of
                                // sight. Multiplying it by -7 reverses it and scales it to length
                                // 7, so the push goes backwards from the target's view. Looking
                                // level along +X gives (1, 0, 0) and a velocity of (-7, 0, 0).
                                // Looking 30 degrees down gives a y part of -0.5, which becomes
                                // +3.5, so the target is also lifted.
                                target.setVelocity(target.getLocation().getDirection().multiply(-7));
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7awurde gepusht");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahas been pushed");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("motion")) {
                                // MotionListener turns the sender's next chat line into the
                                // target's velocity.
                                Main.motions.put (p, target);
                                // The reply asks for three comma-separated numbers. Reading that
                                // chat line is not done in this method.
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aSchreibe die Bewegung f\u00fcr \u00a76" + target.getName() + " \u00a7ain den Chat, im Format: 0,0,0");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aWrite the motion for \u00a76" + target.getName() + " \u00a7ainto the chat, in this format: 0,0,0");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("anticheat")) {
                                // The GetConfig.getAntiCheat() text is sent to the target
                                // unchanged; unlike fakeop, it gets no placeholder replacement.
                                target.sendMessage (GetConfig.getAntiCheat());
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7adenkt sich was");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ais shocked");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("trap")) {
                                // The target is moved to the centre of the block column they stand
                                // in, with feet at the bottom of the block, because getBlockX/Y/Z
                                // round down. Yaw and pitch are not passed, so the facing becomes
                                // 0 and 0. For example, (10.3, 64.7, -5.8) gives blocks (10, 64,
                                // -6), and the target is moved to (10.5, 64.0, -5.5); -5.8 rounds
                                // down to -6, not up.
                                target.teleport( new Location (target.getWorld(), target.getLocation().getBlockX() + 0.5, target.getLocation().getBlockY(), target.getLocation().getBlockZ() + 0.5));
                                // The location is read again after the teleport, so every block
                                // below is placed around the centred position. With the example
                                // above, the floor goes at (10, 63, -6) and the roof at (10, 66,
                                // -6), leaving the cells at y 64 and 65 for the player. Any blocks
                                // already at these spots are overwritten.
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX(), target.getLocation().getBlockY()-1, target.getLocation().getBlockZ())).setType(Material.BEDROCK);
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX(), target.getLocation().getBlockY()+2, target.getLocation().getBlockZ())).setType(Material.BEDROCK);
                                // The four direct neighbours at foot level (x plus or minus 1 and
                                // z plus or minus 1 around the column) become obsidian. The
                                // diagonal corners are left as they are.
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX()-1, target.getLocation().getBlockY(), target.getLocation().getBlockZ())).setType(Material.OBSIDIAN);
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX()+1, target.getLocation().getBlockY(), target.getLocation().getBlockZ())).setType(Material.OBSIDIAN);
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX(), target.getLocation().getBlockY(), target.getLocation().getBlockZ()+1)).setType(Material.OBSIDIAN);
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX(), target.getLocation().getBlockY(), target.getLocation().getBlockZ()-1)).setType(Material.OBSIDIAN);
                                // The same four neighbours one block higher, at head height,
                                // become glass. The sides of the two-block cell are thus closed at
                                // both heights, and the player can see out through the upper ring.
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX()-1, target.getLocation().getBlockY()+1, target.getLocation().getBlockZ())).setType(Material.GLASS);
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX()+1, target.getLocation().getBlockY()+1, target.getLocation().getBlockZ())).setType(Material.GLASS);
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX(), target.getLocation().getBlockY()+1, target.getLocation().getBlockZ()+1)).setType(Material.GLASS);
                                target.getWorld().getBlockAt(new Location(target.getWorld(), target.getLocation().getBlockX(), target.getLocation().getBlockY()+1, target.getLocation().getBlockZ()-1)).setType(Material.GLASS);
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7aist nun gefangen");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahas been caught");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("mute")) {
                                // Mute toggles the target's entry in Main.muted. Chat itself is
                                // not blocked in this method.
                                if (!Main.muted.contains (target)) {
                                    Main.muted.add (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7aist nun gemuted");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ais now muted");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                } else {
                                    Main.muted.remove (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7aist nicht mehr nun gemuted");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ais no longer muted");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                }
                            } else if (args[0].equalsIgnoreCase ("tpup")) {
                                // 100 is added to Y while X, Z, yaw and pitch are kept, so only
                                // the height changes: a player at y = 64 ends up at y = 164.
                                target.teleport( new Location (target.getWorld(), target.getLocation().getX(), target.getLocation().getY() + 100.0, target.getLocation().getZ(), target.getLocation().getYaw(), target.getLocation().getPitch()));
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7aist nun in der Luft");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ais located in the air");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("clearinventory") || args[0].equalsIgnoreCase ("clearinv")) {
                                // clear() empties the inventory, and the four armor slots are then
                                // set to air explicitly, so the armor is removed whatever clear()
                                // covers. The alias "clearinv" reaches this same branch.
                                target.getInventory().clear();
                                target.getInventory().setBoots(new ItemStack(Material.AIR));
                                target.getInventory().setLeggings(new ItemStack(Material.AIR));
                                target.getInventory().setChestplate(new ItemStack(Material.AIR));
                                target.getInventory().setHelmet(new ItemStack(Material.AIR));
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahat nun keine Items mehr");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahasn't any items");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("turn")) {
                                // Subtracting 180 from yaw turns the player to face the opposite
                                // way. Subtracting 60 from pitch tilts the view upward, since
                                // negative pitch looks up. A player looking level (pitch 0) ends
                                // at -60, while one already looking up at -40 ends at -100; the
                                // code does not clamp the result. Position stays the same.
                                target.teleport( new Location (target.getWorld(), target.getLocation().getX(), target.getLocation().getY(), target.getLocation().getZ(), target.getLocation().getYaw()-180.0f, target.getLocation().getPitch()-60.0f));
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7awurde gedreht");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahas been turned");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("endscreen")) {
                                // The game-state packet is built with the reason and value shown
                                // and sent straight to the target's connection through the
                                // CraftBukkit handle. Only a packet to that one client goes out;
                                // no Bukkit API call changes the player. This needs the
                                // CraftBukkit and server classes of the v1_14_R1 package named in
                                // the imports to be present at runtime.
                                PacketPlayOutGameStateChange packet = new PacketPlayOutGameStateChange(4, 1.0f);
                                ((CraftPlayer)target).getHandle().playerConnection.sendPacket(packet);
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7asieht nun den Endscreen");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7asees now the endscreen");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("demoscreen")) {
                                // This takes the same direct-packet route as endscreen, with a
                                // different reason and value.
                                PacketPlayOutGameStateChange packet = new PacketPlayOutGameStateChange(5, 0.0f);
                                ((CraftPlayer)target).getHandle().playerConnection.sendPacket(packet);
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7asieht nun den Demoscreen");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7asees now the demoscreen");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("invsee")) {
                                // The target's own inventory object is opened for the sender, so
                                // items moved in that view change the target's real inventory.
                                p.openInventory(target.getInventory());
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7aDu hast das Inventar von \u00a76" + target.getName() + " \u00a7age\u00f6ffnet");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7ayou opened the inventory of \u00a76" + target.getName());
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("noblock")) {
                                // noblock toggles the target's entry in Main.noblock. Building,
                                // dropping and pickup are not restricted in this method.
                                if (!Main.noblock.contains (target)) {
                                    Main.noblock.add (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7akann nun keine Blocke mehr setzen/abbauen und Items dropen/aufsammeln");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7acan't build, drop and pickup anymore");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                } else {
                                    Main.noblock.remove (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7akann nun wieder Blocke setzen/abbauen und Items dropen/aufsammeln");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7acan build, drop and pickup again");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                }
                            } else if (args[0].equalsIgnoreCase ("disarm")) {
                                // The item in the target's main hand is replaced with air, so it
                                // is removed rather than dropped. The off hand is not touched.
                                target.setItemInHand(new ItemStack(Material.AIR));
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahat nun nichts mehr in der Hand");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7ahasn't anything in his hand");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (args[0].equalsIgnoreCase ("noinv")) {
                                // This toggle tests membership the other way round from the others
                                // and removes first. The else-if below tests the negation, which
                                // is always true when reached, so it behaves like a plain else.
                                if (Main.noinv.contains (target)) {
                                    Main.noinv.remove (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7akann nun wieder Inventare \u00f6ffnen");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7acan open inventories again");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                } else if (!Main.noinv.contains (target)) {
                                    Main.noinv.add (target);
                                    if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7akann nun keine Inventare mehr \u00f6ffnen");
                                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7acan't open inventories anymore");
                                    } else {
                                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                    }
                                }
                            } else if (args[0].equalsIgnoreCase ("thunder")) {
                                // A real lightning bolt strikes the target's position, with its
                                // damage and fire, not just the visual effect.
                                target.getWorld().strikeLightning(target.getLocation());
                                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7awurde vom Blitz getroffen");
                                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a76" + target.getName() + " \u00a7awas struck by a lightning bolt");
                                } else {
                                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                                }
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cDiese Funktion gibt es nicht!\nBitte benutze '/troll help', um alle m\u00f6glichen Befehle zu sehen!");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cThis function is not available!\nPlease use '/troll help', to see all Commands!");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                        } else {
                            // This is reached when no online player matches args[1]. Apart from
                            // the invalid-language notice, these replies leave out the bracketed
                            // Troll prefix used elsewhere.
                            if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                                p.sendMessage("\u00a7cDer angegebene Spieler ist offline!");
                            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                                p.sendMessage("\u00a7cThis player isn't online!");
                            } else {
                                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                            }
                            // This early return matches the shared false that ends the method.
                            return false;
                        }
                    } else if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cDu bist nicht eingeloggt!");
                    } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cYou aren't loggedin!");
                    } else {
                        p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                    }
                    return false;
                }
                // Three or more arguments end up here, because the 0, 1 and 2 cases each return
                // before this point. The reply only points to the help command, and no action is
                // carried out.
                if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] Bitte benutze '/troll help', um alle m\u00f6glichen Befehle zu sehen!");
                } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] Please use '/troll help', to see all Commands!");
                } else {
                    p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
                }
            } else if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
                p.sendMessage("\u00a74Dazu hast du keine Berechtigung!");
            } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
                p.sendMessage("\u00a74Invalid permission!");
            } else {
                p.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
            }
        } else if (GetConfig.getLanguage().equalsIgnoreCase("de")) {
            sender.sendMessage("\u00a7cNur Spieler k\u00f6nnen diesen Command ausf\u00fchren!");
        } else if (GetConfig.getLanguage().equalsIgnoreCase("en")) {
            sender.sendMessage("\u00a7cOnly players can use this command!");
        } else {
            sender.sendMessage("\u00a75[\u00a74Troll\u00a75] \u00a7cInvalid language at config.yml!");
        }
        // The fallback, no-permission and non-player paths all return here, with the same false as
        // every other path.
        return false;
    }
}
