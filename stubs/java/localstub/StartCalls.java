package localstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * Stand-in for the Target delivery call (POST /rest/v1/delivery) of the start part: the logged-out
 * offers mbox gets a campaign offering the tariffs of the postpaid test customers, each with a
 * button to its page; any other mbox gets no campaign, so the app shows its default content.
 */
final class StartCalls {

    static final String LOGGED_OUT_MBOX = "mbox_mv_app_logged_out";

    private StartCalls() {
    }

    static void delivery(HttpExchange ex, String body, Collection<BackendServer.Customer> customers) throws IOException {
        JsonObject mbox = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("execute")
                .getAsJsonArray("mboxes").get(0).getAsJsonObject();
        JsonArray options = new JsonArray();
        if (LOGGED_OUT_MBOX.equals(mbox.get("name").getAsString())) {
            JsonArray items = new JsonArray();
            customers.stream().filter(c -> "postpaid".equals(c.type)).map(c -> c.tariff).distinct().forEach(tariff -> {
                items.add(item("label", tariff, null));
                items.add(item("button", tariff, BackendServer.url() + "/tarife/" + tariff.replace(' ', '-')));
            });
            JsonObject campaign = JsonParser.parseString("{\"tracking\":{\"screen\":{\"screenName\":\"login:offer\",\"contextData\":{\"vf.OfferName\":\"tariffs\"}}}}").getAsJsonObject();
            campaign.add("items", items);
            JsonObject option = new JsonObject();
            option.addProperty("type", "json");
            option.add("content", campaign);
            options.add(option);
        }
        mbox.add("options", options);
        JsonObject answer = JsonParser.parseString("{\"execute\":{\"mboxes\":[]}}").getAsJsonObject();
        answer.getAsJsonObject("execute").getAsJsonArray("mboxes").add(mbox);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject item(String type, String text, String url) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("text", text);
        if (url != null) item.add("action", JsonParser.parseString("{\"type\":\"openInternalURL\",\"url\":\"" + url
                + "\",\"tracking\":{\"screen\":{\"screenName\":\"login:offer:tariff\"}}}"));
        return item;
    }
}
