/*
 * Records ranged beacons in a session tracker and sends the tracked sessions through an uploader,
 * limited by a time threshold that grows while the network is offline. Each rangedBeacon call
 * records the sighting, then uploads only if no attempt is recorded or the last one is older than
 * multiplier times threshold seconds. The Builder checks the API config, then builds one
 * NetworkMonitor that the API client and the manager share.
 */
package com.radiusnetworks.statuskit;

import android.content.Context;

import com.radiusnetworks.statuskit.api.StatusKitApi;

import java.util.Calendar;

/**
 * Manages the connection between the database tracker
 * and the api uploader, with a configurable time threshold
 *
 */
public final class StatusKitManager {
    public static final int DEFAULT_THRESHOLD_SECONDS = 120;

    // The number of times the uploadThresholdSeconds should be multiplied to
    // determine if an upload attempt should happen.
    private volatile int mThresholdMultiplier;

    private final int mThresholdSeconds;
    private final SessionTracker mTracker;
    private final SessionUploader mUploader;
    private final NetworkMonitor mNetworkMonitor;

    StatusKitManager(SessionTracker tracker, SessionUploader uploader, NetworkMonitor nm, int seconds) {
        mTracker = tracker;
        mThresholdSeconds = seconds;
        mUploader = uploader;
        mNetworkMonitor = nm;

        // Starting at one makes the first wait exactly the configured threshold.
        mThresholdMultiplier = 1;
    }

    public void rangedBeacon(TrackableBeacon beacon, Calendar rangedAt) {
        // The sighting is recorded before the time check, so any upload it triggers already
        // includes it.
        mTracker.rangedBeacon(beacon, rangedAt);
        bufferedUpload();
    }

    /**
     * Skips the time check but still honours the offline state.
     */
    public void uploadEvents() {
        if(mNetworkMonitor.isOffline()) {
            // Each offline call widens the wait: with 120 seconds, two offline calls raise the
            // multiplier from 1 to 3, so the next upload needs the last attempt to be over 360
            // seconds old.
            mThresholdMultiplier = mThresholdMultiplier + 1;
        } else {
            mThresholdMultiplier = 1;
            mUploader.uploadEvents(mTracker);
        }
    }

    private void bufferedUpload() {
        if (!isTimeToUpload()) {
            return;
        }
        uploadEvents();
    }

    private boolean isTimeToUpload() {
        Calendar last = mUploader.getLastUploadAttempt();
        // A null attempt time means nothing has been tried yet, so an upload happens at once;
        // before() is strict, so an attempt exactly at the cutoff waits.
        return last == null || last.before(secondsAgo(mThresholdMultiplier * mThresholdSeconds));

    }

    private Calendar secondsAgo(int seconds) {
        // Calendar.add rolls over minute, hour and day boundaries, so any number of seconds can be
        // subtracted.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.SECOND, -seconds);
        return now;
    }

    public static final class Builder {
        /**
         * With matches() this pattern covers the whole string, so both "" and whitespace-only
         * values count as empty.
         */
        private static final String EMPTY_STRING = "\\A\\s*\\z";

        private final ApiConfig mApiConfig;
        private final Context mContext;

        private boolean mAllowCellularData;
        private int mUploadThresholdSeconds;
        private Integer mTeamId;

        public static ApiConfig asApiConfig(String url, String token) {
            if( url == null || token == null ) {
                throw new NullPointerException("url and token cannot be null");
            }
            if( isEmpty(url) || isEmpty(token) ) {
                throw new IllegalArgumentException("url and token cannot be empty strings");
            }

            return new ApiConfig() {
                public String getUrl() {
                    return url;
                }

                public String getToken() {
                    return token;
                }
            };
        }

        private static SessionTracker createDatabaseTracker(Context context, Integer teamId) {
            return new SQLiteSessionTrackerImpl(context, teamId);
        }

        private static SessionUploader createQueuedUploader(ApiConfig config, NetworkMonitor nm) {
            return new SessionUploaderImpl(new StatusKitApi(config, nm));
        }

        private static boolean isEmpty(String value) {
            // Null is treated the same as blank.
            return value == null || value.matches(EMPTY_STRING);
        }

        /**
         * Defaults are no team id, cellular data allowed and a 120-second threshold.
         */
        public Builder(Context context, ApiConfig config) {
            mContext = context;
            mApiConfig = config;
            mTeamId = null;
            mAllowCellularData = true;
            mUploadThresholdSeconds = DEFAULT_THRESHOLD_SECONDS;
        }

        public Builder allowCellularData(boolean allow) {
            mAllowCellularData = allow;
            return this;
        }

        public Builder teamId(Integer teamId) {
            mTeamId = teamId;
            return this;
        }

        public Builder uploadThresholdSeconds(int uploadThresholdSeconds) {
            mUploadThresholdSeconds = uploadThresholdSeconds;
            return this;
        }

        public StatusKitManager build() {
            // A caller-supplied ApiConfig is only checked here, so blank or null values from it
            // fail at build time.
            if( isEmpty(mApiConfig.getToken()) || isEmpty(mApiConfig.getUrl()) ) {
                throw new UnsupportedOperationException("The API Config is missing settings.");
            }

            // The cellular setting is fixed into this monitor, which the API client and the
            // manager both use.
            final NetworkMonitor nm = new NetworkMonitor(mContext, mAllowCellularData);

            return new StatusKitManager(createDatabaseTracker(mContext, mTeamId),
                    createQueuedUploader(mApiConfig, nm),
                    nm,
                    mUploadThresholdSeconds
            );
        }
    }

}
