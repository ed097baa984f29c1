/*
 * Working replacement of the softbox content and interests server (the app's own backend), for
 * runs and tests on this machine. Serves the data files beside this file:
 *   GET /interests                      -> interests.json
 *   GET /content?sched=S&mp_lang=L      -> content/S.L.json, else content/S.en.json, else 404
 * Start: java stubs/softbox/SoftboxServer.java [port]   (port 0 picks a free one; the first line
 * printed is "softbox server on port N").
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class SoftboxServer {
    static final Path DATA = Path.of(System.getProperty("softbox.data", "stubs/softbox"));

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/interests", ex -> send(ex, DATA.resolve("interests.json")));
        server.createContext("/content", ex -> {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String sched = query.getOrDefault("sched", "").replaceAll("[^A-Za-z0-9_-]", "");
            String lang = query.getOrDefault("mp_lang", "en").replaceAll("[^A-Za-z]", "");
            Path file = DATA.resolve("content").resolve(sched + "." + lang + ".json");
            send(ex, Files.exists(file) ? file : DATA.resolve("content").resolve(sched + ".en.json"));
        });
        server.start();
        System.out.println("softbox server on port " + server.getAddress().getPort());
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    static void send(HttpExchange ex, Path file) throws IOException {
        boolean found = Files.isRegularFile(file);
        // the files' links to this server name port 8765: give them the port this server runs on
        byte[] body = found ? Files.readString(file).replace("127.0.0.1:8765/", "127.0.0.1:"
                + ex.getLocalAddress().getPort() + "/").getBytes(StandardCharsets.UTF_8)
                : "{\"status\":{\"http\":404}}".getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
