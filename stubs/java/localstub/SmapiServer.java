package localstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the analytics library's backend (com.ixvoza.lib.seclibng): a loopback HTTP server
 * with the home doc (GET /, the links of the settings and submit-events relations), the settings
 * (GET /rels/sec/settings: flush after 1 event, every second) and the event intake
 * (POST /rels/sec/submit-events, gzipped JSON array), which stores and prints every event it is
 * sent. The library reaches it through the setting "smapi.url" (start() sets it to baseUrl()).
 */
public class SmapiServer {

    private static final String RELS = "http://a42.ixvoza.com/rels/sec/";
    private static SmapiServer shared;

    private final HttpServer server;
    private final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public SmapiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server of this process, started on first use, with "smapi.url" pointed at it. */
    public static synchronized SmapiServer start() throws IOException {
        if (shared == null) {
            shared = new SmapiServer();
            System.setProperty("smapi.url", shared.baseUrl());
        }
        return shared;
    }

    public String baseUrl() {
        InetSocketAddress at = server.getAddress();
        return "http://" + at.getHostString() + ":" + at.getPort() + "/";
    }

    /** Every event received, in order. */
    public List<JSONObject> events() {
        return events;
    }

    /** "METHOD path" of every request received, in order. */
    public List<String> requests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        try {
            if (path.equals("/")) {
                JSONObject links = new JSONObject()
                        .put(RELS + "settings", new JSONObject().put("href", baseUrl() + "rels/sec/settings"))
                        .put(RELS + "submit-events", new JSONObject().put("href", baseUrl() + "rels/sec/submit-events"));
                reply(exchange, 200, new JSONObject().put("links", links).toString());
            } else if (path.equals("/rels/sec/settings")) {
                reply(exchange, 200, new JSONObject().put("flush_event_count", "1")
                        .put("flush_interval_seconds", "1").put("no_events_in_flush", "50").toString());
            } else if (path.equals("/rels/sec/submit-events") && exchange.getRequestMethod().equals("POST")) {
                InputStream body = exchange.getRequestBody();
                if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                    body = new GZIPInputStream(body);
                }
                JSONArray received = new JSONArray(new String(body.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < received.length(); i++) {
                    events.add(received.getJSONObject(i));
                    System.out.println("smapi stand-in stored: " + received.getJSONObject(i));
                }
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            } else {
                reply(exchange, 404, "{}");
            }
        } catch (JSONException e) {
            reply(exchange, 400, "{}");
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
