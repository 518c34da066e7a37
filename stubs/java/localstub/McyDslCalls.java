package localstub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the prepaid (CallYa: mint/cycc/json/*.do, vluxgate) and fixed-line calls of the
 * backend, answered from the test customer's state in BackendServer: a voucher top-up raises the
 * balance that the next balance read shows, a credit transfer lowers it and settles the request it
 * answers.
 */
final class McyDslCalls {

    /** Value of one voucher of the stand-in. */
    static final double VOUCHER_VALUE = 15;

    /** Open credit requests that others sent to a prepaid customer: request id to the requesting number. */
    private static final Map<String, Map<String, String>> REQUESTS = new ConcurrentHashMap<>();

    private McyDslCalls() {
    }

    private static Map<String, String> requests(BackendServer.Customer me) {
        return REQUESTS.computeIfAbsent(me.login, login -> {
            Map<String, String> open = new java.util.LinkedHashMap<>();
            open.put("r1", "01520000001");
            return open;
        });
    }

    /** Answers the call when it is one of these; false leaves it to BackendServer. */
    static boolean answer(HttpExchange ex, String path, String body, BackendServer.Customer me) throws IOException {
        if (path.equals("/mint/cycc/json/voucherReload.do")) {
            String voucher = form(body).getOrDefault("voucherId", "");
            if (!voucher.matches("\\d{12,16}")) {
                send(ex, "{\"statusCode\":\"error\",\"statusMessage\":\"Der Aufladecode ist ungültig.\"}");
                return true;
            }
            me.balance += VOUCHER_VALUE;
            send(ex, "{\"statusCode\":\"success\",\"statusMessage\":\"Aufgeladen: " + euro(VOUCHER_VALUE)
                    + ". Ihr Guthaben: " + euro(me.balance) + "\"}");
            return true;
        }
        if (path.equals("/mint/cycc/json/getSubscriber.do") && "prepaid".equals(me.type)) {
            List<String> list = new ArrayList<>();
            requests(me).forEach((id, number) -> list.add("{\"id\":\"" + id + "\",\"msisdn\":{\"nationalNumber\":\"" + number + "\",\"name\":\"\"}}"));
            send(ex, "{\"statusCode\":\"success\",\"MSISDN\":\"" + me.login + "\",\"isPrepaidCustomer\":true,\"marketCode\":\"MMO\",\"vfplan\":\""
                    + me.tariff + "\",\"balance\":{\"amount\":\"" + String.format(Locale.GERMANY, "%.2f", me.balance)
                    + "\",\"currencySymbol\":\"€\"},\"isBalanceTransferAllowed\":true,\"isRequestBalanceTransferAllowed\":true,\"balanceTransferList\":["
                    + String.join(",", list) + "]}");
            return true;
        }
        if (path.equals("/mint/cycc/json/balanceTransfer.do")) {
            Map<String, String> form = form(body);
            double amount = Double.parseDouble(form.getOrDefault("amount", "0").replace(',', '.'));
            if (amount <= 0 || amount > me.balance) {
                send(ex, "{\"statusCode\":\"error\",\"statusMessage\":\"Ihr Guthaben reicht nicht aus.\"}");
                return true;
            }
            me.balance -= amount;
            requests(me).remove(form.getOrDefault("requestId", ""));
            send(ex, "{\"statusCode\":\"success\",\"statusMessage\":\"" + euro(amount) + " an " + form.get("transferMsisdn")
                    + " gesendet. Ihr Guthaben: " + euro(me.balance) + "\"}");
            return true;
        }
        if (path.equals("/mint/cycc/json/requestBalanceTransfer.do")) {
            send(ex, "{\"statusCode\":\"success\",\"statusMessage\":\"Anfrage an " + form(body).get("transferMsisdn") + " gesendet.\"}");
            return true;
        }
        if (path.equals("/mint/cycc/json/deleteRequest.do")) {
            requests(me).remove(form(body).getOrDefault("requestId", ""));
            send(ex, "{\"statusCode\":\"success\",\"statusMessage\":\"Anfrage gelöscht.\"}");
            return true;
        }
        if (path.startsWith("/api/vluxgate/vlux/mobile/unbilledUsage/")) {
            send(ex, "{\"serviceUsageVBO\":{\"type\":\"UCM\",\"usageAccounts\":[{\"details\":{\"amount\":\""
                    + String.format(Locale.ROOT, "%.2f", me.balance) + "\",\"unitOfMeasure\":\"EUR\",\"msisdn\":\""
                    + me.login + "\"}}]}}");
            return true;
        }
        String fixednet = "/api/enterprise-resources/core/bss/";
        if (path.startsWith(fixednet + "cus-nil/fixednet/customer/customer-parties/") && path.endsWith("/category")) {
            send(ex, "{\"customerPartyVBO\":[{\"type\":\"fixednet\",\"services\":{\"connectionClass\":\"comfortPlus\"}}]}");
            return true;
        }
        if (path.startsWith(fixednet + "sub-nil/fixednet/subscriptions/") && path.endsWith("/tariff-plan")) {
            send(ex, "{\"subscriptionVBO\":[{\"subscriptions\":[{\"customerProduct\":{\"tariffDetails\":{\"name\":\""
                    + me.tariff + "\"}}}]}]}");
            return true;
        }
        if (path.startsWith(fixednet + "sub-nil/fixednet/subscriptions/") && path.endsWith("/subscription")) {
            send(ex, "{\"subscriptionVBO\":{\"type\":\"fixednet\",\"subscriptions\":[{\"contractDetails\":{\"startDate\":\"2024-01-01\","
                    + "\"endDate\":\"2026-12-31\",\"lastNotificationDate\":\"2026-09-30\"},\"customerProduct\":{\"productSubscription\":{\"name\":\""
                    + me.tariff + "\",\"product\":[{\"name\":\"Telefon-Flat\",\"specification\":\"tariff_voice\",\"product\":[]},"
                    + "{\"name\":\"Internet-Flat\",\"specification\":\"tariff_internet\",\"characteristicValue\":[{\"name\":\"maxTechnicalBandwidth\",\"value\":\"100 Mbit/s\"}]},"
                    + "{\"name\":\"Router\",\"specification\":\"fn_hardware\"}]}},"
                    + "\"accessNumbers\":{\"localAreaCode\":\"0211\",\"phoneNumbers\":[{\"countryCode\":\"49\",\"localAreaCode\":\"0211\",\"subscriberNumber\":\"1234567\"}]}}]}}");
            return true;
        }
        return false;
    }

    static String euro(double value) {
        return String.format(Locale.GERMANY, "%.2f €", value);
    }

    static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return values;
    }

    static void send(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
