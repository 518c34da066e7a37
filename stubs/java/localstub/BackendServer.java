package localstub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backends (config host, MINT login, mvf/mcy/NIL calls): a loopback HTTP
 * server at the host and port of the setting that BuildConstants reads (system property
 * "backend.url", else the environment value BACKEND_URL, else http://127.0.0.1:8089). It keeps
 * three test customers (postpaid mobile, prepaid mobile, fixed line) and the open sessions, and
 * answers from them: the config version list and files (the bundled config assets), session
 * start (POST), renew (HEAD), the SMS-TAN process, index, subscriber details, user data, the
 * identify calls (the account hashing, the info call with the customer's consents) and logout. A wrong password gets 401, which the app shows as its login error.
 */
public class BackendServer {

    public static final String CONFIG_PATH = "/cms/mvf/configfiles/android";
    /** Version list ids of the config files and the asset each is served from. */
    private static final String[][] CONFIGS = {
            {"abbreviations", "android_abbreviation.json"}, {"config", "android_config.json"},
            {"tariff", "android_tariff.json"}, {"tariff_option", "android_tariffoption.json"},
            {"help", "android_help.json"}, {"maintenance", "android_maintenance.json"},
            {"tobi", "android_tobi.json"}, {"roaming", "android_roaming.json"},
            {"prepaid_tariff", "android_tariff_prepaid.json"}, {"redplus", "android_red_plus.json"},
            {"netz_feedback", "android_netzfeedback.json"}, {"campaign", "android_campaign.json"},
            {"service_option", "android_services.json"}, {"yolo", "android_yolo.json"},
            {"content", "android_content.json"}, {"deeplink", "android_deeplink.json"},
            {"sim", "sim.json"}, {"home", "android_tile.json"},
            {"eligibility", "android_eligibility.json"}, {"services", "cached_services.json"},
            {"menu", "android_menu.json"}};

    /** One test customer. */
    public static class Customer {
        public final String login, password, type, tariff, name;
        public double balance;
        /** Consents (LI-OM, LI-OPT, LI-NBA): none given before the first login, then as the app sends them. */
        public JsonObject consents = new Gson().fromJson("{\"LI-OM\":false,\"LI-OPT\":false,\"LI-NBA\":false}", JsonObject.class);
        public final List<double[]> bills = new ArrayList<>();

        Customer(String login, String password, String type, String tariff, String name, double balance) {
            this.login = login;
            this.password = password;
            this.type = type;
            this.tariff = tariff;
            this.name = name;
            this.balance = balance;
        }

        public boolean isMobile() {
            return !"dsl".equals(type);
        }

        /** The account number (BAN) of the customer's contract: the index, the subscriber details and the BAN login agree on it. */
        public long ban() {
            return 100000000L + Math.abs(login.hashCode() % 1000);
        }
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    /** Session token (cookie value) to customer. */
    private final Map<String, Customer> sessions = new ConcurrentHashMap<>();
    /** SMS-TAN process id to the customer whose number it verifies. */
    private final Map<String, Customer> smsProcesses = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final MvfBackend mvf = new MvfBackend();
    private final Path assets;
    private HttpServer server;

    public BackendServer() {
        this(Paths.get("src/main/assets/config"));
    }

    public BackendServer(Path configAssets) {
        assets = configAssets;
        add(new Customer("491721234567", "postpaid1", "postpaid", "Red M", "Paula Post", 0), 39.99, 41.5);
        add(new Customer(MvfBackend.RED_OWNER, "redplus1", "postpaid", "Red M", "Rita Rot", 0), 39.99, 41.5); // owns a Red+ group
        add(new Customer(MvfBackend.RED_MEMBER, "redplus2", "postpaid", "Red M", "Max Rot", 0), 39.99, 41.5); // its member
        add(new Customer(MvfBackend.AGENT_CUSTOMER, "agent1", "postpaid", "Red M", "Anna Agent", 0), 39.99, 41.5); // has a personal agent
        add(new Customer("491521234567", "prepaid1", "prepaid", "CallYa Allnet Flat", "Peter Pre", 12.5), 0, 0);
        add(new Customer(McyDslCalls.UNREGISTERED, "prepaid2", "prepaid", "CallYa Start", "Paula Pre", 5), 0, 0); // no bank debit yet
        add(new Customer("dsl.kunde", "festnetz1", "dsl", "DSL 100", "Doris Dsl", 0), 34.99, 34.99);
    }

    private void add(Customer customer, double... bills) {
        for (int i = 0; i < bills.length; i++) if (bills[i] > 0) customer.bills.add(new double[]{i + 1, bills[i]});
        customers.put(customer.login, customer);
    }

    /** The base URL of the setting, e.g. http://127.0.0.1:8089. */
    public static String url() {
        String value = System.getProperty("backend.url");
        if (value == null || value.trim().isEmpty()) value = System.getenv("BACKEND_URL");
        return value == null || value.trim().isEmpty() ? "http://127.0.0.1:8089" : value.trim();
    }

    public BackendServer start() throws IOException {
        URI uri = URI.create(url());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(uri.getHost()), uri.getPort()), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "{}");
            }
        });
        new BeaconKitServer(server, url(), "/proximity"); // the beacon kit's servers
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        String method = ex.getRequestMethod();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Customer me = session(ex);
        String[] mvfAnswer;
        System.out.println("backend: " + method + " " + path + (me != null ? " (" + me.login + ")" : ""));
        if (path.startsWith(CONFIG_PATH + "/version_")) {
            StringBuilder items = new StringBuilder();
            for (String[] c : CONFIGS) {
                items.append(items.length() > 0 ? "," : "").append("{\"id\":\"").append(c[0])
                        .append("\",\"resource\":\"").append(c[1]).append("\",\"version\":\"1\"}");
            }
            send(ex, 200, "{\"items\":[" + items + "]}");
        } else if (path.endsWith("/android_maintenance.json") && VfMoreBackend.maintenance() != null) {
            send(ex, 200, VfMoreBackend.maintenance());
        } else if (path.startsWith(CONFIG_PATH + "/")) {
            Path file = assets.resolve(path.substring(CONFIG_PATH.length() + 1)).normalize();
            String steps = System.getProperty("backend.transfer.steps"); // while set, the prepaid transfer's step count
            if (file.startsWith(assets) && Files.isRegularFile(file)) send(ex, 200, steps == null ? Files.readString(file)
                    : Files.readString(file).replace("\"prepaid_transferStepCount\":3", "\"prepaid_transferStepCount\":" + steps));
            else send(ex, 404, "{}");
        } else if (path.equals("/mint/session/start") && !body.contains("\"BAN\"")) { // a BAN (customer password) start: MvfBackend
            if ("HEAD".equals(method)) send(ex, me != null ? 200 : 401, null);
            else sessionStart(ex, body);
        } else if (path.startsWith("/mint/process/")) {
            sms(ex, body);
        } else if (path.equals("/rest/v1/delivery") || path.startsWith("/target/images/")) {
            TargetCalls.answer(ex, path, body, customers.values()); // the Target server's campaigns
        } else if (me == null && !path.startsWith("/op/vfde-apps/info")) {
            send(ex, 401, "{}");
        } else if (McyDslCalls.answer(ex, path, body, me)) {
            // prepaid and fixed-line calls (McyDslCalls)
        } else if (path.equals("/mint/vfssdublin/index.xml") && !me.isMobile()) {
            send(ex, 404, "{}");
        } else if (path.equals("/mint/vfssdublin/index.xml")) {
            JsonObject index = new JsonObject();
            index.addProperty("ban", me.ban());
            index.addProperty("msisdn", Long.parseLong(me.login));
            index.addProperty("marketCode", "prepaid".equals(me.type) ? "MMO" : "MMC");
            index.addProperty("accounttype", "I");
            index.addProperty("vfplan", me.tariff);
            index.addProperty("givenName", me.name.split(" ")[0]);
            index.addProperty("surName", me.name.split(" ")[1]);
            index.addProperty("hasOnlineBill", !me.bills.isEmpty());
            if (!MvfBackend.redPlusServices(me).isEmpty()) index.addProperty("dataGroupOwnerMsisdn", MvfBackend.RED_OWNER);
            MvfBackend.personalAgent(me, index);
            send(ex, 200, index.toString());
        } else if ((mvfAnswer = mvf.answer(me, method, path + "?" + ex.getRequestURI().getQuery(), body)) != null) {
            send(ex, Integer.parseInt(mvfAnswer[0]), mvfAnswer[1]);
        } else if (path.endsWith("/subscriber-details")) {
            String details = gson.toJson(Map.of("msisdn", me.login, "amount", String.valueOf(me.balance),
                    "marketCode", "prepaid".equals(me.type) ? "MMO" : "MMC", "subscriberType",
                    "prepaid".equals(me.type) ? "UCM" : "POST", "tariff", me.tariff));
            // a postpaid contract may book the passes (EnjoyMore): its authorised services say so
            String services = "postpaid".equals(me.type) ? ",\"services\":{\"authorisationServicesList\":[\"canDoEJM\"]" + MvfBackend.redPlusServices(me) + "}" : "";
            send(ex, 200, "{\"subscriptionVBO\":{\"accountId\":\"" + me.ban()
                    + "\",\"subscriptions\":[{\"details\":" + details + services + "}]}}");
        } else if (path.startsWith("/api/vluxgate/vlux/mobile/tariffBooked/")) {
            send(ex, 200, "{\"subscriptionVBO\":[{\"subscriptions\":[{\"customerProduct\":{\"tariffDetails\":{\"code\":\"CY1\",\"type\":\"UCM\",\"name\":\""
                    + me.tariff + "\"}}}]}]}");
        } else if (path.endsWith("/user-accounts/user-data")) {
            String fixed = gson.toJson(Map.of("acn", me.login, "subType", "DSL", "status", "active", "mboName", me.tariff));
            send(ex, 200, "{\"userAccountVBO\":{\"authLevel\":\"password\",\"onlineUser\":{\"onlineUserID\":\"" + Math.abs(me.login.hashCode()) + "\",\"userName\":\"" + me.login
                    + "\",\"firstName\":\"" + me.name.split(" ")[0] + "\",\"lastName\":\"" + me.name.split(" ")[1] + "\"},\"fixednet\":[" + fixed + "]}}");
        } else if (path.endsWith("/api/hashing")) {
            // the fixed-line account's id (its ACN, the login here) and its hash for the identify call
            send(ex, 200, "{\"hashedIds\":[{\"id\":\"" + me.login + "\",\"hash\":\"h" + Math.abs(me.login.hashCode())
                    + "\",\"type\":\"acn\"}]}");
        } else if (path.equals("/op/vfde-apps/info")) {
            // the customer's identity (umid) and consents; a POST stores the consents it sends
            JsonObject sent = "POST".equals(method) && !body.isEmpty() ? gson.fromJson(body, JsonObject.class) : null;
            if (sent != null && sent.has("permission")) sent.getAsJsonObject("permission").entrySet().forEach(c -> me.consents.add(c.getKey(), c.getValue()));
            JsonObject info = new JsonObject();
            info.addProperty("state", 1);
            info.addProperty("umid", "umid" + Math.abs(me.login.hashCode()));
            info.add("permissions", me.consents);
            info.add("attributes", new JsonObject());
            send(ex, 200, info.toString());
        } else if (path.startsWith("/gmchat/service/") || path.equals("/taf/sendmail")) {
            ChatServer.appCall(ex, path); // the help tray's calls
        } else if (path.contains("logout")) {
            sessions.values().removeIf(c -> c == me);
            ex.getResponseHeaders().add("Set-Cookie", "mint-sso-token=; Max-Age=0; Path=/");
            send(ex, 200, "{}");
        } else if (!VfBackend.handle(ex, path, body, me) && !VfMoreBackend.handle(ex, path, body, me)) {
            // identify (FCAPI, info, hashing) and the calls later parts add: an empty answer
            ex.getResponseHeaders().add("Set-Cookie", "umdid=" + Math.abs(path.hashCode()) + "; Path=/");
            send(ex, 200, "{}");
        }
    }

    /** Login with MSISDN or portal credentials; AAA (header enrichment) needs the mobile network. */
    private void sessionStart(HttpExchange ex, String body) throws IOException {
        JsonObject request = gson.fromJson(body.isEmpty() ? "{}" : body, JsonObject.class);
        String user = request.has("username") ? request.get("username").getAsString() : "";
        String password = request.has("password") ? request.get("password").getAsString() : "";
        Customer customer = customers.get(user.startsWith("0") ? "49" + user.substring(1) : user);
        if (customer == null || !customer.password.equals(password)) {
            send(ex, 401, "{\"faultMessage\":\"wrong credentials\"}");
            return;
        }
        McyDslCalls.login(customer);
        String token = UUID.randomUUID().toString();
        sessions.put(token, customer);
        ex.getResponseHeaders().add("Set-Cookie", "mint-sso-token=" + token + "; Path=/");
        ex.getResponseHeaders().add("Set-Cookie", "mint-session-id=" + token + "; Path=/");
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", Math.abs(customer.login.hashCode()));
        answer.addProperty("msisdn", customer.isMobile() ? customer.login : null);
        answer.addProperty("authLevel", "password");
        send(ex, 200, answer.toString());
    }

    /**
     * SMS-TAN: the start opens a process, the step with a known "msisdn" parameter sends the TAN
     * (printed here, always 1234), the step with the right "tan" opens the session.
     */
    private void sms(HttpExchange ex, String body) throws IOException {
        JsonObject step = gson.fromJson(body.isEmpty() ? "{}" : body, JsonObject.class);
        JsonObject parameters = step.has("parameters") ? step.getAsJsonObject("parameters") : new JsonObject();
        String process = step.has("processId") ? step.get("processId").getAsString() : UUID.randomUUID().toString();
        Customer customer = smsProcesses.get(process);
        if (parameters.has("tan")) {
            if (customer == null || !"1234".equals(parameters.get("tan").getAsString())) {
                send(ex, 401, "{}");
                return;
            }
            String token = UUID.randomUUID().toString();
            sessions.put(token, customer);
            ex.getResponseHeaders().add("Set-Cookie", "mint-sso-token=" + token + "; Path=/");
            send(ex, 200, "{\"processId\":\"" + process + "\",\"lastStep\":true}");
            return;
        }
        String stepName = "msisdn";
        if (parameters.has("msisdn")) {
            customer = customers.get(parameters.get("msisdn").getAsString());
            if (customer == null || !customer.isMobile()) {
                send(ex, 404, "{}");
                return;
            }
            smsProcesses.put(process, customer);
            System.out.println("backend: SMS to " + customer.login + ": TAN 1234");
            stepName = "tan";
        }
        send(ex, 200, "{\"processId\":\"" + process + "\",\"stepName\":\"" + stepName
                + "\",\"actionType\":\"submit\",\"lastStep\":false}");
    }

    private Customer session(HttpExchange ex) {
        for (String cookies : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].startsWith("mint-s") && sessions.containsKey(pair[1])) return sessions.get(pair[1]);
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new BackendServer().start();
        System.out.println("backend stand-in at " + url());
    }
}
