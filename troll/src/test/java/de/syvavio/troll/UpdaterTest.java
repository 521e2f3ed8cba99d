/*
 * Replaces the JVM's https handler with one that records the requested URL and answers with the
 * answer field, or throws an IOException when answer is null. The test then starts the plugin
 * three times and checks the console lines the update check prints for a newer version, for the
 * plugin's own version and for a failed connection. check polls for those lines, since they can
 * arrive after the tick returns.
 */
package de.syvavio.troll;

import static de.syvavio.troll.TrollServer.plain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import de.syvavio.troll.main.Main;

import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.junit.BeforeClass;
import org.junit.Test;

/** The update check as onEnable starts it, with the update API answered by this test's own URL handler. */
public class UpdaterTest {
    /** The version the update API answers with; null: the connection fails. */
    private static volatile String answer;
    /**
     * URL of the last connection opened; both fields are volatile because the handler may run on a
     * thread other than the test's.
     */
    private static volatile URL asked;

    @BeforeClass
    public static void answerHttpsHere() {
        // The JDK lets the stream handler factory be set only once per JVM, so this runs once for
        // the class; returning null for other protocols keeps their default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                asked = url;
                return new HttpsURLConnection(url) {
                    @Override
                    public InputStream getInputStream() throws IOException {
                        // A null answer makes reading fail, which the plugin reports as a failed
                        // connection.
                        if (answer == null) {
                            throw new IOException("connection refused");
                        }
                        // The response body is just the version text.
                        return new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8));
                    }

                    // These overrides exist because HttpsURLConnection is abstract; they only
                    // return empty values.
                    @Override
                    public String getCipherSuite() {
                        return null;
                    }

                    @Override
                    public Certificate[] getLocalCertificates() {
                        return null;
                    }

                    @Override
                    public Certificate[] getServerCertificates() {
                        return null;
                    }

                    // Nothing to connect, because the body comes from memory.
                    @Override
                    public void connect() {
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }
                };
            }
        });
    }

    @Test
    public void theConsoleSaysWhetherTheApiHasANewerVersion() throws Exception {
        // "9.9" must be taken as newer than the plugin's version, producing one line that points
        // to the download page.
        assertEquals("[Updater] Ein neues Update ist fuer Troll verfuegbar. Downloade hier: https://www.spigotmc.org/resources/60203/updates",
                check("9.9", 1));
        assertEquals("https://api.spigotmc.org/legacy/update.php?resource=60203", asked.toString());
        // Answering with the plugin's own version yields the single no-update line.
        assertEquals("[Updater] Es ist kein neues Update verfuegbar fuer Troll", check(Main.getPlugin().getDescription().getVersion(), 1));
        // A failed connection prints two lines.
        assertEquals("[Updater] Verbindung fehlgeschlagen\n[Updater] Can't connect to Server!", check(null, 2));
    }

    /** Starts the plugin, lets the update check run, and returns the lines it printed. */
    private static String check(String version, int lines) throws Exception {
        answer = version;
        CraftServer server = TrollServer.start(null);
        List<String> console = server.getConsoleSender().getMessages();
        int before = console.size();
        server.tick();
        // Polls up to 100 times at 50 ms, about five seconds, and stops as soon as the expected
        // number of lines is there.
        for (int wait = 0; wait < 100 && console.size() < before + lines; wait++) {
            Thread.sleep(50);
        }
        StringBuilder printed = new StringBuilder();
        for (String line : console.subList(before, console.size())) {
            printed.append(printed.length() == 0 ? "" : "\n").append(plain(line));
        }
        // Checking the exact count after the wait makes extra lines fail too; the joined text is
        // the failure message.
        assertTrue(printed.toString(), console.size() == before + lines);
        return printed.toString();
    }
}
