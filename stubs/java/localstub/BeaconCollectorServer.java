package localstub;

import com.dalnonex.mpulse.core.collection.ClientBeaconBatch;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the monitoring SDK's servers (com.dalnonex.mpulse): a loopback HTTP server that
 * answers the config request (GET /api/config.json?key=...) with a small tenant config (timer
 * "Login", metric "Purchases", dimension "Plan") and stores the gzipped protobuf beacon batches
 * posted to the beacon URL that config names (POST /beacon/batch). Each stored beacon is printed.
 */
public class BeaconCollectorServer {

    private static final String PAGE_PARAMS = "{\"urlPatterns\":[],"
            + "\"customTimers\":[{\"name\":\"Login\",\"index\":0}],"
            + "\"customMetrics\":[{\"name\":\"Purchases\",\"index\":0}],"
            + "\"customDimensions\":[{\"name\":\"Plan\",\"index\":0}]}";

    private final HttpServer server;
    private final List<ClientBeaconBatch> batches = new CopyOnWriteArrayList<>();

    public BeaconCollectorServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/config.json", this::config);
        server.createContext("/beacon/batch", this::batch);
        server.start();
    }

    /** The URL to give initializeWithAPIKey. */
    public URL configUrl() throws IOException {
        InetSocketAddress at = server.getAddress();
        return new URL("http", at.getHostString(), at.getPort(), "/api/config.json");
    }

    public List<ClientBeaconBatch> batches() {
        return batches;
    }

    /** Every beacon record stored so far, in the order received. */
    public List<ClientBeaconBatch.ClientBeaconRecord> records() {
        List<ClientBeaconBatch.ClientBeaconRecord> records = new ArrayList<>();
        for (ClientBeaconBatch batch : batches) {
            records.addAll(batch.beacon_records);
        }
        return records;
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        if (query == null || !query.contains("key=")) {
            reply(exchange, 400, "{}");
            return;
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        reply(exchange, 200, "{\"session_id\":\"" + UUID.randomUUID() + "\",\"h.cr\":\"stub\","
                + "\"beacon_url\":\"//" + host + "/beacon/\",\"beacon_interval\":1,"
                + "\"RT\":{\"session_exp\":1800},\"PageParams\":" + PAGE_PARAMS + "}");
    }

    private void batch(HttpExchange exchange) throws IOException {
        InputStream body = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(body);
        }
        ClientBeaconBatch batch = new Wire().parseFrom(body.readAllBytes(), ClientBeaconBatch.class);
        batches.add(batch);
        for (ClientBeaconBatch.ClientBeaconRecord record : batch.beacon_records) {
            System.out.println("beacon collector stored: " + record);
        }
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
