package localstub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the backend calls of the common (vf) features: the SIM data of the mobile test
 * customers (the SIM card and its PUK; the postpaid contract's multi-SIM, an eSIM, until it is cancelled; a SIM swap's
 * new card pending until it is activated), their 0900 barring (call settings) and the postpaid unbilled
 * usage of the running month (costs so far and data used), answered from and kept in a small per-customer state;
 * and the shop finder's shops (by postal region, city or position).
 */
public final class VfBackend {

    private static final Pattern UNBILLED = Pattern.compile("/api/enterprise-resources/core/bss/sub-nil/mobile/payment/service-usages/subscriptions/(\\d+)/unbilled-usage");
    private static final Pattern SUBSCRIPTION = Pattern.compile("/api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/(\\d+)/(puk|sim|esim|call-settings)");
    private static final String ORDERS = "/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/";

    /** A customer's SIM card. */
    public static final class Sim {
        public final String puk;
        public final String iccid;
        /** The multi-SIM (an eSIM) and, after a SIM swap, the new card's number; null when there is none. */
        public volatile String multiSim, swappedTo;

        Sim(String puk, String iccid) {
            this.puk = puk;
            this.iccid = iccid;
        }
    }

    public static final Map<String, Sim> SIMS = new ConcurrentHashMap<>();

    /** Per customer: 0900 barring on ("true"/"false") and which 0900 ranges it bars (one digit a range, 1 = barred). */
    public static final Map<String, String[]> BARRING = new ConcurrentHashMap<>();

    /** Per customer: MB of data used this month, of the tariff's 10240. */
    public static final Map<String, Integer> DATA_USED = new ConcurrentHashMap<>();

    private VfBackend() {
    }

    /** Each mobile customer's SIM: its PUK is the last eight digits of the number, reversed. */
    static Sim sim(BackendServer.Customer customer) {
        return SIMS.computeIfAbsent(customer.login, login -> {
            String digits = new StringBuilder(login.substring(Math.max(0, login.length() - 8))).reverse().toString();
            Sim sim = new Sim(digits, "8949022" + login);
            if (customer.type.equals("postpaid")) sim.multiSim = "8949023" + login;
            return sim;
        });
    }

    /** Answers the call if it is one of these; false leaves it to BackendServer. */
    static boolean handle(HttpExchange ex, String path, String body, BackendServer.Customer me) throws IOException {
        Matcher u = UNBILLED.matcher(path);
        if (u.matches() && me != null && "postpaid".equals(me.type) && national(u.group(1)).equals(national(me.login))) {
            // the costs so far: the tariff's monthly fee, the amount of the customer's first bill
            String cost = String.format(java.util.Locale.ROOT, "%.2f", me.bills.isEmpty() ? 0 : me.bills.get(0)[1]);
            int used = DATA_USED.computeIfAbsent(me.login, login -> 2048);
            java.time.LocalDate today = java.time.LocalDate.now();
            send(ex, 200, "{\"serviceUsageVBO\":{\"type\":\"mobile\",\"billDetails\":{\"billCycleStartDate\":\"" + today.withDayOfMonth(1)
                    + "\",\"billCycleEndDate\":\"" + today.withDayOfMonth(today.lengthOfMonth()) + "\"},\"usageAccounts\":[{\"details\":{\"msisdn\":\"" + me.login
                    + "\",\"amount\":\"" + cost + "\",\"unitOfMeasure\":\"EUR\"},\"paymentGroup\":[{\"description\":\"" + me.tariff
                    + "\",\"payment\":[{\"category\":\"" + me.tariff + "\",\"amount\":\"" + cost + "\",\"unitOfMeasure\":\"EUR\"}]}],"
                    + "\"usageGroup\":[{\"container\":\"Data\",\"usage\":[{\"name\":\"Daten\",\"type\":\"data\",\"used\":\"" + used
                    + "\",\"remaining\":\"" + (10240 - used) + "\",\"total\":\"10240\",\"unitOfMeasure\":\"MB\"}]}]}]}}");
            return true;
        }
        if (path.endsWith("/api/geoloc/locator")) {
            send(ex, 200, shops(ex.getRequestURI().getQuery()));
            return true;
        }
        if (path.startsWith(ORDERS) && me != null && me.isMobile() && order(ex, path, body, me)) return true;
        Matcher m = SUBSCRIPTION.matcher(path);
        if (!m.matches() || me == null || !me.isMobile()) {
            return false;
        }
        if (!national(m.group(1)).equals(national(me.login))) {
            send(ex, 403, "{}");
            return true;
        }
        if ("call-settings".equals(m.group(2))) {
            String fail = System.getProperty("backend.fail");
            if (fail != null && path.contains(fail)) { // while the setting "backend.fail" names it, the backend refuses the call
                send(ex, 400, "{}");
                return true;
            }
            String[] barring = BARRING.computeIfAbsent(me.login, login -> new String[]{"true", "1100000000"});
            if ("POST".equals(ex.getRequestMethod())) {
                JsonObject first = new Gson().fromJson(body, JsonObject.class).getAsJsonArray("subscriptionVBO").get(0).getAsJsonObject()
                        .getAsJsonArray("subscriptions").get(0).getAsJsonObject().getAsJsonArray("callSettingsDetails").get(0).getAsJsonObject();
                barring[0] = first.get("isEnabled").getAsString();
                if (first.has("maskParameter")) barring[1] = first.get("maskParameter").getAsString();
            }
            send(ex, 200, "{\"subscriptionVBO\":[{\"type\":\"mobile\",\"subscriptions\":[{\"details\":{\"msisdn\":\"" + me.login
                    + "\"},\"callSettingsDetails\":[{\"code\":\"BAR900\",\"description\":\"0900\",\"isEnabled\":\"" + barring[0]
                    + "\",\"maskParameter\":\"" + barring[1] + "\"}]}]}]}");
            return true;
        }
        Sim sim = sim(me);
        if ("esim".equals(m.group(2))) {
            String esim = sim.multiSim == null ? "" : "{\"serialNumber\":\"" + sim.multiSim + "\",\"simStatus\":\"A\",\"ultraCardSlot\":1,\"activationCode\":\"1$smdp.example$"
                    + sim.multiSim.substring(12) + "\",\"pin\":\"" + sim.puk.substring(4) + "\",\"confirmationCode\":\"" + sim.puk.substring(2, 6) + "\",\"puk\":\"" + sim.puk
                    + "\",\"esimStatus\":\"A\",\"eid\":\"89049032" + sim.multiSim.substring(7) + "\"}";
            send(ex, 200, "{\"subscriptionVBO\":{\"subscriptions\":[{\"specification\":{\"esims\":[" + esim + "]}}]}}");
            return true;
        }
        String details = "{\"msisdn\":\"" + me.login + "\",\"marketCode\":\"" + ("prepaid".equals(me.type) ? "MMC" : "MMO") + "\"}";
        String specification = "{\"simNumber\":\"" + sim.iccid + "\",\"simStatus\":\"A\",\"simCardType\":\"physical\",\"simCardSize\":\"triple\",\"ultraCardIndicator\":"
                + (sim.multiSim != null) + ",\"ultraCards\":[" + (sim.multiSim == null ? "" : "{\"simNumber\":\"" + sim.multiSim + "\"}") + "]}";
        String pending = sim.swappedTo == null ? "" : "{\"simNumber\":\"" + sim.iccid + "\",\"newSimNumber\":\"" + sim.swappedTo + "\",\"requestDate\":\""
                + java.time.LocalDate.now() + "\",\"effectiveDate\":\"" + java.time.LocalDate.now() + "\",\"simSwapReason\":\"BN\",\"simSwapReasonDesc\":\"\",\"waiveChargeIndicator\":true}";
        String security = "puk".equals(m.group(2)) ? ",\"security\":{\"puk\":\"" + sim.puk + "\"}" : "";
        send(ex, 200, "{\"subscriptionVBO\":[{\"accountId\":\"" + me.login + "\",\"type\":\"mobile\",\"subscriptions\":[{\"details\":"
                + details + ",\"specification\":" + specification + ",\"pendingSimList\":[" + pending + "]" + security + "}]}]}");
        return true;
    }

    /** The orders: a SIM swap (a new card for the SIM it names) and the cancellation of the multi-SIM. */
    private static boolean order(HttpExchange ex, String path, String body, BackendServer.Customer me) throws IOException {
        Sim sim = sim(me);
        String query = ex.getRequestURI().getQuery();
        if (path.equals(ORDERS + "sim") && body.contains("\"simNumber\":\"" + sim.iccid + "\"")) {
            sim.swappedTo = "8949024" + me.login;
            send(ex, 200, "{\"salesOrderVBO\":[{\"orderItems\":{\"orderItem\":[]}}]}");
        } else if (path.endsWith("/ultracard") && "DELETE".equals(ex.getRequestMethod()) && query != null
                && sim.multiSim != null && ("&" + query + "&").contains("&serial-number=" + sim.multiSim + "&")) {
            sim.multiSim = null;
            send(ex, 200, "{}");
        } else {
            System.out.println("backend: no such order " + query);
            return false;
        }
        return true;
    }

    /** The shops (name, street, number, postal code, city, latitude, longitude, business point). */
    private static final String[][] SHOPS = {{"Shop Koenigsallee", "Koenigsallee", "60", "40212", "Duesseldorf", "51.2236", "6.7793", "false"},
            {"Business Center Seestern", "Am Seestern", "1", "40547", "Duesseldorf", "51.2356", "6.7327", "true"},
            {"Shop Alexanderplatz", "Alexanderplatz", "7", "10178", "Berlin", "52.5219", "13.4132", "false"}};

    /** The shop finder: the shops in the postal region (first two digits) or city searched for, or all near a position. */
    private static String shops(String query) {
        Map<String, String> q = new java.util.HashMap<>();
        for (String kv : (query == null ? "" : query).split("&")) q.put(kv.replaceAll("=.*", ""), java.net.URLDecoder.decode(kv.replaceFirst("^[^=]*=?", ""), StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        for (String[] s : SHOPS) {
            String p = q.getOrDefault("p", ""), c = q.getOrDefault("c", "");
            if (q.containsKey("lat") || p.length() > 1 && s[3].startsWith(p.substring(0, 2)) || s[4].equalsIgnoreCase(c)) {
                out.append(out.length() > 0 ? "," : "").append("{\"name1\":\"").append(s[0]).append("\",\"street\":\"").append(s[1]).append("\",\"houseNumber\":\"")
                        .append(s[2]).append("\",\"postalCode\":\"").append(s[3]).append("\",\"city\":\"").append(s[4]).append("\",\"phoneNumber\":\"0211 5330\",")
                        .append("\"openingHoursMoFr\":\"10-19\",\"openingHoursSa\":\"10-18\",\"businessPoint\":").append(s[7]).append(",\"geoLocation\":{\"latitudeDeg\":")
                        .append(s[5]).append(",\"longitudeDeg\":").append(s[6]).append("}}");
            }
        }
        return "{\"addresses\":[" + out + "]}";
    }

    private static String national(String msisdn) {
        return msisdn.replaceFirst("^(49|0)", "");
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
