package localstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat and call-back servers that the chat kit (com/ixvoza/vis/onlinesupport) and
 * the app call: the Genesys chat API (session, start, refresh, typing, disconnect), the
 * agent-availability-v2 and request-inbound-call calls. An HTTP server on this machine at the
 * setting "chat.stub.url" (system property, else http://localhost:8091), the host and port that
 * the kit's url_config (res/raw/url_config.json) names. It keeps one chat session: the pre-chat
 * fields of the start, every message sent (refresh with message=...), each answered with an
 * agent's turn built from it; how many refreshes came in; and every call-back request (_msisdn)
 * it is sent.
 */
public class ChatServer {

    public static final String DEFAULT_URL = "http://localhost:8091";
    public static final String HOTLINE = "+49 800 1721212";

    private final HttpServer server;
    private final List<String[]> transcript = new CopyOnWriteArrayList<>();
    private final List<String> callBacks = new CopyOnWriteArrayList<>();
    private final Map<String, String> preChat = new LinkedHashMap<>();
    private boolean chatOpen;
    private int sessions;
    /** How many turns the refreshes have handed out: each refresh answers only the newer ones. */
    private int delivered;
    /** How many refreshes have come in, of any session. */
    private int refreshes;

    public ChatServer() throws IOException {
        URI url = URI.create(System.getProperty("chat.stub.url", DEFAULT_URL));
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/gmchat/service/agent-availability-v2", x -> reply(x, "{\"Available\":true,\"Stat1\":2,\"WTC\":90}"));
        server.createContext("/gmchat/service/request-inbound-call", this::callBack);
        server.createContext("/genesys/chat", this::chat);
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public List<String> callBacks() {
        return new ArrayList<>(callBacks);
    }

    /** Turns of the chat: {party, text}, party AGENT or CLIENT. */
    public List<String[]> transcript() {
        return new ArrayList<>(transcript);
    }

    /** The fields the last chat start was sent. */
    public Map<String, String> preChat() {
        return new LinkedHashMap<>(preChat);
    }

    public synchronized int refreshes() {
        return refreshes;
    }

    public boolean chatOpen() {
        return chatOpen;
    }

    public void stop() {
        server.stop(0);
    }

    /** The app's call-back mails (taf/sendmail at the backend's URL): msisdn and topic of each. */
    public static final List<String> SENT_MAILS = new CopyOnWriteArrayList<>();

    /**
     * The help tray's calls that the app sends to the backend's URL (BackendServer hands them
     * here): agent availability, the call (request-inbound-call) and the call-back mail.
     */
    static void appCall(HttpExchange x, String path) throws IOException {
        String form = form(x);
        String msisdn = param(form, path.endsWith("sendmail") ? "msisdn" : "_msisdn");
        if (path.endsWith("agent-availability-v2")) {
            reply(x, "{\"Available\":true,\"Stat1\":2,\"WTC\":90}");
        } else if (msisdn == null || msisdn.trim().isEmpty()) {
            reply(x, "{\"error\":\"true\",\"isError\":true}");
        } else if (path.endsWith("sendmail")) {
            SENT_MAILS.add(msisdn + " " + param(form, "topic"));
            reply(x, "{\"error\":\"false\",\"result\":\"OK\"}");
        } else {
            reply(x, "{\"isError\":false,\"DNIS\":\"" + HOTLINE + "\",\"TTL\":\"300\"}");
        }
    }

    private void callBack(HttpExchange x) throws IOException {
        String msisdn = param(form(x), "_msisdn");
        if (msisdn == null || msisdn.trim().isEmpty()) {
            reply(x, "{\"isError\":true}");
            return;
        }
        callBacks.add(msisdn);
        reply(x, "{\"isError\":false,\"DNIS\":\"" + HOTLINE + "\",\"TTL\":\"300\"}");
    }

    /** /genesys/chat/session, /genesys/chat/{id}/start|refresh|startTyping|stopTyping|disconnect */
    private synchronized void chat(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String form = form(x);
        if (path.endsWith("/session")) {
            reply(x, "{\"id\":\"S" + (++sessions) + "\"}");
            return;
        }
        refreshes += path.endsWith("/refresh") ? 1 : 0;
        if (path.endsWith("/start")) {
            chatOpen = true;
            transcript.clear();
            delivered = 0;
            preChat.clear();
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    preChat.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String name = preChat.get("firstName");
            transcript.add(new String[]{"AGENT", "Hello" + (name == null ? "" : " " + name) + ", how can I help you?"});
        } else if (path.endsWith("/disconnect")) {
            chatOpen = false;
        } else if (path.endsWith("/refresh") && chatOpen) {
            String text = param(form, "message");
            if (text != null) {
                transcript.add(new String[]{"CLIENT", text});
                transcript.add(new String[]{"AGENT", "You wrote \"" + text + "\". Let me check that for you."});
            }
        }
        StringBuilder json = new StringBuilder("{\"chatIxnState\":\"" + (chatOpen ? "CONNECTED" : "DISCONNECTED") + "\",\"transcriptToShow\":[");
        int from = path.endsWith("/refresh") ? delivered : transcript.size();
        delivered = path.endsWith("/refresh") ? transcript.size() : delivered;
        for (int i = from; i < transcript.size(); i++) {
            String[] turn = transcript.get(i);
            String name = turn[0].equals("AGENT") ? "Agent" : "Client";
            json.append(i == from ? "" : ",").append("[\"Message.Text\",\"").append(name).append("\",\"")
                    .append(turn[1].replace("\\", "\\\\").replace("\"", "\\\"")).append("\",\"").append(i).append("\",\"").append(turn[0]).append("\"]");
        }
        reply(x, json.append("]}").toString());
    }

    /** The form body and the query together. */
    private static String form(HttpExchange x) throws IOException {
        try (InputStream in = x.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8) + "&" + x.getRequestURI().getRawQuery();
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
