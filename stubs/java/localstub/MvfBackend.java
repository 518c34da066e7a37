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
 * shows the change; and the availability of a customer's personal agent (agent-availability-v2 of
 * the collection "personal"), from that agent's state. BackendServer hands it the calls it does not answer itself.
 */
final class MvfBackend {

    private static final String ADDRESSES = "/api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/customer-parties/";
    private static final String BILLED_USAGE = "/billed-usage";
    private static final String SUBSCRIPTIONS = "/api/enterprise-resources/core/bss/sub-nil/mobile/subscriptions/";

    /** The passes on offer: SOC code, name, monthly price. */
    private static final String[][] PASSES = {{"PASSCHAT", "Chat-Pass", "0.00"}, {"PASSSOCIAL", "Social-Pass", "4.99"}, {"PASSMUSIC", "Music-Pass", "4.99"}, {"PASSVIDEO", "Video-Pass", "9.99"}};

    /** The tariff options on offer: SOC code, name, monthly price; MULTISIM is booked at first. */
    private static final String[][] OPTIONS = {{"MULTISIM", "MultiSIM", "4,99"}, {"EUSPEED1", "EU-Speed 1 GB", "4,99"}, {"SMSFLAT", "SMS-Flat", "2,99"}};

    /** The young-people options: SOC code, name, monthly charge, twin (the same option at the other charge: the first one chosen is free). */
    private static final String[][] YOUNG_PEOPLE = {{"JLCHAT", "Chat-Option", "0.00", "JLCHATP"}, {"JLCHATP", "Chat-Option", "4.99", "JLCHAT"}, {"JLMUSIC", "Music-Option", "0.00", "JLMUSICP"}, {"JLMUSICP", "Music-Option", "4.99", "JLMUSIC"}};

    /** Customer login to the date its contract was cancelled to (yyyy-MM-dd); none while it runs. */
    private final Map<String, String> cancelled = new ConcurrentHashMap<>();

    /** The roaming packages on offer in every country: SOC code, title, description. */
    private static final String[][] ROAMING = {{"RFLATDAY", "ReiseTag", "Telefonieren und surfen fuer 5,99 EUR am Tag"}, {"RFLATMONT", "ReiseMonat", "Telefonieren und surfen fuer 29,99 EUR im Monat"}};
    /** The roaming countries: name, operator of the default network, EU (the rates of home apply). */
    private static final String[][] COUNTRIES = {{"Spanien", "Movistar", "eu"}, {"USA", "AT&T", "world"}};

    /** Customer login to the status of each of its options by SOC code (passes, third-party payment barrings): booked, bookable, cancelled. */
    private final Map<String, Map<String, String>> passes = new ConcurrentHashMap<>();

    /** Customer login to its postal contact point (the one CUSTOMER address the app reads and changes). */
    private final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();

    /** Customer login to its bank account (direct debit) that the bank data screen reads and changes. */
    private final Map<String, JsonObject> banks = new ConcurrentHashMap<>();

    /** Customer login to the credit requests sent to it (request id to the asking number). */
    private final Map<String, Map<String, String>> creditRequests = new ConcurrentHashMap<>();

    /** Customer login to its contact medium (mobile number and e-mail address) that the contact data screen reads and changes. */
    private final Map<String, JsonObject> contacts = new ConcurrentHashMap<>();

    /** The Red+ group's owner and its member, test customers of their own (BackendServer). */
    static final String RED_OWNER = "491727654321", RED_MEMBER = "491727654322";
    /** The member's data limit in MB and its status ("set"; "removed": no limit of its own, the group's volume). */
    private volatile long memberLimit = 5120;
    private volatile String memberLimitStatus = "set";

    /** The Red+ role in the subscriber details' services of a group customer (a SOC list, owner or member); "" for others. */
    static String redPlusServices(BackendServer.Customer me) {
        return !RED_OWNER.equals(me.login) && !RED_MEMBER.equals(me.login) ? "" : ",\"socList\":[],\"isSharingGroup" + (RED_OWNER.equals(me.login) ? "Owner" : "Member") + "\":true";
    }

    /** A postpaid customer of her own with a personal agent, so that the other customers keep the chat and help tray they have. */
    static final String AGENT_CUSTOMER = "491727654330";

    /** That customer's personal agent: id, first name, last name and state (ready, busy: on a call, loggedOff). */
    private static final String[] AGENT = {"PA_Test_1", "Petra", "Pahl", "ready"};

    /** The index's personal agent (hasPersonalAgent, the agent's id and name) of the customer who has one. */
    static void personalAgent(BackendServer.Customer me, JsonObject index) {
        if (!AGENT_CUSTOMER.equals(me.login)) return;
        index.addProperty("hasPersonalAgent", true);
        index.add("personalAgent", object("agentID", AGENT[0], "name", AGENT[1], "lastName", AGENT[2]));
    }

    /** The availability of the customer's own agent (AS: R ready, B busy, L logged off, from its state); Error for any other id. */
    private static JsonObject agentAvailability(BackendServer.Customer me, String agentId) {
        if (!AGENT_CUSTOMER.equals(me.login) || !AGENT[0].equals(agentId)) return object("Error", "no agent " + agentId);
        return object("AS", AGENT[3].substring(0, 1).toUpperCase(java.util.Locale.ROOT));
    }

    /** The customer password (Kundenkennwort) of the test customers' accounts, asked before bills and customer data. */
    static final String CUSTOMER_PASSWORD = "kennwort1";

    /** The answer (status and JSON body) to the call (path?query), or null when it is no mvf NIL call. */
    String[] answer(BackendServer.Customer me, String method, String pathAndQuery, String body) {
        String path = pathAndQuery.substring(0, pathAndQuery.indexOf('?')), query = pathAndQuery.substring(path.length() + 1);
        if (path.equals("/mint/session/start")) { // BAN login of the signed-in customer's account: 400 on a wrong ban or password
            JsonObject login = JsonParser.parseString(body).getAsJsonObject();
            boolean right = login.has("password") && CUSTOMER_PASSWORD.equals(login.get("password").getAsString())
                    && String.valueOf(me.ban()).equals(login.get("username").getAsString());
            return right ? new String[]{"200", "{\"authLevel\":\"customer\"}"} : new String[]{"400", "{\"faultMessage\":\"wrong customer password\"}"};
        }
        if (path.equals("/gmchat/service/agent-availability-v2") && "personal".equals(field(query, "_collection_type"))) { // the personal agent's head; the help tray's: ChatServer.appCall
            return new String[]{"200", agentAvailability(me, field(query, "_id")).toString()};
        }
        if (path.startsWith("/api/enterprise-resources/core/bss/sub-nil/mobile/payment/invoices/") && path.endsWith(BILLED_USAGE)) {
            return new String[]{"200", billedUsage(me).toString()};
        }
        if (path.startsWith("/api/enterprise-resources/core/bss/sub-nil/mobile/payment/service-usages/subscriptions/") && path.endsWith("/sharing-group/data-limit")) {
            return redPlusGroup(me, method, body);
        }
        if (path.startsWith(SUBSCRIPTIONS) && path.endsWith("/recurring-subscriptions")) {
            return new String[]{"200", payments(object("name", "Musik-Abo", "price", "9.99", "startDate", "2026-10-01", "status", "active"))};
        }
        if (path.startsWith(SUBSCRIPTIONS) && path.endsWith("/one-time-payments")) {
            return new String[]{"200", payments(object("name", "Parkticket", "price", "2.50", "startDate", "2026-11-20", "status", "COMPLETED"))};
        }
        if (path.startsWith(SUBSCRIPTIONS) && path.endsWith("/tariff-extras")) { // the booked options, third-party payment barrings among them
            JsonArray details = new JsonArray();
            passStatus(me).forEach((code, status) -> {
                if ("booked".equals(status)) details.add(object("code", code, "type", "soc"));
            });
            JsonObject product = new JsonObject();
            product.add("tariffOptionDetails", details);
            return new String[]{"200", subscriptionVBO("customerProduct", product)};
        }
        if (path.startsWith("/api/enterprise-resources/core/bss/cus-nil/payment-management/v1/payment/options/")) { // the latest bill is open: the account is in dunning
            if (me.bills.isEmpty()) return new String[]{"200", object("banStatus", "UNKNOWN").toString()};
            JsonObject dunning = object("banStatus", "DUNNING", "inDunning", "true", "currentPaymentMethod", "DIRECT_DEBIT");
            dunning.add("billingInformation", object("arBalance", String.format(java.util.Locale.ROOT, "%.2f", me.bills.get(me.bills.size() - 1)[1]), "billDueDate", "2026-03-10"));
            dunning.add("dunningStatus", object("nextStep", "REMINDER", "nextStepDate", "2026-12-20"));
            return new String[]{"200", dunning.toString()};
        }
        if (path.equals("/mint/vfssdublin/secure/onlineBill.xml")) {
            return new String[]{"200", onlineBill(me, body).toString()};
        }
        if (path.equals("/mint/vfssdublin/secure/itemisedBill.xml")) {
            return new String[]{"200", itemisedBill(me, body).toString()};
        }
        if (path.equals("/mint/vfssdublin/bbox/cpodocBillDoc")) { // the PDF of one of the customer's bills
            for (double[] bill : me.bills) if (query.equals("documentId=DOC" + (int) bill[0])) return new String[]{"200", "%PDF-1.4\n% Rechnung R" + (1000 + (int) bill[0]) + String.format(java.util.Locale.GERMANY, ", %.2f EUR\n%%%%EOF\n", bill[1])};
            return new String[]{"404", "{}"};
        }
        if (path.equals("/mint/vfssdublin/bbox/cpodocListBillDocs")) { // the bill archive: one PDF per bill, oldest first
            JsonArray documents = new JsonArray();
            for (double[] bill : me.bills) documents.add(object("documentId", "DOC" + (int) bill[0], "billDate", String.format("2026%02d03", (int) bill[0] + 1)));
            JsonObject archive = object("documentRetrievalPrefix", BackendServer.url() + "/mint/vfssdublin/bbox/cpodocBillDoc?documentId=");
            archive.add("documentList", documents);
            return new String[]{"200", archive.toString()};
        }
        if (path.equals("/mint/vfssdublin/roamingOffer.xml")) {
            return new String[]{"200", roamingOffer(me).toString()};
        }
        if (path.equals("/mint/vfssdublin/secure/bookRoamingOffer/store.po")) { // books a bookable roaming package, cancels a booked one
            java.util.regex.Matcher code = java.util.regex.Pattern.compile("code\"?[=:]\"?(\\w+)").matcher(body);
            Map<String, String> status = passStatus(me);
            if (!code.find() || !status.containsKey(code.group(1)) || !code.group(1).startsWith("RFLAT")) return new String[]{"400", "{\"error\":true,\"errorCode\":\"unknown-package\"}"};
            status.put(code.group(1), "booked".equals(status.get(code.group(1))) ? "cancelled" : "booked");
            return new String[]{"200", "{}"};
        }
        if (path.equals("/mint/vfssdublin/myTariff.xml") || path.equals("/mint/vfssdublin/myTariffDetail.xml")) { // the tariff, contract dates, options booked and bookable
            JsonArray booked = new JsonArray(), bookable = new JsonArray();
            for (int i = 0; i < OPTIONS.length; i++) {
                JsonObject soc = object("code", OPTIONS[i][0], "name", OPTIONS[i][1], "description", OPTIONS[i][1], "price", OPTIONS[i][2] + " €", "linkMod", "?description=" + OPTIONS[i][1].replace(' ', '_'), "link", "");
                soc.addProperty("removable", true);
                soc.addProperty("prio", i + 1);
                ("booked".equals(passStatus(me).get(OPTIONS[i][0])) ? booked : bookable).add(soc);
            }
            JsonObject tariff = object("tariffOption", "D2-VF " + me.tariff, "nextCancellationDate", "31.12.2027", "nextSubsidyDate", new java.text.SimpleDateFormat("dd. MMM yyyy", java.util.Locale.GERMAN).format(new java.util.GregorianCalendar(2027, 9, 1).getTime()), "prolongationType", "auto");
            if (path.endsWith("myTariff.xml")) {
                tariff.add("bookedSocs", booked);
                tariff.add("bookableSocs", bookable);
                return new String[]{"200", tariff.toString()};
            }
            JsonObject sepia = new JsonObject(), detail = new JsonObject();
            sepia.add("tariff", object("code", "REDM", "description", me.tariff, "price", "3999"));
            sepia.add("options", booked);
            sepia.add("discounts", new JsonArray());
            detail.add("sepia", sepia);
            detail.add("vfssdublin", object("contractEndDate", "31.12.2027", "nextCancellationDate", "31.12.2027"));
            return new String[]{"200", detail.toString()};
        }
        if (path.equals("/mint/vfssdublin/getJLwdSOCs.xml") || path.equals("/mint/vfssdublin/jlto.xml")) { // the young-people options: booked and bookable, and the whole catalogue
            JsonArray booked = new JsonArray(), bookable = new JsonArray(), codes = new JsonArray();
            JsonObject catalogue = new JsonObject();
            Map<String, String> status = passStatus(me);
            for (String[] jl : YOUNG_PEOPLE) {
                JsonObject soc = object("code", jl[0], "name", jl[1], "description", jl[1], "charge", jl[2], "twin", jl[3], "validUntil", "");
                if ("booked".equals(status.get(jl[0]))) booked.add(soc);
                else if (jl[2].equals("0.00") && !"booked".equals(status.get(jl[3]))) bookable.add(soc);
                catalogue.add(jl[0], soc);
                codes.add(jl[0]);
            }
            JsonObject list = object("promoSoc", "JLWDVPRO1");
            if (path.endsWith("jlto.xml")) { list.add("tarifoptionen", catalogue); list.add("JLWDVPRO1", codes); }
            else { list.add("bookedSocs", booked); list.add("bookableSocs", bookable); }
            return new String[]{"200", list.toString()};
        }
        if (path.startsWith("/mint/vfssdublin/secure/changeJungeLeuteSoc/")) { // index, check, store: the store books a young-people option, cancels a booked one
            java.util.regex.Matcher code = java.util.regex.Pattern.compile("code\"?[=:]\"?(\\w+)").matcher(body + "&" + query);
            if (!code.find() || java.util.Arrays.stream(YOUNG_PEOPLE).noneMatch(jl -> jl[0].equals(code.group(1)))) return new String[]{"400", "{\"error\":true,\"errorCode\":\"unknown-option\"}"};
            if (path.endsWith("store.po")) passStatus(me).put(code.group(1), "booked".equals(passStatus(me).get(code.group(1))) ? "cancelled" : "booked");
            return new String[]{"200", "{}"};
        }
        if (path.startsWith("/mint/vfssdublin/secure/changeTariffOptions/")) { // index, check, store: the store books a bookable option, cancels a booked one
            java.util.regex.Matcher code = java.util.regex.Pattern.compile("socCode=(\\w+)").matcher(query);
            if (path.endsWith("index.xml")) return new String[]{"200", "{}"};
            if (!code.find() || !java.util.Arrays.stream(OPTIONS).anyMatch(o -> o[0].equals(code.group(1)))) return new String[]{"400", "{\"error\":true,\"errorCode\":\"unknown-option\"}"};
            if (path.endsWith("store.po")) passStatus(me).put(code.group(1), "booked".equals(passStatus(me).get(code.group(1))) ? "cancelled" : "booked");
            return new String[]{"200", "{}"};
        }
        if (path.startsWith(SUBSCRIPTIONS) && path.endsWith("/tariff-plan")) { // the contract's dates; the cancellation date once cancelled
            JsonObject contract = object("startDate", "2025-01-01", "endDate", "2027-12-31", "nextCancellationDate", "2027-12-31", "lastCancellationDate", "2027-11-30");
            if (cancelled.containsKey(me.login)) contract.addProperty("cancellationDate", cancelled.get(me.login));
            contract.add("subsidyProlongationDetails", new JsonArray());
            JsonObject subscription = new JsonObject(), product = new JsonObject();
            product.add("tariffDetails", object("code", "REDM", "description", me.tariff, "name", me.tariff, "type", "POST", "price", "39.99", "unitOfMeasure", "EUR"));
            subscription.add("contractDetails", contract);
            subscription.add("customerProduct", product);
            subscription.add("details", object("msisdn", me.login, "marketCode", "MMC"));
            JsonArray subscriptions = new JsonArray(), vbo = new JsonArray();
            subscriptions.add(subscription);
            JsonObject first = new JsonObject(), answer = new JsonObject();
            first.add("subscriptions", subscriptions);
            vbo.add(first);
            answer.add("subscriptionVBO", vbo);
            return new String[]{"200", answer.toString()};
        }
        if (path.startsWith("/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/subscriptions/") && path.endsWith("/contract-cancellation")) {
            cancelled.put(me.login, "2027-12-31");
            return new String[]{"200", "{}"};
        }
        if (path.startsWith(SUBSCRIPTIONS) && path.endsWith("/tariff-plan/contract-cancellation-reversal")) { // only a cancelled contract can be reverted
            return cancelled.remove(me.login) != null ? new String[]{"200", "{}"} : new String[]{"400", "{\"code\":\"not-cancelled\"}"};
        }
        if (path.equals("/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/order-status")) { // the customer's one order, by its number or by order id with post code or name
            boolean mine = query.contains("subscription-id=" + me.login) || query.contains("order-id=A" + me.login.substring(4)) && (query.contains("post-code=40210") || query.contains("family-name=" + me.name.split(" ")[1]));
            JsonArray orders = new JsonArray();
            if (mine) {
                JsonObject item = new JsonObject(), journal = new JsonObject(), hardware = new JsonObject(), parts = new JsonObject(), order = object("orderID", "A" + me.login.substring(4));
                JsonArray history = new JsonArray(), devices = new JsonArray(), items = new JsonArray();
                history.add("Bestellung eingegangen");
                history.add("Versandt");
                journal.addProperty("currentMilestone", "Versandt");
                journal.add("historyText", history);
                devices.add(object("name", "Smartphone X", "leadTime", "2026-12-18"));
                hardware.add("hardware", devices);
                item.addProperty("orderPosition", 3);
                item.add("milestoneJournal", journal);
                item.add("hardwareInformation", hardware);
                JsonObject ship = new JsonObject();
                ship.add("postal", object("street", "Hauptstrasse", "streetNumber", "1", "city", "Duesseldorf", "postCode", "40210"));
                item.add("shipToContactPoints", ship);
                items.add(item);
                parts.add("lineItems", items);
                order.add("parts", parts);
                orders.add(order);
            }
            JsonObject answer = new JsonObject();
            answer.add("salesOrderVBO", orders);
            return new String[]{"200", answer.toString()};
        }
        if (path.startsWith("/api/vluxgate/vlux/mobile/tariff/passes/")) {
            return new String[]{"200", passes(me).toString()};
        }
        if (path.startsWith("/api/enterprise-resources/core/bss/order-nil/mobile/order/sales-orders/subscriptions/") && path.endsWith("/tariff-extras-adjustment")) {
            return adjust(me, body);
        }
        if (path.startsWith(ADDRESSES) && path.endsWith("/contact-medium/phone-and-email")) { // a PUT changes the fields it sends; a malformed e-mail gets 400
            JsonObject medium = contacts.computeIfAbsent(me.login, login -> object("mobilePhoneNumber", "0" + login.substring(2), "emailAddress", me.name.toLowerCase().replace(' ', '.') + "@example.de", "contactType", "CUSTOMER", "emailValidationStatus", "VALIDATED"));
            JsonObject sent = "PUT".equals(method) ? firstContact(JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject()) : null;
            if (sent != null && sent.has("emailAddress") && !sent.get("emailAddress").getAsString().matches("[^@\\s]+@[^@\\s]+\\.\\w{2,}")) return new String[]{"400", "{\"code\":\"invalid-email\"}"};
            if (sent != null) for (String field : new String[]{"mobilePhoneNumber", "emailAddress"}) if (sent.has(field)) medium.add(field, sent.get(field));
            JsonObject point = new JsonObject(), points = new JsonObject(), answer = new JsonObject();
            JsonArray list = new JsonArray(), vbo = new JsonArray();
            point.add("contactMedium", medium);
            list.add(point);
            points.add("contactPoints", new JsonObject());
            points.getAsJsonObject("contactPoints").add("contactPoint", list);
            vbo.add(points);
            answer.add("postalContactPointVBO", vbo);
            return new String[]{"200", answer.toString()};
        }
        if (path.startsWith("/api/enterprise-resources/core/bss/cus-nil/mobile/customer/customer-parties/") && path.endsWith("/bank/details")) { // a POST replaces the account; an IBAN that is no DE IBAN gets 400
            JsonObject bank = banks.computeIfAbsent(me.login, login -> object("accountOwnerName", me.name, "iban", "DE02120300000000202051", "bic", "BYLADEM1001", "bankName", "Deutsche Kreditbank"));
            if (!"GET".equals(method)) {
                JsonObject sent = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject().getAsJsonArray("customerPartyVBO").get(0).getAsJsonObject().getAsJsonObject("paymentMethod").getAsJsonObject("bank");
                if (!sent.has("iban") || !sent.get("iban").getAsString().replace(" ", "").matches("DE\\d{20}")) return new String[]{"400", "{\"code\":\"invalid-iban\"}"};
                sent.entrySet().forEach(field -> bank.add(field.getKey(), field.getValue()));
            }
            JsonObject party = new JsonObject(), payment = new JsonObject(), answer = new JsonObject();
            payment.add("bank", bank);
            payment.add("preferences", object("modeOfPayment", "DIRECT_DEBIT"));
            party.add("paymentMethod", payment);
            party.addProperty("type", "mobile");
            JsonArray parties = new JsonArray();
            parties.add(party);
            answer.add("customerPartyVBO", parties);
            return new String[]{"200", answer.toString()};
        }
        if (path.startsWith(ADDRESSES) && path.endsWith("/addresses")) { // a change (POST or PUT) is answered with the changed address, as a read
            if (!"GET".equals(method)) {
                JsonObject changed = firstAddress(JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject());
                JsonObject fields = changed == null ? null : changed.getAsJsonObject("addressDetails");
                if (fields == null || !fields.has("postCode") || !fields.get("postCode").getAsString().matches("\\d{5}")) {
                    return new String[]{"400", "{\"code\":\"invalid-address\"}"};
                }
                firstAddress(address(me)).add("addressDetails", fields);
            }
            JsonObject answer = new JsonObject();
            JsonArray points = new JsonArray();
            points.add(address(me));
            answer.add("postalContactPointVBO", points);
            return new String[]{"200", answer.toString()};
        }
        if (path.equals("/mint/vfssdublin/bbox/balanceTransfer")) { // the credit requests sent to the customer; execute sends credit to a mobile number, delete drops a request
            Map<String, String> open = creditRequests.computeIfAbsent(me.login, login -> { // two requests at first
                Map<String, String> first = new java.util.LinkedHashMap<>();
                first.put("BT1", "GSM1731112223");
                first.put("BT2", "GSM1629876543");
                return first;
            });
            String cmd = field(body, "cmd");
            if ("execute".equals(cmd) && !field(body, "recipientMsisdn").matches("01[5-7]\\d{8,9}")) return new String[]{"400", "{\"error\":true,\"errorCode\":\"invalid-recipient\"}"};
            if ("delete".equals(cmd)) open.remove(field(body, "requestId"));
            if (!"list".equals(cmd)) return new String[]{"200", "{\"result\":\"OK\"}"};
            JsonObject list = new JsonObject();
            JsonArray numbers = new JsonArray(), ids = new JsonArray(), dates = new JsonArray();
            open.forEach((id, number) -> {
                ids.add(id);
                numbers.add(number);
                dates.add("2026-12-14");
            });
            list.add("msisdn", numbers);
            list.add("id", ids);
            list.add("date", dates);
            return new String[]{"200", list.toString()};
        }
        return null;
    }

    /** The Red+ group's volumes and usage (GET); the owner's PUT sets the member's limit ("set", "throttle": 0, "remove": none). */
    private String[] redPlusGroup(BackendServer.Customer me, String method, String body) {
        if (redPlusServices(me).isEmpty() || !"GET".equals(method) && !RED_OWNER.equals(me.login)) return new String[]{"403", "{\"code\":\"not-the-owner\"}"};
        if (!"GET".equals(method)) {
            for (JsonElement detail : JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("serviceUsageVBO").getAsJsonObject("dataSharing").getAsJsonArray("usageDetails")) {
                JsonObject change = detail.getAsJsonObject();
                if (!RED_MEMBER.equals(change.get("msisdn").getAsString())) continue; // the owner's own entry
                memberLimitStatus = "remove".equals(change.get("updateMode").getAsString()) ? "removed" : "set";
                memberLimit = "set".equals(change.get("updateMode").getAsString()) ? change.get("limitValue").getAsLong() : 0;
            }
            return new String[]{"200", "{}"};
        }
        JsonArray members = new JsonArray();
        members.add(object("msisdn", RED_OWNER, "usedQuota", "1024", "limitStatus", "removed", "limitValue", "0"));
        members.add(object("msisdn", RED_MEMBER, "usedQuota", "1536", "limitStatus", memberLimitStatus, "limitValue", String.valueOf(memberLimit)));
        JsonObject group = object("groupId", "4711", "ownerMSISDN", RED_OWNER, "groupTotalVolume", "20480", "groupUsedVolume", "2560");
        group.add("usageDetails", members);
        JsonObject usage = new JsonObject(), answer = new JsonObject();
        usage.add("dataSharing", group);
        answer.add("serviceUsageVBO", usage);
        return new String[]{"200", answer.toString()};
    }

    private Map<String, String> passStatus(BackendServer.Customer me) {
        return passes.computeIfAbsent(me.login, login -> {
            Map<String, String> status = new java.util.LinkedHashMap<>();
            for (String[] pass : PASSES) status.put(pass[0], pass[0].equals("PASSCHAT") ? "booked" : "bookable");
            status.put("M3PBARR7", "bookable"); // barring of recurring third-party payments
            status.put("M3PBARR", "bookable"); // barring of all third-party payments
            for (String[] roaming : ROAMING) status.put(roaming[0], "bookable");
            for (String[] option : OPTIONS) status.put(option[0], option[0].equals("MULTISIM") ? "booked" : "bookable");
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
            if (code.startsWith("M3PBARR") && !"CANCEL".equals(action)) status.replaceAll((soc, was) -> soc.startsWith("M3PBARR") ? "cancelled" : was); // one barring at a time; a cancel ends only its own
            status.put(code, "CANCEL".equals(action) || "REPLACE".equals(action) ? "cancelled" : "booked");
            if ("REPLACE".equals(action)) status.put(newCode, "booked");
            product.addProperty("status", "success");
        }
        request.remove("details");
        return new String[]{"200", request.toString()};
    }

    private static JsonObject firstContact(JsonObject sent) {
        JsonObject point = firstAddress(sent);
        return point == null ? null : point.getAsJsonObject("contactMedium");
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
        JsonArray shocks = new JsonArray(); // each bill against the one before it, newest first
        for (int i = me.bills.size() - 1; i > 0; i--) {
            double change = me.bills.get(i)[1] - me.bills.get(i - 1)[1];
            JsonObject shock = object("value", String.format(java.util.Locale.ROOT, "%.2f", Math.abs(change)), "sign", change < 0 ? "-" : "+");
            shock.addProperty("hasShock", change != 0);
            shocks.add(shock);
        }
        answer.add("shockHintList", shocks);
        return answer;
    }

    /**
     * The dates and totals of all bills, and the bill of the date asked for (billDate yyyyMMdd; else the
     * latest): its period, the tariff's base price and the rest as usage, 19 % VAT included.
     */
    private static JsonObject onlineBill(BackendServer.Customer me, String body) {
        java.util.regex.Matcher asked = java.util.regex.Pattern.compile("billDate\"?[=:]\"?\\d{4}(\\d{2})").matcher(body);
        double[] bill = me.bills.get(me.bills.size() - 1);
        for (double[] each : me.bills) if (asked.find(0) && Integer.parseInt(asked.group(1)) == (int) each[0] + 1) bill = each;
        java.util.function.DoubleFunction<String> euro = amount -> String.format(java.util.Locale.GERMANY, "%.2f", amount);
        double base = Math.min(39.99, bill[1]), usage = bill[1] - base;
        JsonObject answer = object("latestBookingDate", String.format("2026%02d10", (int) bill[0] + 1));
        JsonArray dates = new JsonArray(), totals = new JsonArray(), baseCosts = new JsonArray(), otherCosts = new JsonArray(), vat = new JsonArray(), sum = new JsonArray(), net = new JsonArray();
        for (int i = me.bills.size() - 1; i >= 0; i--) { // every bill's date and total, newest first
            dates.add(String.format("2026-%02d-03", (int) me.bills.get(i)[0] + 1));
            totals.add(euro.apply(me.bills.get(i)[1]));
        }
        baseCosts.add(object("itemName", me.tariff, "amount", euro.apply(base), "gross", euro.apply(base), "net", euro.apply(base / 1.19)));
        if (usage > 0) otherCosts.add(object("itemName", "Verbindungen", "amount", euro.apply(usage), "gross", euro.apply(usage), "net", euro.apply(usage / 1.19)));
        answer.addProperty("billStartDate", String.format("2026%02d01", (int) bill[0]));
        answer.addProperty("billEndDate", String.format("2026%02d28", (int) bill[0]));
        vat.add(object("vat", euro.apply(bill[1] - bill[1] / 1.19)));
        sum.add(object("sum", euro.apply(bill[1])));
        net.add(object("sumNet", euro.apply(bill[1] / 1.19), "vatPercentage", "19,00"));
        answer.add("billDate", dates);
        answer.add("billTotal", totals);
        answer.add("baseCosts", baseCosts);
        answer.addProperty("baseCostsGrossSum", euro.apply(base));
        answer.add("otherCosts", otherCosts);
        answer.addProperty("otherCostsGrossSum", euro.apply(usage));
        answer.add("amountInfoPerRate", vat);
        answer.add("totalSumLine", sum);
        answer.add("netAmount", net);
        return answer;
    }

    /**
     * The itemised bill of the date asked for (billDate yyyy-MM-dd; else the latest), one page: 500 MB of data on the
     * period's 1st day, a call of three minutes (the usage beyond the base price) and an SMS on its 2nd.
     */
    private static JsonObject itemisedBill(BackendServer.Customer me, String body) {
        java.util.regex.Matcher asked = java.util.regex.Pattern.compile("billDate\"?[=:]\"?\\d{4}-?(\\d{2})").matcher(body);
        double[] bill = me.bills.get(me.bills.size() - 1);
        for (double[] each : me.bills) if (asked.find(0) && Integer.parseInt(asked.group(1)) == (int) each[0] + 1) bill = each;
        double usage = bill[1] - Math.min(39.99, bill[1]);
        JsonArray items = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject item = object("connectionType", i == 0 ? "ND" : "NC", "target", i == 0 ? "Internet" : "Mobilfunk", "targetNumber", i == 0 ? "" : "0172111xxx",
                    "date", String.format("%02d.%02d.2026", i == 0 ? 1 : 2, (int) bill[0]), "time", "10:0" + i, "duration", i == 1 ? "00:03:00" : "00:00:00");
            if (i == 0) item.addProperty("volumeKb", "512000");
            item.addProperty("index", i + 1);
            item.addProperty("net", i == 1 ? usage : 0);
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pages", 1);
        answer.addProperty("selectedPage", 1);
        answer.addProperty("sumNet", usage);
        answer.add("items", items);
        return answer;
    }

    /** Countries, their default networks with the packages booked and bookable there, the packages and the rates. */
    private JsonObject roamingOffer(BackendServer.Customer me) {
        JsonObject countries = new JsonObject(), networks = new JsonObject(), bookable = new JsonObject(), booked = new JsonObject();
        for (int i = 0; i < ROAMING.length; i++) {
            boolean isBooked = "booked".equals(passStatus(me).get(ROAMING[i][0]));
            JsonObject pack = object("code", ROAMING[i][0], "type", "soc", "title", ROAMING[i][1], "shortDescription", ROAMING[i][2], "longDescription", ROAMING[i][2]);
            pack.addProperty("showBookable", true);
            pack.addProperty("showBooked", true);
            pack.addProperty("bookable", !isBooked);
            (isBooked ? booked : bookable).add(String.valueOf(i + 1), pack);
        }
        for (int i = 0; i < COUNTRIES.length; i++) {
            JsonObject country = new JsonObject(), network = object("countryName", COUNTRIES[i][0], "operator", COUNTRIES[i][1]);
            JsonArray ids = new JsonArray();
            ids.add(i + 1);
            country.add("networks", ids);
            country.addProperty("defaultNetwork", i + 1);
            countries.add(COUNTRIES[i][0], country);
            network.add("pricingInfo", object("data", COUNTRIES[i][2], "voice", COUNTRIES[i][2]));
            JsonArray bookableIds = new JsonArray(), bookedIds = new JsonArray();
            for (int p = 1; p <= ROAMING.length; p++) (booked.has(String.valueOf(p)) ? bookedIds : bookableIds).add(p);
            network.add("bookableOptions", bookableIds);
            network.add("bookedOptions", bookedIds);
            networks.add(String.valueOf(i + 1), network);
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("ok", true);
        offer.add("countries", countries);
        offer.add("networks", networks);
        offer.add("bookableOptions", bookable);
        offer.add("bookedOptions", booked);
        JsonObject pricing = new JsonObject();
        pricing.add("data", object("eu", "Surfen wie zu Hause", "world", "1 MB fuer 0,49 EUR"));
        pricing.add("voice", object("eu", "Telefonieren wie zu Hause", "world", "1,99 EUR je Minute"));
        offer.add("pricingInfo", pricing);
        return offer;
    }

    /** {"subscriptionVBO":[{"subscriptions":[{name: value}]}]} */
    private static String subscriptionVBO(String name, JsonElement value) {
        JsonObject subscription = new JsonObject();
        subscription.add(name, value);
        JsonArray subscriptions = new JsonArray();
        subscriptions.add(subscription);
        JsonObject vbo = new JsonObject();
        vbo.add("subscriptions", subscriptions);
        JsonArray vbos = new JsonArray();
        vbos.add(vbo);
        JsonObject answer = new JsonObject();
        answer.add("subscriptionVBO", vbos);
        return answer.toString();
    }

    /** The customer's payments by mobile bill of one kind (recurring or one-off). */
    private static String payments(JsonObject... payments) {
        JsonArray list = new JsonArray();
        for (JsonObject payment : payments) list.add(payment);
        JsonObject product = new JsonObject();
        product.add("payments", list);
        return subscriptionVBO("customerProduct", product);
    }

    /** A field of a form or JSON body, URL-decoded; "" when absent. */
    private static String field(String body, String name) {
        java.util.regex.Matcher value = java.util.regex.Pattern.compile("(?:^|[&{,\"])" + name + "\"?[=:]\"?([^&\",}]*)").matcher(body);
        return value.find() ? java.net.URLDecoder.decode(value.group(1), java.nio.charset.StandardCharsets.UTF_8) : "";
    }

    private static JsonObject object(String... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) object.addProperty(pairs[i], pairs[i + 1]);
        return object;
    }
}
