package localstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat and call-back servers (the Genesys chat API, agent-availability-v2 and
 * request-inbound-call): an HTTP server on this machine. Its host comes from the system property
 * "chat.stub.host" (default: loopback); baseUrl() is the value for the kit's Genesys base URL setting.
 * It keeps one chat session: every message sent (text=...) is stored and answered with an agent's
 * turn built from it; every call-back request (msisdn) is recorded.
 */
public class ChatServer {

    private final HttpServer server;
    private final List<String[]> transcript = new CopyOnWriteArrayList<>();
    private final List<String> callBacks = new CopyOnWriteArrayList<>();
    private boolean chatOpen;

    public ChatServer() throws IOException {
        String host = System.getProperty("chat.stub.host");
        InetAddress address = host == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
        server = HttpServer.create(new InetSocketAddress(address, 0), 0);
        server.createContext("/agent-availability-v2", x -> reply(x, "{\"Available\":true,\"Stat1\":2,\"WTC\":90}"));
        server.createContext("/request-inbound-call", this::callBack);
        server.createContext("/chat", this::chat);
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public List<String> callBacks() {
        return new ArrayList<>(callBacks);
    }

    public List<String[]> transcript() {
        return new ArrayList<>(transcript);
    }

    public void stop() {
        server.stop(0);
    }

    private void callBack(HttpExchange x) throws IOException {
        String msisdn = param(body(x) + "&" + x.getRequestURI().getRawQuery(), "_msisdn");
        if (msisdn == null || msisdn.isEmpty()) {
            reply(x, "{\"error\":true,\"errorCode\":400,\"errorText\":\"missing msisdn\"}");
            return;
        }
        callBacks.add(msisdn);
        reply(x, "{\"error\":false,\"ticketId\":\"CB-" + callBacks.size() + "\"}");
    }

    /** /chat/start, /chat/send?text=..., /chat/refresh, /chat/disconnect */
    private void chat(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String text = param(body(x) + "&" + x.getRequestURI().getRawQuery(), "text");
        if (path.endsWith("/start")) {
            chatOpen = true;
            transcript.clear();
            transcript.add(new String[]{"Agent", "Hello, how can I help you?"});
        } else if (path.endsWith("/disconnect")) {
            chatOpen = false;
        } else if (path.endsWith("/send") && chatOpen && text != null) {
            transcript.add(new String[]{"Client", text});
            transcript.add(new String[]{"Agent", "You wrote \"" + text + "\". Let me check that for you."});
        }
        StringBuilder json = new StringBuilder("{\"chatIxnState\":\"" + (chatOpen ? "CONNECTED" : "DISCONNECTED") + "\",\"transcriptToShow\":[");
        for (int i = 0; i < transcript.size(); i++) {
            String[] turn = transcript.get(i);
            json.append(i == 0 ? "" : ",").append("[\"").append(turn[0]).append("\",\"").append(i).append("\",\"")
                    .append(turn[1].replace("\"", "\\\"")).append("\"]");
        }
        reply(x, json.append("]}").toString());
    }

    private static String body(HttpExchange x) throws IOException {
        try (InputStream in = x.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String param(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void reply(HttpExchange x, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(200, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }
}
