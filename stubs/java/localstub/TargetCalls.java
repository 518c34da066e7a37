package localstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the Adobe Target server's delivery call (POST /rest/v1/delivery): the activities
 * that run on it, one content an mbox. The logged-out offers mbox gets a campaign offering the
 * tariffs of the postpaid test customers, each with a button to its page; the offer, vov, nudge and
 * GigaLive mboxes get an offer each (its card art, a solid PNG, at /target/images/); the superhero
 * mboxes one only while the setting "target.superhero" holds its title; any other mbox
 * gets no option, so the app shows its default content.
 */
final class TargetCalls {

    static final String LOGGED_OUT_MBOX = "mbox_mv_app_logged_out";

    /** An offer: id, type, title and text; its card (vov) shows the title on the app's offer art. */
    private static final String OFFER = "{\"id\":\"%s\",\"type\":\"%s\",\"object\":{\"title\":\"%3$s\",\"text\":\"%4$s\","
            + "\"btn1_enable\":true,\"btn1_title\":\"Jetzt buchen\",\"btn1_type\":\"tarifoption_booking\"},\"vov\":{\"headline_text\":\"%3$s\","
            + "\"subtitle_text\":\"%4$s\",\"color_text\":\"#FFFFFF\",\"text_enabled\":true,\"image_url\":\"IMAGE\"}}";

    /** The running activities: mbox name to content (a campaign as the app reads it). */
    private static final Map<String, String> ACTIVITIES = Map.of(
            "mbox_mv_app_offer_mvf_1", String.format(OFFER, "mvf-offer-1", "angebote_campaign",
                    "5 GB extra", "5 GB mehr Datenvolumen jeden Monat zu Ihrem Tarif."),
            "mbox_mv_app_offer_vov", String.format(OFFER, "mvf-vov-1", "angebote_campaign",
                    "Roaming inklusive", "Ihr Tarif jetzt mit EU-Roaming ohne Aufpreis."),
            "mbox_mv_app_home_nudge", "{\"id\":\"mvf-nudge-1\",\"type\":\"deeplink\",\"object\":{\"title\":\"Bleiben Sie informiert\","
                    + "\"subtitle\":\"Erhalten Sie Angebote per E-Mail.\",\"btn1_title\":\"Nein danke\",\"btn1_type\":\"btn_dismiss\",\"btn2_title\":\"Einstellungen\"}}",
            "mbox_mv_app_gigalive_mvf_1", String.format(OFFER, "mvf-gigalive-1", "angebote_campaign",
                    "Konzert live", "Das Konzert des Monats live in der App."));

    private TargetCalls() {
    }

    /** Answers the delivery call and the offers' art. */
    static void answer(HttpExchange ex, String path, String body, Collection<BackendServer.Customer> customers) throws IOException {
        if (path.startsWith("/target/images/")) {
            BufferedImage art = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
            art.getGraphics().fillRect(0, 0, 32, 16);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(art, "png", png);
            send(ex, "image/png", png.toByteArray());
            return;
        }
        JsonObject mbox = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("execute").getAsJsonArray("mboxes").get(0).getAsJsonObject();
        String name = mbox.get("name").getAsString();
        JsonObject option = new JsonObject();
        option.addProperty("type", "json");
        if (LOGGED_OUT_MBOX.equals(name)) {
            JsonArray items = new JsonArray();
            customers.stream().filter(c -> "postpaid".equals(c.type)).map(c -> c.tariff).distinct().forEach(tariff -> {
                items.add(item("label", tariff, null));
                items.add(item("button", tariff, BackendServer.url() + "/tarife/" + tariff.replace(' ', '-')));
            });
            JsonObject campaign = JsonParser.parseString("{\"tracking\":{\"screen\":{\"screenName\":\"login:offer\",\"contextData\":{\"vf.OfferName\":\"tariffs\"}}}}").getAsJsonObject();
            campaign.add("items", items);
            option.add("content", campaign);
        } else if (name.contains("_app_offer_superhero") && System.getProperty("target.superhero") != null) {
            // the superhero offer runs only while a test's setting "target.superhero" holds its title (shown once)
            JsonObject offer = JsonParser.parseString(String.format(OFFER, "superhero-1", "angebote_campaign",
                    System.getProperty("target.superhero"), "Nur heute in der App.")).getAsJsonObject();
            offer.addProperty("reoccurrence_max_banner", 1);
            option.add("content", offer);
        } else if (ACTIVITIES.containsKey(name)) {
            option.add("content", JsonParser.parseString(ACTIVITIES.get(name).replace("IMAGE", BackendServer.url() + "/target/images/" + name + ".png")));
        }
        JsonArray options = new JsonArray();
        if (option.has("content")) options.add(option);
        mbox.add("options", options);
        JsonObject answer = JsonParser.parseString("{\"execute\":{\"mboxes\":[]}}").getAsJsonObject();
        answer.getAsJsonObject("execute").getAsJsonArray("mboxes").add(mbox);
        send(ex, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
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
