package localstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the postpaid (mvf) NIL calls of the backend, answered from the test customer's
 * state: the billed usage (sub-nil) from the customer's bills, the postal addresses (cus-nil),
 * which a change (POST or PUT) replaces, and the passes of the tariff (vluxgate), which a booking,
 * cancellation, undo or switch (order-nil tariff-extras-adjustment) changes, so that the next read
 * shows the change. BackendServer hands it the calls it does not answer itself.
 */
final class MvfBackend {

    private static final String ADDRESSES = "/api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/customer-parties/";
    private static final String BILLED_USAGE = "/billed-usage";

    /** The passes on offer: SOC code, name, monthly price. */
    private static final String[][] PASSES = {{"PASSCHAT", "Chat-Pass", "0.00"}, {"PASSSOCIAL", "Social-Pass", "4.99"}, {"PASSMUSIC", "Music-Pass", "4.99"}, {"PASSVIDEO", "Video-Pass", "9.99"}};

    /** Customer login to the status of each of its passes by SOC code (booked, bookable, cancelled). */
    private final Map<String, Map<String, String>> passes = new ConcurrentHashMap<>();

    /** Customer login to its postal contact point (the one CUSTOMER address the app reads and changes). */
    private final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();

    /** The answer (status and JSON body) to the call, or null when it is no mvf NIL call. */
    String[] answer(BackendServer.Customer me, String method, String path, String body) {
        if (path.startsWith("/api/enterprise-resources/core/bss/sub-nil/mobile/payment/invoices/") && path.endsWith(BILLED_USAGE)) {
            return new String[]{"200", billedUsage(me).toString()};
        }
        if (path.startsWith("/api/vluxgate/vlux/mobile/tariff/passes/")) {
            return new String[]{"200", passes(me).toString()};
        }
        if (path.startsWith("/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/subscriptions/") && path.endsWith("/tariff-extras-adjustment")) {
            return adjust(me, body);
        }
        if (path.startsWith(ADDRESSES) && path.endsWith("/addresses")) {
            if ("GET".equals(method)) {
                JsonObject answer = new JsonObject();
                JsonArray points = new JsonArray();
                points.add(address(me));
                answer.add("postalContactPointVBO", points);
                return new String[]{"200", answer.toString()};
            }
            JsonObject change = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
            JsonObject changed = firstAddress(change);
            JsonObject fields = changed == null ? null : changed.getAsJsonObject("addressDetails");
            if (fields == null || !fields.has("postCode") || !fields.get("postCode").getAsString().matches("\\d{5}")) {
                return new String[]{"400", "{\"code\":\"invalid-address\"}"};
            }
            firstAddress(address(me)).add("addressDetails", fields);
            return new String[]{"200", "{}"};
        }
        return null;
    }

    private Map<String, String> passStatus(BackendServer.Customer me) {
        return passes.computeIfAbsent(me.login, login -> {
            Map<String, String> status = new java.util.LinkedHashMap<>();
            for (String[] pass : PASSES) status.put(pass[0], pass[0].equals("PASSCHAT") ? "booked" : "bookable");
            return status;
        });
    }

    private JsonObject passes(BackendServer.Customer me) {
        JsonArray products = new JsonArray();
        int position = 1;
        for (String[] pass : PASSES) {
            JsonObject content = object("socCode", pass[0], "name", pass[1], "position", String.valueOf(position++), "shortDescription", pass[1] + " ohne Datenverbrauch", "longDescription", pass[1], "legal", "Monatlich kuendbar");
            content.addProperty("price", Double.parseDouble(pass[2]));
            JsonObject details = object("title", pass[1], "sufix", pass[1], "prefix", "Vodafone");
            details.addProperty("inclusive", "0.00".equals(pass[2]));
            content.add("details", details);
            JsonObject product = object("status", passStatus(me).get(pass[0]), "startDate", "2026-01-01", "minDurationDate", "2026-12-31");
            product.addProperty("futureBooked", false);
            product.add("content", content);
            products.add(product);
        }
        JsonObject answer = new JsonObject();
        JsonObject billCycle = object("startDate", "2026-12-01", "endDate", "2026-12-31");
        billCycle.addProperty("number", 1);
        answer.add("billCycle", billCycle);
        answer.add("products", products);
        return answer;
    }

    /** BOOK and UNDO book the pass, CANCEL cancels it, REPLACE cancels code and books newCode; an unknown pass is refused. */
    private String[] adjust(BackendServer.Customer me, String body) {
        JsonObject request = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        Map<String, String> status = passStatus(me);
        for (JsonElement element : request.has("product") ? request.getAsJsonArray("product") : new JsonArray()) {
            JsonObject product = element.getAsJsonObject();
            String code = product.has("code") ? product.get("code").getAsString() : "";
            String action = product.has("action") ? product.get("action").getAsString() : "";
            String newCode = product.has("newCode") ? product.get("newCode").getAsString() : null;
            if (!status.containsKey(code) || ("REPLACE".equals(action) && !status.containsKey(newCode))) {
                return new String[]{"400", "{\"code\":\"unknown-product\"}"};
            }
            status.put(code, "CANCEL".equals(action) || "REPLACE".equals(action) ? "cancelled" : "booked");
            if ("REPLACE".equals(action)) status.put(newCode, "booked");
        }
        request.remove("details");
        return new String[]{"200", request.toString()};
    }

    private static JsonObject firstAddress(JsonObject postalContactPoint) {
        JsonElement list = postalContactPoint.has("postalContactPointVBO") ? postalContactPoint.getAsJsonArray("postalContactPointVBO").get(0) : postalContactPoint;
        JsonObject points = list.getAsJsonObject().getAsJsonObject("contactPoints");
        return points == null || points.getAsJsonArray("contactPoint").size() == 0 ? null : points.getAsJsonArray("contactPoint").get(0).getAsJsonObject();
    }

    private JsonObject address(BackendServer.Customer me) {
        return addresses.computeIfAbsent(me.login, login -> {
            String[] name = me.name.split(" ");
            JsonObject point = new JsonObject();
            point.add("details", object("accountId", "100000000", "msisdn", me.login, "marketCode", "MMC"));
            JsonObject contact = new JsonObject();
            contact.add("nameDetails", object("salutation", "Frau", "firstName", name[0], "lastName1", name[1]));
            contact.add("addressDetails", object("street", "Hauptstrasse", "streetNumber", "1", "postCode", "40210", "city", "Duesseldorf", "country", "DE"));
            contact.addProperty("addressType", "CUSTOMER");
            contact.addProperty("addressChangeAllowed", true);
            JsonArray contacts = new JsonArray();
            contacts.add(contact);
            JsonObject points = new JsonObject();
            points.add("contactPoint", contacts);
            point.add("contactPoints", points);
            return point;
        });
    }

    /** One payment per bill of the customer, newest first, with an online PDF. */
    private static JsonObject billedUsage(BackendServer.Customer me) {
        JsonArray payments = new JsonArray();
        for (int i = me.bills.size() - 1; i >= 0; i--) {
            double[] bill = me.bills.get(i);
            int month = (int) bill[0];
            String amount = String.format(java.util.Locale.ROOT, "%.2f", bill[1]);
            JsonObject payment = new JsonObject();
            payment.addProperty("billNumber", "R" + (1000 + month));
            payment.add("billCycle", object("startDate", String.format("2026-%02d-01", month), "endDate", String.format("2026-%02d-28", month), "billDate", String.format("2026-%02d-03", month + 1)));
            payment.add("due", object("amount", amount));
            JsonObject artifact = object("id", "DOC" + month, "type", "bill", "format", "pdf", "description", "Rechnung", "source", "cpo", "creationTime", String.format("2026-%02d-03", month + 1));
            artifact.addProperty("onlineBillAvailable", true);
            payment.add("artifact", artifact);
            payment.add("subscription", object("chargeAmount", amount, "unitOfMeasure", "EUR"));
            payments.add(payment);
        }
        JsonObject invoice = new JsonObject();
        invoice.add("details", object("accountId", "100000000", "type", "I", "balanceAmount", "0.00", "unitOfMeasure", "EUR"));
        JsonObject paymentList = new JsonObject();
        paymentList.add("payment", payments);
        invoice.add("payments", paymentList);
        JsonArray invoices = new JsonArray();
        invoices.add(invoice);
        JsonObject answer = new JsonObject();
        answer.add("invoiceVBO", invoices);
        answer.add("shockHintList", new JsonArray());
        return answer;
    }

    private static JsonObject object(String... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) object.addProperty(pairs[i], pairs[i + 1]);
        return object;
    }
}
