// Stand-in for Google Analytics for Android (see GoogleAnalytics): keeps the hits sent, each
// with the screen name set at the time under "screenName".
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;
    private boolean exceptionReporting;
    private boolean autoActivityTracking;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public synchronized void enableAutoActivityTracking(boolean enable) {
        autoActivityTracking = enable;
    }

    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public synchronized void send(Map<String, String> hit) {
        Map<String, String> kept = new HashMap<>(hit);
        kept.put("screenName", screenName);
        hits.add(kept);
    }

    public synchronized List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
