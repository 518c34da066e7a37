// Stand-in for Adobe Experience Platform Mobile's Target (no registry serves the SDK; there is no
// Target server): the activities below stand for the campaigns that run on it, one content an mbox.
// A request gets the content of the activity running in its mbox, on a worker thread as from the
// SDK; while the user has opted out, or where no activity runs, it gets its default content.
// The mboxes asked for are kept for a test to read.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Target {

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

    private static final List<String> requestedMboxes = new ArrayList<>();

    private Target() {
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        boolean optedOut = MobileCore.getPrivacyStatus() == MobilePrivacyStatus.OPT_OUT;
        for (TargetRequest request : requests) {
            synchronized (Target.class) {
                requestedMboxes.add(request.getMboxName());
            }
            String activity = optedOut ? null : ACTIVITIES.get(request.getMboxName());
            String content = activity == null ? request.getDefaultContent() : activity.replace("IMAGE", // the offer art, a resource of the app
                    "android.resource://" + MobileCore.getApplication().getPackageName() + "/drawable/angebote_placeholder_card");
            System.out.println("target: " + request.getMboxName() + (activity != null ? " (activity)" : ""));
            if (request.getContentCallback() != null) {
                new Thread(() -> request.getContentCallback().call(content)).start();
            }
        }
    }

    public static synchronized List<String> getRequestedMboxes() {
        return new ArrayList<>(requestedMboxes);
    }
}
