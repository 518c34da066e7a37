/*
 * Gathers analytics records that have not been uploaded yet, builds them into one JSON body and
 * posts it to the kit's analytics URL on a background thread, retrying after failures with growing
 * delays. handlePostAnalytics sets a volatile flag and posts a runnable to the handler. The
 * runnable calls doPostAnalytics only while that flag is set, and doPostAnalytics runs an
 * AsyncTask on one shared worker thread. doInBackground builds and sends the body using a captured
 * timestamp. onPostExecute then marks records up to that same timestamp as uploaded and prunes old
 * data, or it schedules a retry.
 */
package com.radiusnetworks.proximity.analytics;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.radiusnetworks.device.DeviceMonitor;
import com.radiusnetworks.proximity.KitConfig;
import com.radiusnetworks.proximity.NetworkMonitor;
import com.radiusnetworks.proximity.ProximityKitManager;
import com.radiusnetworks.proximity.analytics.gen.Event;
import com.radiusnetworks.proximity.analytics.gen.GeoRegionSession;
import com.radiusnetworks.proximity.analytics.gen.RegionSession;
import com.radiusnetworks.proximity.api.AnalyticsAPI;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AnalyticsUploader {

    private static final String TAG = "AnalyticsUploader";

    /**
     * Time threshold for retries (30s)
     */
    private static final long MIN_POST_WAIT_TIME = 30 * 1000L;

    @NonNull
    private static final ExecutorService jobExecutor = Executors.newSingleThreadExecutor();

    @NonNull
    private final Analytics analytics;

    @NonNull
    private final Context context;

    @NonNull
    private final Handler analyticsPostHandler;

    /**
     * Volatile because doInBackground writes it on the worker thread while the handler-thread code
     * reads and sets it.
     */
    private volatile boolean mustPostAnalytics;
    /**
     * Counts consecutive failed uploads. Only onPostExecute changes it after construction, and it
     * returns to zero on success or once ten retries have been used.
     */
    private int retryCount;

    AnalyticsUploader(@NonNull Context context, @NonNull Analytics analytics) {
        this.mustPostAnalytics = false;
        this.retryCount = 0;
        // A Handler created with no arguments binds to the calling thread's Looper, so the
        // constructor must run on a thread that has one.
        this.analyticsPostHandler = new Handler();
        this.context = context;
        this.analytics = analytics;
    }

    /**
     * Gets a JSON object to send to our Analytics API.
     */
    @NonNull
    private JSONObject buildBody(@NonNull KitConfig kitConfig, @NonNull DeviceMonitor device, long threshold)
            throws JSONException {
        // Example: two region sessions and no geo sessions give a kitEvent holding region_sessions
        // and kit_id, wrapped in a one-element proximity_kit_events array. With no records at all,
        // data stays empty and gets no app_id, which doInBackground treats as nothing to send.
        JSONObject data = new JSONObject();
        JSONArray kitEvents = new JSONArray();
        JSONObject kitEvent = new JSONObject();
        JSONArray regionSessions = buildRegionSessionsJSON(threshold);
        if (regionSessions.length() > 0) {
            kitEvent.put("region_sessions", regionSessions);
        }
        JSONArray geoRegionSessions = buildGeoRegionSessionsJSON(threshold);
        if (geoRegionSessions.length() > 0) {
            kitEvent.put("geo_region_sessions", geoRegionSessions);
        }
        if (kitEvent.length() > 0) {
            kitEvent.put("kit_id", kitConfig.getKitId());
            kitEvents.put(kitEvent);
        }
        if (kitEvents.length() > 0) {
            data.put("proximity_kit_events", kitEvents);
        }
        JSONObject events = buildEventsJSON(threshold);
        // Copies only array values, so each event type becomes its own top-level key next to
        // proximity_kit_events.
        for (Iterator eventKeys = events.keys(); eventKeys.hasNext(); ) {
            String key = (String) eventKeys.next();
            if (events.has(key) && (events.get(key) instanceof JSONArray)) {
                data.put(key, events.get(key));
            }
        }
        if (data.length() > 0) {
            data.put("app_id", device.getAppId());
            data.put("partner_id", kitConfig.getPartnerId());
        }
        logd(TAG, "getAnalyticsJson: " + data.toString());
        return data;
    }

    private JSONArray buildRegionSessionsJSON(long threshold) throws JSONException {
        JSONArray regionSessions = new JSONArray();
        // The threshold is the upload time captured in doInBackground.
        // markSessionsAndEventsUploaded later gets the same value, so the records sent here are
        // the ones marked.
        List<RegionSession> regionSessionList = this.analytics.getRegionSessionsToBeUploaded(threshold);

        for (RegionSession region : regionSessionList) {
            regionSessions.put(region.toJSON());
        }
        return regionSessions;

    }

    private JSONArray buildGeoRegionSessionsJSON(long threshold) throws JSONException {
        JSONArray geoRegionSessions = new JSONArray();
        List<GeoRegionSession> geoRegionSessionList = this.analytics.getGeoRegionsToBeUploaded(threshold);

        for (GeoRegionSession region : geoRegionSessionList) {
            geoRegionSessions.put(region.toJSON());
        }
        return geoRegionSessions;
    }

    private JSONObject buildEventsJSON(long threshold) throws JSONException {
        List<Event> events = this.analytics.getEventsToBeUploaded(threshold);
        JSONObject json = new JSONObject();
        for (Event evt : events) {
            String eventType = evt.getEventType();
            // isNull is true for a missing key, so the first event of a type creates its array.
            // Events of types A, B, A give {A:[a1,a2], B:[b1]}.
            if (json.isNull(eventType)) {
                json.put(eventType, new JSONArray());
            }
            json.getJSONArray(eventType).put(evt.toJSON());
        }
        return json;
    }

    /**
     * Starts analytics retry mechanism.
     */
    void handlePostAnalytics() {
        // The flag keeps repeated calls from stacking runnables: a second call made while one is
        // already pending posts nothing.
        if (!this.mustPostAnalytics) {
            this.mustPostAnalytics = true;
            this.analyticsPostHandler.post(this.analyticsPostRunnable);
        }
    }

    void doPostAnalytics() {
        final KitConfig kitConfig = ProximityKitManager.getInstanceForApplication(this.context).kitConfig();
        final String analyticsURL = kitConfig.getAnalyticsURL();
        // With no URL the pending work is dropped. The flag is cleared and old data pruned, and
        // the code schedules no retry.
        if (analyticsURL == null) {
            logd(TAG, "Skipping analytic upload: No analytics URL set.");
            this.mustPostAnalytics = false;
            this.analytics.pruneOldData();
            return;
        }
        final AsyncTask<Void, Void, Boolean> thisTask = new AsyncTask<Void, Void, Boolean>() {
            private long uploadTime;

            @Override
            protected Boolean doInBackground(Void... voids) {
                mustPostAnalytics = false; // If our work made it 'dirty' again, it will be posted again.

                // The same timestamp serves as both the selection cutoff and the marking point, so
                // records added during the upload stay unmarked for the next run.
                uploadTime = System.currentTimeMillis();
                JSONObject json;
                try {
                    json = buildBody(kitConfig, new DeviceMonitor(), uploadTime);
                } catch (JSONException e) {
                    Log.e(TAG, "Error occurred while building analytic data", e);
                    return false;
                }
                // An empty body returns true, so onPostExecute still resets retries and prunes.
                if (json.length() == 0) {
                    return true;
                }
                NetworkMonitor monitor = new NetworkMonitor(context, kitConfig);
                // Being offline returns false, so it uses up one retry like a failed request.
                if (monitor.isOffline()) {
                    logd(TAG, "Skipping analytic upload: No available network.");
                    return false;
                }

                // Sending API call
                JSONObject data = null;
                try {
                    data = AnalyticsAPI.postDataJSON(json, analyticsURL, null);
                } catch (Exception e) {
                    Log.e(TAG, "Error occured while sending data to the server.", e);
                }
                // Any exception from postDataJSON leaves data null and counts as a failure. If the
                // response can't be formatted for the log, that JSONException also returns false,
                // even though the server answered.
                if (data != null) {
                    String str = null;
                    try {
                        str = data.toString(3);
                        logd("Analytics", "postAnalytics results: " + str);
                        return true;
                    } catch (JSONException e) {
                        Log.e("Analytics", "postAnalytics FAILED with JSONException. ", e);
                        return false;
                    }
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                if (result) {
                    // Success
                    retryCount = 0;
                    analytics.markSessionsAndEventsUploaded(this.uploadTime);
                    analytics.pruneOldData();
                } else {
                    // Error
                    Log.e("Analytics", "postAnalytics FAILED.");
                    // Retries wait 30, 60, ... up to 300 seconds, which is 1650 seconds in total
                    // across ten retries. Setting mustPostAnalytics here lets the delayed runnable
                    // pass its check.
                    if (retryCount < 10) {
                        // Sequential incremental timeout multiplier is used
                        mustPostAnalytics = true;
                        retryCount++;
                        analyticsPostHandler.postDelayed(analyticsPostRunnable, (long) retryCount * MIN_POST_WAIT_TIME);
                    } else {
                        // Stops scheduling new retries after the 10th failed upload attempt.
                        // Work is recovered at the next analytics submission.
                        retryCount = 0;
                    }
                }
            }

        };
        // Before Honeycomb, execute uses AsyncTask's default executor instead of the shared single
        // thread.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Parallel task execution not supported - use default AsyncTask behavior
            thisTask.execute();
        } else {
            // Parallel task execution supported - throw task in our private task executor
            // (One single dedicated thread)
            thisTask.executeOnExecutor(jobExecutor);
        }
    }

    /**
     * Debug logging wrapper.
     *
     * @param tag String tag (class name)
     * @param msg String logging message
     */
    static void logd(@NonNull String tag, @NonNull String msg) {
        // Only forwards to Analytics.logd, which decides whether the message is written.
        Analytics.logd(tag, msg);
    }

    @NonNull
    private final Runnable analyticsPostRunnable = new Runnable() {
        @Override
        public void run() {
            if (mustPostAnalytics) {
                doPostAnalytics();
            }
        }
    };
}
