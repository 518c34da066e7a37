package com.dalnonex.mpulse.android;

import android.content.Context;

import com.dalnonex.mpulse.android.beacons.MPAppLaunchBeacon;
import com.dalnonex.mpulse.android.demographics.MPDemographics;
import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.MPNotificationCenter;
import com.dalnonex.mpulse.core.MPulseInternal;
import com.dalnonex.mpulse.core.config.MPConfig;

import java.net.URL;

/**
 * Singleton API for the mPulse Boomerang library
 */
public class MPulse extends MPulseInternal implements MPNotificationCenter.MPNotificationCenterObserver {

    private static final String LOG_TAG = "MPulse (Android)";

    /**
     * Initializes the mPulse library and returns its singleton instance.
     *
     * @param apiKey mPulse API key
     * @return MPulse singleton instance for mPulse usage
     */
    @Deprecated
    public static MPulse initializeWithAPIKey(String apiKey) {
        // The deprecated overloads pass no context, so any context set earlier stays in place.
        return initializeWithAPIKey(apiKey, null, null);
    }

    /**
     * Initializes the mPulse library and returns its singleton instance with additional api_url used for
     * communication with the mPulse Boomerang server.
     *
     * @param apiKey mPulse API key
     * @param api_url api_url used for URL
     * @return MPulse singleton instance for mPulse usage
     */
    @Deprecated
    public static MPulse initializeWithAPIKey(String apiKey, URL api_url) {
        return initializeWithAPIKey(apiKey, api_url, null);
    }

    /**
     * Initializes the mPulse library and returns its singleton instance with Context used for
     * communication with the mPulse Boomerang server.
     *
     * @param apiKey mPulse API key
     * @param context_ Context of application
     * @return MPulse singleton instance for mPulse usage
     */
    public static MPulse initializeWithAPIKey(String apiKey, Context context_) {
        return initializeWithAPIKey(apiKey, null, context_);
    }

    /**
     * Initializes the mPulse library and returns its singleton instance.
     *
     * @param apiKey mPulse API key
     * @param api_url api_url
     * @param context_ Context of application
     * @return MPulse singleton instance for mPulse usage
     */
    public static MPulse initializeWithAPIKey(String apiKey, URL api_url, Context context_) {

        // Called first so the singleton, its notification observer, the library name and
        // demographics exist even if initialization below fails.
        MPulse.sharedInstance();

        // A null context leaves any previously set MPContext unchanged.
        if (context_ != null) {
            MPContext.initializeWithContext(context_);
        }

        try {
            // When no api_url is given, the default config endpoint is used.
            MPulseInternal.initializeWithAPIKey(apiKey, api_url != null ? api_url : new URL("https://c.go-mpulse.net/api/config.json"));
        } catch (Exception ex) {
            // Failures are logged, not thrown, so callers still receive the instance.
            MPLog.warn(LOG_TAG, "Unable to initialize. Exception occurred.", ex);
        }

        return (MPulse) mPulseInstance;
    }

    /**
     * Get the mPulse shared instance of MPulse.
     * If mPulse has already been initialized, calling this method will return the shared instance of MPulse.
     * Never use this to initialize MPulse: Use [initWithApiKey...] instead.
     *
     * @return The mPulse shared instance
     */
    public static MPulse sharedInstance() {
        synchronized (sharedLockObject) {
            if (mPulseInstance == null) {
                mPulseInstance = new MPulse();
                // The observer is registered only when the instance is created. Each
                // "SessionIDRefreshed" notification therefore sends exactly one app launch beacon.
                MPNotificationCenter.defaultCenter().addObserver((MPulse) mPulseInstance, "SessionIDRefreshed");
                // Set the platform specific library name
                try {
                    MPConfig.sharedInstance().setLibraryName("android");
                }
                catch (Exception ex) {
                    // A failure here is logged and does not stop the instance from being set up.
                    MPLog.warn(LOG_TAG, "Unable to set library name. Exception occurred.", ex);
                }
                MPDemographics.sharedInstance(); // Initialize the demographics
            }
        }
        return (MPulse) mPulseInstance;
    }

    /**
     * Receives the session ID refresh notification and sends an app launch beacon.
     *
     * @param payload Any data that came with the notification
     */
    @Override
    public void onNotification(final MPNotificationCenter.MPNotification payload) {
        // The payload is not read. Every refresh triggers the same beacon.
        MPAppLaunchBeacon.sendBeacon();
    }
}
