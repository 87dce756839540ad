/*
 * Stand-in for the news config server, which can't be had here. GetExtDialogAsyncTask downloads
 * its settings, notice and paper list from it as a tagged text file (<Tag>value<end>).
 *
 * Run: java stubs/ConfigServer.java PORT FOLDER
 *
 * Listens on loopback and answers each GET with the bytes of the file in FOLDER named like the
 * last segment of the requested path (.../fr/FR_7.php gives FOLDER/FR_7.php), or 404 when there is
 * none. The app reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT),
 * so it accepts the full URL as the request target. JDK classes only.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = folder.resolve(path.substring(path.lastIndexOf('/') + 1));
            if (exchange.getRequestMethod().equals("GET") && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Config server stand-in on 127.0.0.1:" + args[0] + ", serving " + folder);
    }
}
