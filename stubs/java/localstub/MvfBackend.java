package localstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the postpaid (mvf) NIL calls of the backend, answered from the test customer's
 * state: the billed usage (sub-nil) from the customer's bills, and the postal addresses (cus-nil),
 * which a change (POST or PUT) replaces so that the next read shows it. BackendServer hands it
 * the calls it does not answer itself.
 */
final class MvfBackend {

    private static final String ADDRESSES = "/api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/customer-parties/";
    private static final String BILLED_USAGE = "/billed-usage";

    /** Customer login to its postal contact point (the one CUSTOMER address the app reads and changes). */
    private final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();

    /** The answer (status and JSON body) to the call, or null when it is no mvf NIL call. */
    String[] answer(BackendServer.Customer me, String method, String path, String body) {
        if (path.startsWith("/api/enterprise-resources/core/bss/sub-nil/mobile/payment/invoices/") && path.endsWith(BILLED_USAGE)) {
            return new String[]{"200", billedUsage(me).toString()};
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
