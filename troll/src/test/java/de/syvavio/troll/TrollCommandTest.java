/*
 * Runs each /troll subcommand on a server with the German default config that the whole class
 * shares. startServer starts it once, logIn rejoins alice and logs her in before each test, and
 * target joins a fresh player that is not op at a chosen spot. The server and world persist across
 * tests, so entity checks count from a size taken before the command, and block checks use
 * coordinates that only one test touches.
 */
package de.syvavio.troll;

import static de.syvavio.troll.TrollServer.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The /troll subcommands with the default config (German), each played on a target that has just joined. */
public class TrollCommandTest {
    /**
     * Started once for the class; blocks, entities and players left by one test are still there in
     * the next.
     */
    private static CraftServer server;
    private static World world;
    /**
     * Replaced before each test by logIn, so each test starts with a fresh alice who is logged in.
     */
    private CraftPlayer alice;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TrollServer.start(null);
        world = server.getWorld();
    }

    @Before
    public void logIn() {
        // Rejoining logs alice out of Troll, so the /troll inside loggedIn logs her back in
        // whatever the previous test left behind.
        alice = TrollServer.loggedIn(server, "alice");
    }

    /**
     * Joins with false, so the target is an ordinary player, then teleports it to x, y, z with
     * default yaw and pitch.
     */
    private static CraftPlayer target(String name, double x, double y, double z) {
        CraftPlayer player = server.join(name, false);
        player.teleport(new Location(world, x, y, z));
        return player;
    }

    @Test
    public void helpListsEverySubcommand() {
        TrollServer.assertHelpListsEverySubcommand(server, alice);
    }

    @Test
    public void gmSetsCreative() {
        alice.performCommand("troll gm");
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
    }

    @Test
    public void vanishHidesFromEveryoneAndShowsAgain() {
        target("vera", 0, 64, 0);
        alice.performCommand("troll v");
        // The loop covers every online player, alice herself and vera included.
        for (Player player : server.getOnlinePlayers()) {
            assertFalse(player.getName(), player.canSee(alice));
        }
        alice.performCommand("troll v");
        for (Player player : server.getOnlinePlayers()) {
            assertTrue(player.getName(), player.canSee(alice));
        }
    }

    @Test
    public void tpallBringsEveryoneToTheSender() {
        CraftPlayer tom = target("tom", 40, 70, 40);
        alice.teleport(new Location(world, -3, 64, 8, 90, 0));
        alice.performCommand("troll tpall");
        // The two locations are compared as strings, so world, coordinates, yaw and pitch must all
        // match; the yaw 90 set on alice has to carry over to tom.
        assertEquals(alice.getLocation().toString(), tom.getLocation().toString());
    }

    @Test
    public void itemSubcommandsGiveTheNamedItems() {
        // The inventory is cleared so that the six given items fill slots 0 to 5 in command order.
        alice.getInventory().clear();
        for (String item : new String[] {"minigun", "fireball", "knockemout", "snowball", "witherer", "egger"}) {
            alice.performCommand("troll " + item);
        }
        // Each expected string is the material followed by the display name with its colour codes.
        String[] expected = {"STICK \"\u00a75Minigun\"", "BLAZE_ROD \"\u00a76Fireshooter\"", "STICK \"\u00a7aKnocker\"",
            "IRON_HOE \"\u00a7fSnow\u00a78thrower\"", "BLAZE_POWDER \"\u00a70Witherer\"", "SNOW_BLOCK \"\u00a7eEgger\""};
        for (int slot = 0; slot < expected.length; slot++) {
            assertEquals(expected[slot], alice.getInventory().getItem(slot).toString());
        }
    }

    @Test
    public void burnSetsTwentySecondsOfFire() {
        CraftPlayer bea = target("bea", 0, 64, 0);
        alice.performCommand("troll burn bea");
        // 400 fire ticks at 20 ticks per second are twenty seconds.
        assertEquals(400, bea.getFireTicks());
        assertEquals("[Troll] Du hast bea in Flammen gesetzt", last(alice));
    }

    @Test
    public void fakeStopAndFakeBanKickWithTheConfiguredReason() {
        CraftPlayer kim = target("kim", 0, 64, 0);
        alice.performCommand("troll fakestop kim");
        assertEquals("Server closed", kim.getKickReason());
        assertFalse(kim.isOnline());
        // kim joins again so that fakeban has an online target.
        target("kim", 0, 64, 0);
        alice.performCommand("troll fakeban kim");
        // The default fake-ban reason from the generated config.
        assertEquals("You are banned from the Server", kim.getKickReason());
        assertFalse(kim.isOnline());
    }

    @Test
    public void fakeOpAndAntiCheatSendTheConfiguredMessagesInColour() {
        CraftPlayer otto = target("otto", 0, 64, 0);
        alice.performCommand("troll fakeop otto");
        // Indexes 0 and 1 hold because otto joined just before and receives only these two
        // messages.
        assertEquals("\u00a77\u00a7o[Server: Opped otto]", otto.getMessages().get(0));
        alice.performCommand("troll anticheat otto");
        assertEquals("\u00a76[\u00a74AntiCheatSystem\u00a76] \u00a77 >> \u00a7cBitte schalte Killaura aus!", otto.getMessages().get(1));
    }

    @Test
    public void clearchatSendsNinetyNineBlankLines() {
        CraftPlayer cleo = target("cleo", 0, 64, 0);
        alice.performCommand("troll clearchat cleo");
        // Exactly 99 single-space lines and nothing else in otto's messages.
        assertEquals(Collections.nCopies(99, " "), cleo.getMessages());
    }

    @Test
    public void dirtarmorThenClearinventoryEmptiesEverything() {
        CraftPlayer dirk = target("dirk", 0, 64, 0);
        dirk.getInventory().addItem(new ItemStack(Material.STONE));
        alice.performCommand("troll dirtarmor dirk");
        PlayerInventory inventory = dirk.getInventory();
        for (ItemStack armour : Arrays.asList(inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(), inventory.getBoots())) {
            assertEquals(Material.DIRT, armour.getType());
        }
        // Both the full name and the clearinv alias must clear items and armour; dirt armour and a
        // stone are given again before each run.
        for (String command : new String[] {"clearinventory", "clearinv"}) {
            alice.performCommand("troll dirtarmor dirk");
            dirk.getInventory().addItem(new ItemStack(Material.STONE));
            alice.performCommand("troll " + command + " dirk");
            // An empty slot 0 means the stone added just before is gone.
            assertNull(command, inventory.getItem(0));
            for (ItemStack armour : Arrays.asList(inventory.getHelmet(), inventory.getChestplate(), inventory.getLeggings(), inventory.getBoots())) {
                assertEquals(command, Material.AIR, armour.getType());
            }
        }
    }

    @Test
    public void anvilIsSetTenBlocksAbove() {
        target("anna", 20.5, 64, 20.5);
        alice.performCommand("troll anvil anna");
        // Worked example: anna at 20.5, 64, 20.5 stands in block 20, 64, 20, so ten above is y 74.
        assertEquals(Material.ANVIL, world.getBlockAt(20, 74, 20).getType());
    }

    @Test
    public void tntSpawnsFifteenRealPrimedTnt() {
        CraftPlayer tim = target("tim", -30.5, 64, 30.5);
        // Counting from this size skips entities that earlier tests left in the shared world.
        int before = world.getEntities().size();
        alice.performCommand("troll tnt tim");
        List<Entity> spawned = world.getEntities().subList(before, world.getEntities().size());
        assertEquals(15, spawned.size());
        for (Entity tnt : spawned) {
            assertEquals(tim.getLocation().toString(), tnt.getLocation().toString());
            // Yield 4 makes these real explosives, unlike faketntrun's TNT with yield 0.
            assertEquals(4, ((TNTPrimed) tnt).getYield(), 0);
        }
    }

    @Test
    public void dontfightAndHungerTakeHealthAndFood() {
        CraftPlayer dan = target("dan", 0, 64, 0);
        alice.performCommand("troll dontfight dan");
        // dontfight leaves 1.0 health and no food; hunger below only empties food, and health
        // stays at 20.0.
        assertEquals(1.0, dan.getHealth(), 0);
        assertEquals(0, dan.getFoodLevel());
        CraftPlayer hugo = target("hugo", 0, 64, 0);
        alice.performCommand("troll hunger hugo");
        assertEquals(0, hugo.getFoodLevel());
        assertEquals(20.0, hugo.getHealth(), 0);
    }

    @Test
    public void pushLaunchesBackwardsSevenTimesTheFacing() {
        CraftPlayer paul = target("paul", 0, 64, 0);
        // Worked example: yaw 90 faces negative x, giving a direction of (-1, 0, 0); pushing
        // backwards seven times that gives a velocity of (7, 0, 0).
        paul.teleport(new Location(world, 0, 64, 0, 90, 0));
        alice.performCommand("troll push paul");
        Vector velocity = paul.getVelocity();
        assertEquals(7, velocity.getX(), 1e-9);
        assertEquals(0, velocity.getY(), 1e-9);
        assertEquals(0, velocity.getZ(), 1e-9);
    }

    @Test
    public void trapCentresThePlayerInACage() {
        // Worked example: 50.2, -49.9 lies in block 50, -50; centring moves tina to 50.5, -49.5.
        CraftPlayer tina = target("tina", 50.2, 70, -49.9);
        alice.performCommand("troll trap tina");
        assertEquals(50.5, tina.getLocation().getX(), 0);
        assertEquals(-49.5, tina.getLocation().getZ(), 0);
        // The cage has bedrock under her feet (y 69) and above her head (y 72), obsidian at feet
        // level and glass at head level on all four sides, and the two blocks she stands in left
        // as air.
        assertEquals(Material.BEDROCK, world.getBlockAt(50, 69, -50).getType());
        assertEquals(Material.BEDROCK, world.getBlockAt(50, 72, -50).getType());
        int[][] sides = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        for (int[] side : sides) {
            assertEquals(Material.OBSIDIAN, world.getBlockAt(50 + side[0], 70, -50 + side[1]).getType());
            assertEquals(Material.GLASS, world.getBlockAt(50 + side[0], 71, -50 + side[1]).getType());
        }
        assertEquals(Material.AIR, world.getBlockAt(50, 70, -50).getType());
        assertEquals(Material.AIR, world.getBlockAt(50, 71, -50).getType());
    }

    @Test
    public void tpupLiftsAndTurnTurnsThePlayerWhereItIs() {
        CraftPlayer uwe = target("uwe", 5, 64, 5);
        uwe.teleport(new Location(world, 5, 64, 5, 30, 10));
        alice.performCommand("troll tpup uwe");
        // tpup adds 100 to y and keeps x, z, yaw and pitch.
        assertEquals("5.0 164.0 5.0 (yaw 30.0, pitch 10.0)", uwe.getLocation().toString());
        alice.performCommand("troll turn uwe");
        // turn leaves the position alone and changes yaw 30 to -150 and pitch 10 to -50.
        assertEquals("5.0 164.0 5.0 (yaw -150.0, pitch -50.0)", uwe.getLocation().toString());
    }

    @Test
    public void endscreenAndDemoscreenSendTheirPackets() {
        CraftPlayer eva = target("eva", 0, 64, 0);
        alice.performCommand("troll endscreen eva");
        alice.performCommand("troll demoscreen eva");
        // One game-state packet per subcommand, in command order.
        assertEquals("[PacketPlayOutGameStateChange(4, 1.0), PacketPlayOutGameStateChange(5, 0.0)]", eva.getPackets().toString());
    }

    @Test
    public void thunderStrikesAtThePlayer() {
        CraftPlayer thea = target("thea", 8, 64, -8);
        alice.performCommand("troll thunder thea");
        // The newest entity must be the lightning strike, and it must be at thea's location.
        Entity strike = world.getEntities().get(world.getEntities().size() - 1);
        assertEquals(EntityType.LIGHTNING, strike.getType());
        assertEquals(thea.getLocation().toString(), strike.getLocation().toString());
    }

    @Test
    public void disarmEmptiesTheHand() {
        CraftPlayer dora = target("dora", 0, 64, 0);
        dora.setItemInHand(new ItemStack(Material.STICK));
        alice.performCommand("troll disarm dora");
        assertEquals(Material.AIR, dora.getItemInHand().getType());
    }

    @Test
    public void freezeStopsMovesUntilToggledOff() {
        CraftPlayer fred = target("fred", 0, 64, 0);
        alice.performCommand("troll freeze fred");
        // While frozen, the move is cancelled and x stays at 0.
        fred.move(3, 64, 3);
        assertEquals(0, fred.getLocation().getX(), 0);
        alice.performCommand("troll freeze fred");
        fred.move(3, 64, 3);
        assertEquals(3, fred.getLocation().getX(), 0);
    }

    @Test
    public void muteCancelsChatUntilToggledOff() {
        CraftPlayer max = target("max", 0, 64, 0);
        alice.performCommand("troll mute max");
        max.chat("hello");
        // The muted sender gets "Nope", and alice never sees the line.
        assertEquals("Nope", last(max));
        assertFalse(alice.getMessages().contains("<max> hello"));
        alice.performCommand("troll mute max");
        max.chat("hello");
        assertEquals("<max> hello", last(alice));
    }

    @Test
    public void noblockStopsBuildingDroppingAndPickingUpUntilToggledOff() {
        CraftPlayer nina = target("nina", 0, 64, 0);
        world.getBlockAt(60, 64, 60).setType(Material.STONE);
        nina.setItemInHand(new ItemStack(Material.DIRT));
        alice.performCommand("troll noblock nina");
        nina.breakBlock(60, 64, 60);
        nina.placeBlock(61, 64, 60, Material.DIRT);
        nina.drop();
        nina.pickup(Material.STICK);
        // While noblock is on, breaking, placing, dropping and picking up are all cancelled: the
        // stone stays, no dirt is placed, the dirt stays in hand, and slot 1 stays empty.
        assertEquals(Material.STONE, world.getBlockAt(60, 64, 60).getType());
        assertEquals(Material.AIR, world.getBlockAt(61, 64, 60).getType());
        assertEquals(Material.DIRT, nina.getItemInHand().getType());
        assertNull(nina.getInventory().getItem(1));
        alice.performCommand("troll noblock nina");
        nina.breakBlock(60, 64, 60);
        nina.placeBlock(61, 64, 60, Material.DIRT);
        nina.drop();
        nina.pickup(Material.STICK);
        // With noblock off, all four actions go through; with the dirt placed and dropped, the
        // picked-up stick takes slot 0.
        assertEquals(Material.AIR, world.getBlockAt(60, 64, 60).getType());
        assertEquals(Material.DIRT, world.getBlockAt(61, 64, 60).getType());
        assertEquals(Material.STICK, nina.getInventory().getItem(0).getType());
    }

    @Test
    public void invseeOpensTheTargetsInventoryUnlessTheSenderHasNoinv() {
        CraftPlayer ines = target("ines", 0, 64, 0);
        // alice's own noinv blocks her own invsee; once it is toggled off, the inventory she opens
        // is the very object ines holds.
        alice.performCommand("troll noinv alice");
        alice.performCommand("troll invsee ines");
        assertNull(alice.getOpenInventory());
        alice.performCommand("troll noinv alice");
        alice.performCommand("troll invsee ines");
        assertSame(ines.getInventory(), alice.getOpenInventory());
    }

    @Test
    public void errorAnswers() {
        target("olga", 0, 64, 0);
        alice.performCommand("troll nothing");
        assertTrue(last(alice).startsWith("[Troll] Diese Funktion gibt es nicht!"));
        // An unknown subcommand gets the same answer with or without a target.
        alice.performCommand("troll nothing olga");
        assertTrue(last(alice).startsWith("[Troll] Diese Funktion gibt es nicht!"));
        alice.performCommand("troll burn nobody");
        assertEquals("Der angegebene Spieler ist offline!", last(alice));
        alice.performCommand("troll burn olga now");
        assertEquals("[Troll] Bitte benutze '/troll help', um alle m\u00f6glichen Befehle zu sehen!", last(alice));
        // The console is refused before help runs.
        server.dispatchCommand(server.getConsoleSender(), "troll help");
        List<String> console = server.getConsoleSender().getMessages();
        assertEquals("\u00a7cNur Spieler k\u00f6nnen diesen Command ausf\u00fchren!", console.get(console.size() - 1));
        alice.performCommand("troll");
        alice.performCommand("troll gm");
        assertEquals("[Troll] Du bist nicht eingeloggt!", last(alice));
        // Once alice is logged out, burn is refused and olga's fire ticks stay at 0.
        alice.performCommand("troll burn olga");
        assertEquals("[Troll] Du bist nicht eingeloggt!", last(alice));
        assertEquals(0, server.getPlayer("olga").getFireTicks());
    }

    @Test
    public void tabCompletesSubcommandsForLoggedInPlayersOnly() {
        // Completion matches the prefix regardless of case and returns these four names in this
        // order. An unknown prefix gives an empty list, a second argument gives null, and a
        // logged-out player or one who is not op gets null.
        List<String> fa = Arrays.asList("fakeban", "fakeop", "fakestop", "faketntrun");
        assertEquals(fa, complete(alice, "fa"));
        assertEquals(fa, complete(alice, "FA"));
        assertEquals(Collections.emptyList(), complete(alice, "zz"));
        assertNull(complete(alice, "burn", ""));
        alice.performCommand("troll");
        assertNull(complete(alice, "fa"));
        assertNull(complete(server.join("nora", false), "fa"));
    }

    /**
     * Calls the troll command's tab completer directly with the given arguments as typed after the
     * label.
     */
    private static List<String> complete(Player player, String... args) {
        return server.getPluginCommand("troll").getTabCompleter().onTabComplete(player, server.getPluginCommand("troll"), "troll", args);
    }

    @Test
    public void rejoinLogsOutAndEndsVanish() {
        CraftPlayer rita = target("rita", 0, 64, 0);
        alice.performCommand("troll v");
        // Rejoining returns a new alice who is visible to rita again and logged out of Troll.
        alice = server.join("alice", true);
        assertTrue(rita.canSee(alice));
        alice.performCommand("troll gm");
        assertEquals("[Troll] Du bist nicht eingeloggt!", last(alice));
    }
}
