/*
 * Static bridge between JavaScript-facing calls and the analytics library. Each public method
 * resolves a library instance from an instance name through getSecLib and forwards its arguments.
 * Along the way it converts React maps to string maps and JavaScript doubles to longs. Launch
 * timing is kept in static fields, and markLaunchStart must run before reportAppLaunch can record
 * anything. Hang tracking lives in a static map of HangTracker objects keyed by normalized
 * instance name: setHangMonitor creates entries, while the duration, reset and stay-time methods
 * only read or reset existing ones.
 */
package com.talmetec;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.ixvoza.lib.seclibng.SecLib;
import com.ixvoza.lib.seclibng.analytics.AnalyticsEtxKt;
import com.ixvoza.lib.seclibng.analytics.enums.EventType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

public abstract class AnalyticsHelper{

    /**
     * Set after the first successful launch report, so later calls to reportAppLaunch do nothing
     * for the rest of the process.
     */
    public static Boolean launchReported = false;
    /**
     * Milliseconds between markLaunchStart and the end time passed to reportAppLaunch; stays 0
     * until a launch is reported.
     */
    public static long launchDuration = 0L;
    public static String appVersion = "NA";
    /**
     * Wall-clock start in milliseconds; 0 means no launch is pending, which reportAppLaunch checks
     * before timing anything.
     */
    public static long launchStartTime = 0L;
    /**
     * Timeline id used for the launch timer; markLaunchStart and reportAppLaunch each replace it
     * with a fresh randomId.
     */
    public static int sessionId = 987654321;
    /**
     * Hang trackers keyed by the normalizeKey result, shared by every caller of the class.
     */
    public static HashMap<String, HangTracker> hangTrackers;

    static  {
        hangTrackers = new HashMap<>();
    }

    /**
     * A null or empty name selects the library's default instance; any exception from the lookup
     * yields null, which callers forward as is.
     */
    private static SecLib getSecLib(String s_) {
        try {
            if (s_ == null || s_.length() == 0) {
                return SecLib.getInstance();
            }
            return SecLib.getInstance(s_);
        } catch (Exception _err) {
            return null;
        }
    }

    /**
     * Maps null or empty names to "default", so every unnamed caller shares one hang tracker.
     */
    private static String normalizeKey(String s_) {
        if (s_ == null || s_.length() == 0) {
            return "default";
        }
        return s_;
    }

    /**
     * Names are matched exactly and case-sensitively; anything unlisted maps to EventType.NA, and
     * "UIControl" maps to UI_CLICKS.
     */
    private static EventType toEventType(String logType) {

        switch (logType) {
            case "Network":
                return EventType.NETWORK;
            case "Crash":
                return EventType.CRASH;
            case "Page":
                return EventType.PAGE;
            case "Notification":
                return EventType.NOTIFICATION;
            case "Application":
                return EventType.APPLICATION;
            case "Component":
                return EventType.COMPONENT;
            case "UICustom":
                return EventType.UI_CUSTOM;
            case "UISwipe":
                return EventType.UI_SWIPE;
            case "UIChange":
                return EventType.UI_CHANGE;
            case "UIControl":
                return EventType.UI_CLICKS;
            default:
                return EventType.NA;
        }

    }

    /**
     * Every value is flattened with toString. A null map gives an empty map, and a null value
     * inside the map becomes "null".
     */
    private static HashMap toStringMap(ReadableMap params) {
        HashMap hashMap = new HashMap();
        if (params == null) {
            return hashMap;
        }
        for (Map.Entry<String, Object> entry : params.toHashMap().entrySet()) {
            hashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return hashMap;
    }

    /**
     * Math.random is in [0, 1), so the result lies in 100000000..999999998 and always has nine
     * digits; for 0.5 it is 449999999.5 + 100000000 = 549999999.5, truncated to 549999999.
     */
    public static int randomId() {
        return (int) ((Math.random() * 899999999.0d) + 100000000.0d);
    }

    /**
     * The null argument is passed straight to the library; NetworkClientFactory installs the
     * returned interceptor on each client it builds.
     */
    public static Interceptor getNetworkInterceptor() {
        return AnalyticsEtxKt.getNetworkInterceptor(null);

    }

    public static void startUiTrace(String traceName, String instanceName) {
        AnalyticsEtxKt.startUITrace(AnalyticsHelper.getSecLib(instanceName), traceName);
    }

    public static void endUiTrace(String instanceName) {
        AnalyticsEtxKt.endUITrace(AnalyticsHelper.getSecLib(instanceName));
    }

    /**
     * Creates the tracker for this key on first use, so later enable or disable calls act on the
     * same tracker and its accumulated duration.
     */
    public static void setHangMonitor(boolean enabled, String instanceName) {
        String uid = AnalyticsHelper.normalizeKey(instanceName);
        if (!hangTrackers.containsKey(uid)) {
            hangTrackers.put(uid, new HangTracker());
        }
        if (enabled) {
            hangTrackers.get(uid).start();
        } else {
            hangTrackers.get(uid).stop();
        }

    }

    /**
     * Resolves "N/A" when no tracker exists for the key, otherwise the tracker's value, which is
     * null while it is stopped or has nothing accumulated.
     */
    public static void resolveHangDuration(String instanceName, Promise promise) {
        String uid = AnalyticsHelper.normalizeKey(instanceName);
        if (hangTrackers.containsKey(uid)) {
            promise.resolve(hangTrackers.get(uid).getHangDuration());
        }else{
            promise.resolve("N/A");
        }
    }

    /**
     * Does nothing when setHangMonitor has never been called for this key.
     */
    public static void resetHangMonitor(String instanceName) {
        String uid = AnalyticsHelper.normalizeKey(instanceName);
        if (hangTrackers.containsKey(uid)) {
            hangTrackers.get(uid).reset();
        }
    }

    public static void applyTraceIdKey(String traceKey, String instanceName) {
        AnalyticsEtxKt.setTraceIdKey(AnalyticsHelper.getSecLib(instanceName), traceKey);
    }

    /**
     * JavaScript numbers arrive boxed; the timestamp is truncated to whole milliseconds, so 1712.9
     * becomes 1712.
     */
    public static void startTimer(String milestone, Integer timelineId, Double timestamp, String instanceName) {
        AnalyticsEtxKt.startTimer(AnalyticsHelper.getSecLib(instanceName), milestone, timelineId.intValue(), timestamp.longValue());
    }

    public static void stopTimer(Integer timelineId, Double currentTimeMs, String instanceName) {
        AnalyticsEtxKt.stopTimer(AnalyticsHelper.getSecLib(instanceName), timelineId.intValue(), currentTimeMs.longValue());
    }

    public static void setNetworkMonitored(Boolean enabled, String instanceName) {
        AnalyticsEtxKt.setNetworkMonitoredStatus(AnalyticsHelper.getSecLib(instanceName), enabled);
    }

    /**
     * Resolves the promise with the library's rewritten URL as a string; an unparsable string
     * rejects it with the MalformedURLException instead.
     */
    public static void appendSessionUrl(String stringUrl, String instanceName, Promise promise) {
        try {
            promise.resolve(AnalyticsEtxKt.appendSession(AnalyticsHelper.getSecLib(instanceName), new URL(stringUrl)).toString());
        } catch (MalformedURLException e) {
            promise.reject(e);
        }
    }

    /**
     * Picks a new timeline id and records the start time that reportAppLaunch later measures
     * against.
     */
    public static void markLaunchStart() {
        sessionId = randomId();
        launchStartTime = System.currentTimeMillis();


    }

    /**
     * Runs at most once per process and only after markLaunchStart. With a start of 10000 and
     * currentTimeMs 11500.7, launchDuration is 11500 - 10000 = 1500 ms. The library then receives
     * a timer on sessionId from 10000 to 11500, plus an Application event whose label is
     * appVersion.
     */
    public static void reportAppLaunch(Double currentTimeMs, String instanceName) {
        if (!launchReported && launchStartTime != 0L) {
            long endTimeSnapshot = currentTimeMs.longValue();
            launchDuration = endTimeSnapshot - launchStartTime;
            AnalyticsEtxKt.startTimer(AnalyticsHelper.getSecLib(instanceName), "AppLaunch", sessionId, launchStartTime);
            AnalyticsEtxKt.stopTimer(AnalyticsHelper.getSecLib(instanceName), sessionId, endTimeSnapshot);
            AnalyticsHelper.logEvent("Application", "NA", "App launched", appVersion, "NA", null,instanceName);
            // The flag blocks repeat reports; the start time is cleared and a new id drawn so the
            // launch timeline id is not handed out again.
            launchReported = true;
            launchStartTime = 0L;
            sessionId = randomId();
        }
    }

    /**
     * Flattens params to strings and maps logType to an EventType before forwarding; the null in
     * the seventh position is the slot that logStayTime fills with a hang duration.
     */
    public static void logEvent(String logType, String category, String action, String label, String value, ReadableMap params, String instanceName) {
        HashMap stringMap = AnalyticsHelper.toStringMap(params);
        AnalyticsEtxKt.logEvent(AnalyticsHelper.getSecLib(instanceName), AnalyticsHelper.toEventType(logType), category, action, label, value, null, stringMap);
    }

    public static void logForegroundEvent(String message, String instanceName) {
        AnalyticsHelper.logEvent("Application", "NA", "Application send to Foreground", message, null, null, instanceName);
    }

    public static void logCustomEvent(String category, String action, String label, String value, ReadableMap params, String instanceName) {
        HashMap stringMap = AnalyticsHelper.toStringMap(params);
        AnalyticsEtxKt.logCustomEvent(AnalyticsHelper.getSecLib(instanceName), category, action, label, value, stringMap);
    }

    /**
     * Reads and then resets the tracker, so each stay-time event carries only hang time since the
     * previous report or reset. A timeSpent of 2.5 gives the action "2.5 sec" and 3 gives "3.0
     * sec", because a Double is concatenated.
     */
    public static void logStayTime(String pageName, Double timeSpent, String instanceName) {
        Long hangDuration = null;
        String uid = AnalyticsHelper.normalizeKey(instanceName);
        if (hangTrackers.containsKey(uid)) {
            hangDuration = hangTrackers.get(uid).getHangDuration();
            hangTrackers.get(uid).reset();
        }

        AnalyticsEtxKt.logEvent(AnalyticsHelper.getSecLib(instanceName), AnalyticsHelper.toEventType("Page"), "Stay Time", timeSpent + " sec", pageName, "NA", hangDuration, null);
    }

    /**
     * Makes the React Native network module build its OkHttp clients through NetworkClientFactory,
     * which adds the analytics interceptor; only clients created after this call are affected.
     */
    public static void installNetworkClient() {
        OkHttpClientProvider.setOkHttpClientFactory(new NetworkClientFactory());
    }

    /**
     * Reports a whole request in one call: a fresh randomId ties the start and end events
     * together, and the response map is sent as HashMap toString text such as {size=12}.
     */
    public static void logRequestMetrics(String endpoint, String method, ReadableMap requestParams, int status, ReadableMap responseMetrics, String errorCode, String instanceName) {
        int randomId = randomId();
        AnalyticsEtxKt.startNetworkEvent(AnalyticsHelper.getSecLib(instanceName), randomId, endpoint, method, AnalyticsHelper.toStringMap(requestParams));
        AnalyticsEtxKt.logNetworkEvent(AnalyticsHelper.getSecLib(instanceName), randomId, status, AnalyticsHelper.toStringMap(responseMetrics).toString(), null, errorCode);
    }

    /**
     * Split form of logRequestMetrics: the caller supplies eventId and must pass the same id to
     * endNetworkRequest.
     */
    public static void startNetworkRequest(int eventId, String endpoint, String method, ReadableMap requestParams, String instanceName) {
        AnalyticsEtxKt.startNetworkEvent(AnalyticsHelper.getSecLib(instanceName), eventId, endpoint, method, AnalyticsHelper.toStringMap(requestParams));
    }

    public static void endNetworkRequest(int eventId, int status, ReadableMap responseMetrics, String errorCode, String instanceName) {

        AnalyticsEtxKt.logNetworkEvent(AnalyticsHelper.getSecLib(instanceName), eventId, status, AnalyticsHelper.toStringMap(responseMetrics).toString(), null, errorCode);
    }

    /**
     * Resolves with null once the call to the library returns, so JavaScript can await the
     * hand-off.
     */
    public static void logComponents(ReadableMap components, String instanceName, Promise promise) {
        AnalyticsEtxKt.logComponents(AnalyticsHelper.getSecLib(instanceName), AnalyticsHelper.toStringMap(components));
        promise.resolve(null);
    }

}
