package localstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the prepaid (CallYa: mint/cycc/json/*.do, vluxgate) and fixed-line calls of the
 * backend, answered from the test customer's state in BackendServer: a voucher or bank top-up raises the
 * balance that the next balance read shows and joins the top-up history, a credit transfer lowers it
 * and settles the request it answers; the bank debit registration, the auto top-up amount and the PIN
 * are kept per customer. Each login starts the customer from its first state.
 */
final class McyDslCalls {

    /** Value of one voucher of the stand-in. */
    static final double VOUCHER_VALUE = 15;

    /** Price of a new SIM card, taken from the balance when a SIM swap is ordered. */
    static final double SIM_PRICE = 9.99;

    /** Open credit requests that others sent to a prepaid customer: request id to the requesting number. */
    private static final Map<String, Map<String, String>> REQUESTS = new ConcurrentHashMap<>();

    /** The prepaid test customer who has not registered for bank debit yet. */
    static final String UNREGISTERED = "491529876543";

    /** A prepaid customer's state besides balance and tariff: bank debit registration, PIN, auto top-up code, top-ups. */
    static final class Prepaid {
        boolean bank, toppings;
        String pin = "1234", auto, email = "kunde@example.com", birthday, toppingsMail, toppingsReward;
        /** The amount of the open AlphaComm order (0 when none is open). */
        double order;
        final List<String> topups = new ArrayList<>();
        /** The tariff changed to (code, name, price), null while the customer keeps its first tariff. */
        String[] plan;
        /** Codes of the booked tariff options. */
        final java.util.Set<String> options = ConcurrentHashMap.newKeySet();
    }

    /** The tariff options on offer to prepaid customers: code, name, monthly price, category. */
    private static final String[][] OPTIONS = {{"DATA1", "Datenpaket 1 GB", "2.99", "Daten"}, {"EUROAM", "EU-Reisepaket", "4.99", "Reisen"},
            {"ZR100", "100 MB geschenkt", "0.00", "Daten"}}; // ZR100: the 100 MB offer (config miscIdentifiersList.prepaid_zeroRatingSocs)

    /** The personal offer a prepaid customer gets until it books its option: activity id, option code, title, text. */
    private static final String[] OFFER = {"ACT1", "DATA1", "1 GB extra", "1 GB mehr Daten für 2,99 € im Monat."};

    /** The tariff a prepaid customer may change to: code, name, price. */
    private static final String[] PLAN = {"CY2", "CallYa Allnet Flat L", "19.99"};

    private static final Map<String, Prepaid> PREPAID = new ConcurrentHashMap<>();
    private static final Map<String, Double> START = new ConcurrentHashMap<>();

    private McyDslCalls() {
    }

    /** A login starts the customer from its first state, so that job tests do not depend on each other's order. */
    static void login(BackendServer.Customer me) {
        me.balance = START.computeIfAbsent(me.login, login -> me.balance);
        PREPAID.remove(me.login);
        REQUESTS.remove(me.login);
    }

    private static Prepaid prepaid(BackendServer.Customer me) {
        return PREPAID.computeIfAbsent(me.login, login -> {
            Prepaid p = new Prepaid();
            p.bank = !login.equals(UNREGISTERED);
            p.toppings = login.equals(UNREGISTERED); // the second prepaid customer is a loyalty member already
            return p;
        });
    }

    /** Books a top-up (code VCH voucher, PYM payment by method DD bank debit, PP AlphaComm) and answers with the new balance. */
    private static void topUp(HttpExchange ex, BackendServer.Customer me, String code, String method, double amount) throws IOException {
        me.balance += amount;
        prepaid(me).topups.add(0, "{\"code\":\"" + code + "\",\"method\":\"" + method + "\",\"statusDate\":\"" + LocalDate.now()
                + "\",\"amount\":\"" + String.format(Locale.ROOT, "%.2f", amount) + "\"}");
        if (ex != null) ok(ex, "Aufgeladen: " + euro(amount) + ". Ihr Guthaben: " + euro(me.balance));
    }

    /**
     * The AlphaComm payment provider (JSON calls by method): its payment methods, login, an order
     * whose checkout page is its response page, and the order's status: "open" (unpaid) unless the
     * system property alphacomm.paid is "true", then "paid" and the top-up is booked.
     */
    private static String alphaComm(BackendServer.Customer me, Prepaid p, String body) throws IOException {
        JsonObject call = JsonParser.parseString(body).getAsJsonObject();
        switch (call.get("method").getAsString()) {
            case "get.paymentmethods":
                return "{\"methods\":[{\"name\":\"paypal\",\"cost\":\"0.00\"},{\"name\":\"creditcard\",\"cost\":\"0.00\"}]}";
            case "get.requiredfields":
                return "{\"fields\":[\"firstname\",\"lastname\",\"street\",\"number\",\"zipcode\",\"city\"]}";
            case "order.create":
                String product = call.getAsJsonObject("params").getAsJsonArray("products").get(0).getAsJsonObject().get("product").getAsString();
                p.order = Double.parseDouble(product.substring(product.lastIndexOf('-') + 1));
                return "{\"url\":\"" + BackendServer.url() + "/acprepaid.com/checkout/handleResponse?session=" + me.login + "\"}";
            case "order.status":
                if (!Boolean.getBoolean("alphacomm.paid")) return "{\"status\":\"open\"}";
                if (p.order > 0) topUp(null, me, "PYM", "PP", p.order);
                p.order = 0;
                return "{\"status\":\"paid\"}";
            default: // auth.login, auth.register
                return "{\"session\":\"" + me.login + "\"}";
        }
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
        if (me == null) return false;
        Map<String, String> in = form(body + "&" + ex.getRequestURI().getRawQuery());
        Prepaid p = prepaid(me);
        String mcy = "/mint/cycc/json/";
        if (path.equals(mcy + "voucherReload.do")) {
            if (!in.getOrDefault("voucherId", "").matches("\\d{12,16}")) error(ex, "Der Aufladecode ist ungültig.");
            else topUp(ex, me, "VCH", "", VOUCHER_VALUE);
            return true;
        }
        if (path.equals(mcy + "directDebitReload.do")) {
            if (!p.bank) error(ex, "Die Bankabbuchung ist nicht eingerichtet.");
            else topUp(ex, me, "PYM", "DD", Double.parseDouble(in.getOrDefault("amount", "0")));
            return true;
        }
        if (path.equals("/alphacomm/api")) {
            send(ex, "{\"id\":1,\"result\":" + alphaComm(me, p, body) + "}");
            return true;
        }
        if (path.equals(mcy + "ddreg.do")) { // the stand-in's bank takes the registration at once and shows its success page
            p.bank = true;
            send(ex, "{\"statusCode\":\"success\",\"paymentURL\":\"" + BackendServer.url() + "/mint/cycc/ddreg/success.do\"}");
            return true;
        }
        if (path.equals(mcy + "autoTopUp.do")) {
            if ("true".equals(in.get("deactivateAutoTopUp"))) p.auto = null;
            ok(ex, "Die Komfort-Aufladung ist geändert.");
            return true;
        }
        if (path.equals(mcy + "doServiceAdd.do") || path.equals(mcy + "doServiceRemove.do")) {
            String service = in.getOrDefault("selectedService", "");
            if (path.endsWith("Add.do")) p.auto = service;
            else if (service.equals(p.auto)) p.auto = null;
            ok(ex, "Ihre Buchung ist erfolgt.");
            return true;
        }
        if (path.equals(mcy + "updateCallyaToppings.do")) { // a member changes its loyalty data
            p.birthday = in.get("birthday");
            p.toppingsMail = in.get("email");
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=windows-1252"); // as the server declares it: the app decodes the message back
            ok(ex, "Ihre Daten wurden geändert: " + p.toppingsMail);
            return true;
        }
        if (path.equals(mcy + "registerCallyaToppings.do")) { // joins the loyalty programme
            p.toppings = true;
            p.birthday = in.get("birthday");
            p.toppingsMail = in.get("email");
            p.toppingsReward = in.get("preferredReward");
            ok(ex, "Willkommen bei den Toppings.");
            return true;
        }
                if (path.equals(mcy + "pinAdmin.do")) {
            if (!p.pin.equals(in.get("oldPin"))) error(ex, "Die aktuelle PIN ist falsch.");
            else {
                p.pin = in.getOrDefault("newPin", p.pin);
                ok(ex, "PIN geändert.");
            }
            return true;
        }
        String points = "/api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/subscriptions/";
        if (path.startsWith(points) && path.endsWith("/phone-and-email")) { // my data: contact (a PUT changes the e-mail)
            java.util.regex.Matcher mail = java.util.regex.Pattern.compile("\"emailAddress\":\"([^\"]+)\"").matcher(body);
            if ("PUT".equals(ex.getRequestMethod()) && mail.find()) p.email = mail.group(1);
            send(ex, "{\"postalContactPointVBO\":[{\"contactPoints\":{\"contactPoint\":[{\"contactMedium\":{\"mobilePhoneNumber\":\"0"
                    + me.login.substring(2) + "\",\"emailAddress\":\"" + p.email + "\",\"emailValidationStatus\":\"VALIDATED\"}}]}}]}");
            return true;
        }
        if (path.startsWith(points) && path.endsWith("/addresses")) { // the SIM's delivery address
            send(ex, "{\"postalContactPointVBO\":[{\"contactPoints\":{\"contactPoint\":[{\"nameDetails\":{\"firstName\":\"" + me.name.split(" ")[0]
                    + "\",\"lastName1\":\"" + me.name.split(" ")[1] + "\"},\"addressDetails\":{\"street\":\"Hauptstrasse\",\"streetNumber\":\"1\","
                    + "\"postCode\":\"40210\",\"city\":\"Duesseldorf\"}}]}}]}");
            return true;
        }
        if (path.startsWith("/api/vluxgate/vlux/sim-prices/")) {
            send(ex, "[{\"price\":" + SIM_PRICE + ",\"market_code\":\"MMO\"}]");
            return true;
        }
        if (path.equals("/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/sim") && "prepaid".equals(me.type)) {
            me.balance -= SIM_PRICE; // the new SIM is paid from the balance
            send(ex, "{}");
            return true;
        }
        if (path.endsWith("/top-up-history")) {
            send(ex, "{\"topup\":[" + String.join(",", p.topups) + "]}");
            return true;
        }
        if (path.equals("/mint/cycc/json/getSubscriber.do") && "prepaid".equals(me.type)) {
            List<String> list = new ArrayList<>();
            requests(me).forEach((id, number) -> list.add("{\"id\":\"" + id + "\",\"msisdn\":{\"nationalNumber\":\"" + number + "\",\"name\":\"\"}}"));
            send(ex, "{\"statusCode\":\"success\",\"termsOfUse\":\"<p>Nutzungsbedingungen " + me.tariff + "</p>\",\"MSISDN\":\"" + me.login + "\",\"isPrepaidCustomer\":true,\"marketCode\":\"MMO\",\"vfplan\":\""
                    + me.tariff + "\",\"balance\":{\"amount\":\"" + String.format(Locale.GERMANY, "%.2f", me.balance)
                    + "\",\"currencySymbol\":\"€\"},\"isBalanceTransferAllowed\":true,\"isRequestBalanceTransferAllowed\":true,\"balanceTransferList\":["
                    + String.join(",", list) + "],\"customerAccountInfo\":{\"directDebitNotRegistered\":" + !p.bank + ",\"directDebitAllowed\":"
                    + p.bank + "},\"isAutoTopUpBooked\":" + (p.auto != null) + ",\"tariffOptionsInfo\":{\"bookedTariffOptionsInCategories\":["
                    + (p.auto == null ? "" : "{\"code\":\"AutoTopUp\",\"subCategories\":[{\"services\":[{\"kiasCode\":\"" + p.auto + "\"}]}]}")
                    + "]},\"callyaToppings\":{\"optedIn\":" + p.toppings + ",\"EMail\":\"" + (p.toppingsMail != null ? p.toppingsMail : p.email) + "\"," + (p.birthday == null ? "" : "\"birthDay\":\"" + p.birthday + "\",") + (p.toppingsReward == null ? "" : "\"preferredReward\":" + p.toppingsReward + ",") + "\"toppingsState\":\"Stufe 1\",\"vodafoneBirthday\":\"2020-05-01T00:00:00\","
                    + "\"nextStageDate\":\"2027-05-01T00:00:00\",\"rewardNetworkTypesPossibleValues\":{\"rewardNetworkType\":"
                    + "[{\"code\":\"1\",\"description\":\"Freiminuten\"},{\"code\":\"2\",\"description\":\"Datenvolumen\"}]}}"
                    + (p.options.contains(OFFER[1]) ? "" : ",\"personalOffers\":{\"categories\":{\"category\":[{\"activities\":{\"activity\":[{\"activityId\":{\"activityIdType\":\""
                    + OFFER[0] + "\"},\"activityType\":\"BookOption\",\"optInCode\":\"OPT1\",\"title\":\"" + OFFER[2] + "\",\"shortDesc\":\"" + OFFER[2]
                    + "\",\"longDesc\":\"" + OFFER[3] + "\"}]}}]}}") + "}");
            return true;
        }
        if (path.equals("/mint/cycc/json/selectActivity.do")) { // a personal offer taken: it books its option and leaves the offers
            if (OFFER[0].equals(form(body).get("activityId"))) p.options.add(OFFER[1]);
            ok(ex, "Gebucht.");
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
        if (path.startsWith("/api/vluxgate/vlux/mobile/tariffBooked/") && "prepaid".equals(me.type)) {
            String[] plan = p.plan != null ? p.plan : new String[]{"CY1", me.tariff, "9.99"};
            send(ex, "{\"subscriptionVBO\":[{\"subscriptions\":[{\"customerProduct\":{\"tariffDetails\":{\"code\":\"" + plan[0] + "\",\"type\":\"UCM\",\"status\":\"active\",\"recurringOffer\":false,\"name\":\""
                    + plan[1] + "\",\"price\":\"" + plan[2] + "\",\"vlux\":{\"name\":\"" + plan[1] + "\",\"kias_code\":\"" + plan[0] + "\"}}}}]}]}");
            return true;
        }
        if (path.startsWith("/api/vluxgate/vlux/mobile/bookable-tariff-plans/")) { // the tariff a prepaid customer may change to
            send(ex, "{\"itemVBO\":[{\"itemCatalogues\":[" + (p.plan != null ? "" : "{\"code\":\"" + PLAN[0] + "\",\"type\":\"UCM\",\"price\":\""
                    + PLAN[2] + "\",\"recurringOffer\":true,\"vlux\":{\"name\":\"" + PLAN[1] + "\",\"kias_code\":\"" + PLAN[0] + "\"}}") + "]}]}");
            return true;
        }
        if (path.endsWith("/sales-orders/tariff-plans")) { // the tariff change: the next tariff read shows the new tariff
            if (body.contains("\"code\":\"" + PLAN[0] + ",")) p.plan = PLAN;
            send(ex, "{}");
            return true;
        }
        if (path.startsWith("/api/vluxgate/vlux/mobile/tariff-extras/") || path.startsWith("/api/vluxgate/vlux/mobile/bookable-tariff-extras/")) {
            boolean booked = path.contains("/tariff-extras/");
            List<String> items = new ArrayList<>();
            for (String[] o : OPTIONS) {
                if (p.options.contains(o[0]) != booked) continue;
                items.add("{\"code\":\"" + o[0] + "\",\"type\":\"option\",\"price\":\"" + o[2] + "\",\"category\":\"" + o[3] + "\",\"recurringOffer\":true"
                        + (booked ? ",\"packageLocalStatus\":\"active\",\"cancelable\":true,\"offerInstCode\":\"OI-" + o[0] + "\"" : "")
                        + ",\"vlux\":{\"name\":\"" + o[1] + "\",\"kias_code\":\"" + o[0] + "\",\"bookableOptionCategory\":\"" + o[3] + "\"}}");
            }
            send(ex, booked ? "{\"subscriptionVBO\":[{\"subscriptions\":[{\"customerProduct\":{\"tariffOptionDetails\":[" + String.join(",", items) + "]}}]}]}"
                    : "{\"itemVBO\":[{\"itemCatalogues\":[" + String.join(",", items) + "]}]}");
            return true;
        }
        if (path.endsWith("/tariff-extras-adjustment") && !"postpaid".equals(me.type)) { // books ("BOOK") or cancels an option (the postpaid's: MvfBackend)
            java.util.regex.Matcher product = java.util.regex.Pattern.compile("\"code\":\"([^\"]+)\"").matcher(body);
            if (product.find() && body.contains("\"BOOK\"")) p.options.add(product.group(1));
            else if (product.find(0)) p.options.remove(product.group(1));
            send(ex, "{}");
            return true;
        }
        if (path.startsWith("/api/vluxgate/vlux/mobile/unbilledUsage/")) { // the balance and the data left of the tariff and each booked option
            List<String> usage = new ArrayList<>(List.of(usage("CY1", "Datenvolumen", 5120)));
            for (String[] o : OPTIONS) if (p.options.contains(o[0])) usage.add(usage(o[0], o[1], 1024));
            send(ex, "{\"serviceUsageVBO\":{\"type\":\"UCM\",\"usageAccounts\":[{\"details\":{\"amount\":\""
                    + String.format(Locale.ROOT, "%.2f", me.balance) + "\",\"unitOfMeasure\":\"EUR\",\"msisdn\":\""
                    + me.login + "\"},\"usageGroup\":[" + String.join(",", usage) + "]}]}}");
            return true;
        }
        String fixednet = "/api/enterprise-resources/core/bss/";
        if (path.startsWith(fixednet + "cus-nil/fixednet/customer/customer-parties/") && path.endsWith("/category")) {
            send(ex, "{\"customerPartyVBO\":[{\"type\":\"fixednet\",\"services\":{\"connectionClass\":\"comfortPlus\"}}]}");
            return true;
        }
        if (path.startsWith(fixednet + "sub-nil/fixednet/subscriptions/") && path.endsWith("/tariff-plan")) {
            send(ex, "{\"subscriptionVBO\":[{\"subscriptions\":[{\"customerProduct\":{\"tariffDetails\":{\"type\":\"comfort\",\"price\":\"34.99\",\"name\":\""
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
        if (path.startsWith(fixednet + "sub-nil/fixednet/payment/invoices/customer-parties/") && path.endsWith("/billed-usage")) {
            List<String> bills = new ArrayList<>();
            for (double[] bill : me.bills) {
                int month = (int) bill[0];
                bills.add(0, String.format(Locale.ROOT, "{\"billNumber\":\"R%d\",\"billCycle\":{\"startDate\":\"2026-%02d-01\",\"endDate\":\"2026-%02d-28\","
                        + "\"billDate\":\"2026-%02d-03\"},\"due\":{\"amount\":\"%.2f\",\"date\":\"2026-%02d-15\"},\"artifact\":{\"id\":\"DOC%d\",\"type\":\"bill\"}}",
                        1000 + month, month, month, month + 1, bill[1], month + 1, month));
            }
            send(ex, "{\"invoiceVBO\":[{\"details\":{\"accountId\":\"" + me.login + "\",\"type\":\"I\",\"balanceAmount\":\"0.00\",\"unitOfMeasure\":\"EUR\"},"
                    + "\"payments\":{\"payment\":[" + String.join(",", bills) + "]}}]}");
            return true;
        }
        if (path.startsWith(fixednet + "sub-nil/fixednet/payment/service-usages/customer-parties/") && path.endsWith("/unbilled-usage")) {
            send(ex, "{\"serviceUsageVBO\":{\"billDetails\":{\"billCycleStartDate\":\"2026-12-01\",\"currentSummary\":{\"amount\":\"2.40\"}}}}");
            return true;
        }
        return false;
    }

    /** One usage group of the unbilled usage: a package of this many MB, a quarter used, till the month's end. */
    private static String usage(String code, String name, int total) {
        return "{\"container\":\"" + code + "\",\"usage\":[{\"code\":\"" + code + "\",\"type\":\"limited\",\"total\":\"" + total
                + "\",\"used\":\"" + total / 4 + "\",\"remaining\":\"" + total * 3 / 4 + "\",\"endDate\":\"" + LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth())
                + "\",\"vlux\":{\"short_description\":\"" + name + "\",\"unitOfMeasure\":\"MB\"}}]}";
    }

    private static void ok(HttpExchange ex, String message) throws IOException {
        send(ex, "{\"statusCode\":\"success\",\"statusMessage\":\"" + message + "\"}");
    }

    private static void error(HttpExchange ex, String message) throws IOException {
        send(ex, "{\"statusCode\":\"input\",\"statusMessage\":\"" + message + "\"}");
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
        ex.getResponseHeaders().putIfAbsent("Content-Type", List.of("application/json; charset=utf-8"));
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
