/*
 * Working replacement of the sponsored-apps XML feed (the app's own ads server read by the home-screen
 * widgets through StiWidgetApi), for runs and tests on this machine. Serves the data files beside this file:
 *   GET /ads            -> ads.xml, its "{base}" replaced by this server's address
 *   GET /icons/NAME     -> icons/NAME
 * Start: java stubs/widgetapps/WidgetAppsServer.java [port]   (port 0 picks a free one; the first line
 * printed is "widget apps server on port N"). Point remote config widget_apps_api_url at http://127.0.0.1:N/ads.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class WidgetAppsServer {
    static final Path DATA = Path.of(System.getProperty("widgetapps.data", "stubs/widgetapps"));

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8766;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/ads", ex -> {
            String xml = Files.readString(DATA.resolve("ads.xml")).replace("{base}", base);
            send(ex, 200, "application/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/icons/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/icons/".length()).replaceAll("[^A-Za-z0-9_.-]", "");
            Path file = DATA.resolve("icons").resolve(name);
            if (Files.isRegularFile(file)) send(ex, 200, "image/png", Files.readAllBytes(file));
            else send(ex, 404, "text/plain", new byte[0]);
        });
        server.start();
        System.out.println("widget apps server on port " + server.getAddress().getPort());
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
