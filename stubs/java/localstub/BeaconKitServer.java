package localstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the servers of the beacon and geofence kit (com.radiusnetworks): a loopback HTTP
 * server that keeps one kit and answers its sync calls.
 * <ul>
 * <li>GET /api/kits/1: the Proximity Kit, one beacon region (place 1) and one geofence (place 2),
 * with the analytics and Status Kit URLs of this server;</li>
 * <li>GET /api/campaigns/kits/1?tags=...: the Campaign Kit, one campaign shown at both places;</li>
 * <li>POST /api/analytics and POST /api/status: kept, answered with {}.</li>
 * </ul>
 * Requests without the kit's token are answered 401. {@link #config()} is the kit configuration
 * that points the app at this server.
 */
public class BeaconKitServer {
    public static final String TOKEN = "local-kit-token";
    public static final String BEACON_UUID = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6";
    public static final String GEOFENCE_ID = "shop-geofence";
    public static final String CAMPAIGN_TITLE = "Welcome to the shop";

    private final HttpServer server;
    private final String base;
    private final List<String> analytics = new CopyOnWriteArrayList<>();
    private final List<String> status = new CopyOnWriteArrayList<>();

    public BeaconKitServer() throws IOException {
        this(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0), null, "/api");
        server.start();
    }

    /**
     * The kit's calls under prefix on a server of base URL url (null: its own address); BackendServer
     * mounts them under /proximity, where the app's CampaignKit.properties points.
     */
    public BeaconKitServer(HttpServer server, String url, String prefix) {
        this.server = server;
        base = (url != null ? url : "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort()) + prefix;
        server.createContext(prefix + "/kits/1", exchange -> reply(exchange, kit()));
        server.createContext(prefix + "/campaigns/kits/1", exchange -> reply(exchange, campaigns()));
        server.createContext(prefix + "/analytics", exchange -> keep(exchange, analytics));
        server.createContext(prefix + "/status", exchange -> keep(exchange, status));
    }

    /**
     * The Campaign Kit configuration (keys of com.radiusnetworks.campaignkit.Configuration) for
     * this server.
     */
    public Map<String, String> config() {
        Map<String, String> config = new HashMap<>();
        config.put("CKAPIToken", TOKEN);
        config.put("CKKitURL", base + "/campaigns/kits/1");
        config.put("PKAPIToken", TOKEN);
        config.put("PKKitURL", base + "/kits/1");
        config.put("PKAnalyticsURL", base + "/analytics");
        config.put("UnsupportedGooglePlay", "true");
        return config;
    }

    /** Bodies posted to the analytics URL, in the order received. */
    public List<String> analytics() {
        return analytics;
    }

    /** Bodies posted to the Status Kit URL, in the order received. */
    public List<String> status() {
        return status;
    }

    public void stop() {
        server.stop(0);
    }

    private String kit() {
        return "{\"id\":1,\"name\":\"Shop\",\"analytics_url\":\"" + base + "/analytics\",\"status_url\":\"" + base + "/status\","
                + "\"ibeacons\":[{\"uuid\":\"" + BEACON_UUID + "\",\"major\":1,\"minor\":2,\"name\":\"Shop entrance\","
                + "\"identifier\":\"shop-beacon\",\"attributes\":{\"ck_place_ids\":\"[1]\",\"ua_tags\":\"shop,beacon\"}}],"
                + "\"map\":{\"overlays\":[{\"identifier\":\"" + GEOFENCE_ID + "\",\"name\":\"Shop area\",\"center\":[52.52,13.405],"
                + "\"radius\":150,\"attributes\":{\"ck_place_ids\":\"[2]\",\"ua_tags\":\"shop,geofence\"}}]}}";
    }

    private String campaigns() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        long day = 24L * 60 * 60 * 1000;
        return "{\"linked\":{\"campaigns\":[{\"id\":\"10\",\"start_at\":\"" + iso.format(new Date(System.currentTimeMillis() - day))
                + "\",\"end_at\":\"" + iso.format(new Date(System.currentTimeMillis() + 30 * day)) + "\",\"min_recur_secs\":-1,"
                + "\"links\":{\"places\":[1,2],\"content\":20,\"fulfillment_places\":[]}}],"
                + "\"contents\":[{\"id\":20,\"alert_title\":\"" + CAMPAIGN_TITLE + "\",\"alert_message\":\"Show this message at the desk\","
                + "\"body\":\"<p>10% off today</p>\",\"attributes\":{}}]}}";
    }

    private boolean authorized(HttpExchange exchange) {
        return ("Token token=" + TOKEN).equals(exchange.getRequestHeaders().getFirst("Authorization"));
    }

    private void reply(HttpExchange exchange, String json) throws IOException {
        send(exchange, authorized(exchange) ? 200 : 401, authorized(exchange) ? json : "{\"error\":\"unauthorized\"}");
    }

    private void keep(HttpExchange exchange, List<String> into) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        for (int b; (b = in.read()) != -1; ) body.write(b);
        into.add(body.toString("UTF-8"));
        send(exchange, 200, "{}");
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
