// Stand-in for Adobe Experience Platform Mobile's Target (no registry serves the SDK): asks the Target
// server (the setting "target.server", else the app's backend of "backend.url" / BACKEND_URL, else
// http://127.0.0.1:8089; localstub/TargetCalls stands in for it) for each mbox's content over its
// delivery call, on a worker thread as the SDK does. While the user has opted out, or where the server
// runs no activity in the mbox (or there is no server), a request gets its default content.
// The mboxes asked for are kept for a test to read.
package com.adobe.marketing.mobile;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Target {

    private static final List<String> requestedMboxes = new ArrayList<>();

    private Target() {
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        boolean optedOut = MobileCore.getPrivacyStatus() == MobilePrivacyStatus.OPT_OUT;
        for (TargetRequest request : requests) {
            synchronized (Target.class) {
                requestedMboxes.add(request.getMboxName());
            }
            if (request.getContentCallback() != null) {
                new Thread(() -> request.getContentCallback().call(optedOut ? request.getDefaultContent() : content(request))).start();
            }
        }
    }

    /** The mbox's content from the delivery call: {"execute":{"mboxes":[{"name":..,"options":[{"content":..}]}]}}. */
    private static String content(TargetRequest request) {
        try {
            String server = System.getProperty("target.server", System.getProperty("backend.url", System.getenv("BACKEND_URL")));
            HttpURLConnection http = (HttpURLConnection) new URL((server == null ? "http://127.0.0.1:8089" : server) + "/rest/v1/delivery").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(("{\"execute\":{\"mboxes\":[{\"index\":0,\"name\":\""
                        + request.getMboxName() + "\"}]}}").getBytes(StandardCharsets.UTF_8));
            }
            JsonObject mbox = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("execute").getAsJsonArray("mboxes").get(0).getAsJsonObject();
            JsonElement content = mbox.getAsJsonArray("options").get(0).getAsJsonObject().get("content");
            return content.isJsonPrimitive() ? content.getAsString() : content.toString();
        } catch (Exception e) {
            return request.getDefaultContent();
        }
    }

    public static synchronized List<String> getRequestedMboxes() {
        return new ArrayList<>(requestedMboxes);
    }
}
