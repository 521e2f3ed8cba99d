// Stand-in of the update API that Troll's Updater asks: an HTTPS server on 127.0.0.1:443 that answers
// GET /legacy/update.php?resource=ID with the version written as ID=VERSION in a file the user edits; a resource
// with no line gets 404. Arguments: the keystore holding its certificate, the keystore's password, the file.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class UpdateApi {
    private UpdateApi() {
    }

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        File versionFile = new File(args[2]);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/legacy/update.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String resource = query == null ? "" : query.replaceFirst("^(.*&)?resource=([^&]*).*$", "$2");
            Properties versions = new Properties();
            if (versionFile.exists()) {
                try (InputStream in = new FileInputStream(versionFile)) {
                    versions.load(in);
                }
            }
            String version = versions.getProperty(resource);
            byte[] body = (version == null ? "Unknown resource" : version).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            System.out.println("[update api] resource " + resource + ": " + (version == null ? "404" : version));
        });
        server.start();
    }
}
