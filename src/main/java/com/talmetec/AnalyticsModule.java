/*
 * Exposes the analytics helpers to JavaScript under the module name RNSecLibAnalytics, and every
 * bridged method delegates straight to AnalyticsHelper, which owns all state. Launch timing needs
 * launch to be called from native code first and appDidLaunch later from JavaScript; after that,
 * getAppLaunchTime reports the measured value. The hang-monitor methods take a key that
 * AnalyticsHelper normalizes, while the other methods take an instance name that selects a library
 * instance.
 */
package com.talmetec;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class AnalyticsModule extends ReactContextBaseJavaModule {

    /**
     * Must match the name JavaScript looks up and the name AnalyticsPackage registers and compares
     * against in getModule.
     */
    public static final String NAME = "RNSecLibAnalytics";

    AnalyticsModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }


    @Override
    public String getName() {
        return NAME;
    }


    /**
     * Not annotated with ReactMethod, so JavaScript cannot reach it; native startup code calls it
     * to start the launch clock that appDidLaunch stops.
     */
    public static void launch() {
        AnalyticsHelper.markLaunchStart();
    }

    /**
     * Has an effect only once per process and only after launch has been called; see
     * AnalyticsHelper.reportAppLaunch.
     */
    @ReactMethod
    public static void appDidLaunch(Double currentTimeMs, String instanceName) {
        AnalyticsHelper.reportAppLaunch(currentTimeMs, instanceName);
    }

    /**
     * Converts the stored milliseconds to seconds, so 1500 becomes 1.5; resolves 0.0 before any
     * launch is reported.
     */
    @ReactMethod
    public static void getAppLaunchTime(Promise promise) {
        promise.resolve(AnalyticsHelper.launchDuration / 1000.0);
    }

    @ReactMethod
    public static void appendSession(String stringUrl, String instanceName, Promise promise) {
        AnalyticsHelper.appendSessionUrl(stringUrl, instanceName, promise);
    }

    @ReactMethod
    public static void configureNetworkMonitoring(Boolean enabled, String instanceName) {
        AnalyticsHelper.setNetworkMonitored(enabled, instanceName);
    }

    @ReactMethod
    public static void startUITrace(String traceName, String instanceName) {
        AnalyticsHelper.startUiTrace(traceName, instanceName);
    }

    @ReactMethod
    public static void endUITrace(String instanceName) {
        AnalyticsHelper.endUiTrace(instanceName);
    }

    /**
     * The Boolean is unboxed when passed on, enabling or stopping the hang tracker for this key
     * and creating it if needed.
     */
    @ReactMethod
    public static void setUIHangMonitor(Boolean enabled, String key) {
        AnalyticsHelper.setHangMonitor(enabled, key);
    }

    /**
     * Resolves a Long of accumulated hang milliseconds, null when the tracker is stopped or has
     * nothing, or "N/A" when no tracker exists for the key.
     */
    @ReactMethod
    public static void getHangDuration(String key, Promise promise) {
        AnalyticsHelper.resolveHangDuration(key, promise);
    }

    @ReactMethod
    public static void resetUIHangMonitor(String key) {
        AnalyticsHelper.resetHangMonitor(key);
    }

    @ReactMethod
    public static void setTraceIdKey(String traceKey, String instanceName) {
        AnalyticsHelper.applyTraceIdKey(traceKey, instanceName);
    }

    @ReactMethod
    public static void logEvent(String eventType, String category, String action, String label, String value, ReadableMap params, String instanceName) {
        AnalyticsHelper.logEvent(eventType, category, action, label, value, params, instanceName);
    }

    @ReactMethod
    public static void startTimer(String milestone, Integer timelineId, Double timestamp, String instanceName) {
        AnalyticsHelper.startTimer(milestone, timelineId, timestamp, instanceName);
    }

    @ReactMethod
    public static void stopTimer(Integer timelineId, Double currentTimeMs, String instanceName) {
        AnalyticsHelper.stopTimer(timelineId, currentTimeMs, instanceName);
    }

    @ReactMethod
    public static void logForegroundEvent(String logMessage, String instanceName) {
        AnalyticsHelper.logForegroundEvent(logMessage, instanceName);
    }

    @ReactMethod
    public static void logCustomEvent(String category, String action, String label, String value, ReadableMap params, String instanceName) {
        AnalyticsHelper.logCustomEvent(category, action, label, value, params, instanceName);
    }

    @ReactMethod
    public static void logStayTime(String pageName, Double timeSpent, String instanceName) {
        AnalyticsHelper.logStayTime(pageName, timeSpent, instanceName);
    }

    /**
     * Logs the start and end of a request in one call with a generated id; use requestMetricsStart
     * and requestMetricsEnd with a shared eventId to report them separately.
     */
    @ReactMethod
    public static void requestMetrics(String endpoint, String method, ReadableMap requestParams, int status, ReadableMap responseMetrics, String errorCode, String instanceName) {
        AnalyticsHelper.logRequestMetrics(endpoint, method, requestParams, status, responseMetrics, errorCode, instanceName);
    }

    @ReactMethod
    public static void requestMetricsStart(int eventId, String endpoint, String method, ReadableMap requestParams, String instanceName) {
        AnalyticsHelper.startNetworkRequest(eventId, endpoint, method, requestParams, instanceName);
    }

    @ReactMethod
    public static void requestMetricsEnd(int eventId, int status, ReadableMap responseMetrics, String errorCode, String instanceName) {
        AnalyticsHelper.endNetworkRequest(eventId, status, responseMetrics, errorCode, instanceName);
    }

    /**
     * The promise resolves with null after the components are handed to the library.
     */
    @ReactMethod
    public static void logComponents(ReadableMap components, String instanceName, Promise promise) {
        AnalyticsHelper.logComponents(components, instanceName, promise);
    }


}
