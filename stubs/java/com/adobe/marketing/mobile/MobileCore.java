// Stand-in for Adobe Experience Platform Mobile (no registry serves the SDK). Nothing is sent;
// the states and actions tracked while the user has not opted out are kept, as "state:<name>"
// and "action:<name>" with their data, for a test to read.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {

    private static Application application;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static String advertisingIdentifier;
    private static boolean lifecycleRunning;
    private static final List<Map.Entry<String, Map<String, String>>> tracked = new ArrayList<>();

    private MobileCore() {
    }

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    public static synchronized Application getApplication() {
        return application;
    }

    public static synchronized void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static synchronized MobilePrivacyStatus getPrivacyStatus() {
        return privacyStatus;
    }

    public static synchronized void setAdvertisingIdentifier(String identifier) {
        advertisingIdentifier = identifier;
    }

    public static synchronized String getAdvertisingIdentifier() {
        return advertisingIdentifier;
    }

    public static synchronized void lifecycleStart(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
    }

    public static synchronized void lifecyclePause() {
        lifecycleRunning = false;
    }

    public static synchronized boolean isLifecycleRunning() {
        return lifecycleRunning;
    }

    public static void trackState(String state, Map<String, String> contextData) {
        track("state:" + state, contextData);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        track("action:" + action, contextData);
    }

    private static synchronized void track(String name, Map<String, String> contextData) {
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT) {
            tracked.add(new AbstractMap.SimpleEntry<>(name, contextData == null ? null : new HashMap<>(contextData)));
        }
    }

    public static synchronized List<Map.Entry<String, Map<String, String>>> getTracked() {
        return new ArrayList<>(tracked);
    }

    /** Answers the identities this stand-in knows, as JSON: the advertising identifier if set. */
    public static void getSdkIdentities(AdobeCallback<String> callback) {
        String id;
        synchronized (MobileCore.class) {
            id = advertisingIdentifier;
        }
        callback.call(id == null ? "{}" : "{\"advertisingIdentifier\":" + org.json.JSONObject.quote(id) + "}");
    }
}
