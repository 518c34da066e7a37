package localstub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend calls of the settings, info and help screens: the legal notice
 * and terms texts, each customer's marketing consents (read, and changed one at a time), network
 * incidents by postal code, and the network survey (the first complaint of a customer books a
 * compensation option, later ones do not); and, while the setting "backend.maintenance" is set, a
 * maintenance notice in the maintenance config (and while "backend.maintenance.next" is set, a later
 * window); the forum's categories; while the setting "backend.fail" names a part of
 * one of these paths, that call fails (HTTP 500).
 */
public final class VfMoreBackend {

    /** Marketing consents per customer: permission/service to on or off. */
    public static final Map<String, Map<String, Boolean>> CONSENTS = new ConcurrentHashMap<>();
    /** Customers whose compensation option is booked. */
    public static final Set<String> COMPENSATED = ConcurrentHashMap.newKeySet();
    /** Postal codes with an open mobile-data incident on 4G. */
    public static final Set<String> INCIDENTS = ConcurrentHashMap.newKeySet();

    static {
        INCIDENTS.add("40213");
    }

    private VfMoreBackend() {
    }

    /**
     * The maintenance config while the setting "backend.maintenance" holds a notice: one cancellable
     * maintenance window around the present time with that text, and while "backend.maintenance.next"
     * holds one, a second window with that text a day later; null (the bundled file) without it.
     */
    static String maintenance() {
        String text = System.getProperty("backend.maintenance");
        String next = System.getProperty("backend.maintenance.next");
        long now = System.currentTimeMillis() / 1000;
        return text == null ? null : "{\"items\":[" + window(text, now - 3600, now + 3600)
                + (next == null ? "" : "," + window(next, now + 86400, now + 93600)) + "]}";
    }

    private static String window(String text, long start, long end) {
        return "{\"enable\":true,\"blocking\":false,\"title\":\"Wartung\",\"text\":\"" + text.replace("\"", "'")
                + "\",\"startTime\":" + start + ",\"endTime\":" + end + "}";
    }

    /** Answers the call if it is one of these; false leaves it to BackendServer. */
    static boolean handle(HttpExchange ex, String path, String body, BackendServer.Customer me) throws IOException {
        String fail = System.getProperty("backend.fail");
        if (fail != null && path.contains(fail)) {
            ex.sendResponseHeaders(500, -1);
            ex.close();
        } else if (path.endsWith("/helpAndSupport/impressum.xml")) {
            send(ex, "{\"text\":\"Impressum: Anbieter der App fuer " + me.name + " (" + me.tariff + ")\"}");
        } else if (path.endsWith("/helpAndSupport/termsAndConditions.xml")) {
            send(ex, "{\"text\":\"Nutzungsbedingungen der App, Tarif " + me.tariff + "\"}");
        } else if (path.endsWith("/marketing-indicators")) {
            Map<String, Boolean> consents = CONSENTS.computeIfAbsent(me.login, login -> new ConcurrentHashMap<>(
                    Map.of("ADV/MAIL", true, "ADV/SMS", false, "DEV/MAIL", false)));
            if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
                for (JsonElement party : new Gson().fromJson(body, JsonObject.class).getAsJsonArray("customerPartyVBO")) {
                    for (JsonElement item : party.getAsJsonObject().getAsJsonObject("marketingPreferences").getAsJsonArray("permissionsList")) {
                        JsonObject p = item.getAsJsonObject();
                        consents.put(p.get("permissionId").getAsString() + "/" + p.get("serviceId").getAsString(), "Y".equals(p.get("newPermissionValue").getAsString()));
                    }
                }
            }
            StringBuilder list = new StringBuilder();
            int order = 0;
            for (Map.Entry<String, Boolean> c : new java.util.TreeMap<>(consents).entrySet()) {
                String[] id = c.getKey().split("/");
                list.append(order > 0 ? "," : "").append("{\"permissionId\":\"").append(id[0]).append("\",\"serviceId\":\"").append(id[1])
                        .append("\",\"permissionValue\":").append(c.getValue()).append(",\"bewVersion\":4,\"frontendOrder\":").append(++order)
                        .append(",\"shortDescriptionDE\":\"").append(id[0].equals("ADV") ? "Werbung" : "Marktforschung").append(" per ").append(id[1])
                        .append("\",\"longDescriptionDE\":\"").append(c.getValue() ? "erlaubt" : "nicht erlaubt").append("\",\"bewText\":\"\"}");
            }
            send(ex, "{\"customerPartyVBO\":[{\"type\":\"" + (me.isMobile() ? "mobile" : "fixednet") + "\",\"marketingPreferences\":{\"permissionsList\":[" + list + "]}}]}");
        } else if (path.endsWith("/bbox/netzinfo")) {
            String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
            String plz = query.replaceAll(".*\\bplz=(\\d+).*", "$1");
            send(ex, "{\"ttwos\":{\"tickets\":[" + (INCIDENTS.contains(plz)
                    ? "{\"services\":[\"DATA\"],\"networks\":[\"4G\"],\"beginEstimated\":\"2026-12-14T08:30:00\"}" : "") + "]}}");
        } else if (path.endsWith("/restapi/vc/categories")) {
            send(ex, "{\"categories\":[{\"id\":\"mobil\",\"title\":\"Mobilfunk\"},{\"id\":\"dsl\",\"title\":\"Festnetz und Internet\"}]}");
        } else if (path.endsWith("/bbox/set4GSatisfaction")) {
            send(ex, "{\"result\":\"ok\",\"socbooked\":" + COMPENSATED.add(me.login) + "}");
        } else {
            return false;
        }
        return true;
    }

    private static void send(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
