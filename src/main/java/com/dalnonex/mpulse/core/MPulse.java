package com.dalnonex.mpulse.core;

import java.net.URL;

/**
 * mPulse offers a small, robust set of APIs that allows you to control many facets of
 * of beacon generation and uploading.
 */
@SuppressWarnings("unused")
public class MPulse extends MPulseInternal {
    
    private static final String LOG_TAG = "MPulse (Core)";
    
    /**
     * Retrieves the shared singleton instance of mPulse.
     *
     * @return The singleton instance
     */
    public static MPulse sharedInstance() {
        // Uses the lock shared through MPulseBase, so concurrent first calls create only one
        // instance.
        synchronized (sharedLockObject) {
            if (mPulseInstance == null) {
                mPulseInstance = new MPulse();
            }
        }

        return (MPulse)mPulseInstance;
    }

    /**
     * Set your API key and start mPulse regular beacons.
     *
     * @param apiKey - API Key should be copied from the app's mPulse tenancy Server Applications List page.
     * @return The shared instance MPulse object for chaining.
     */
    @SuppressWarnings("null")
    public static MPulse initializeWithAPIKey(String apiKey) {
        return initializeWithAPIKey(apiKey, null);
    }

    /**
     * Set your API key and start mPulse regular beacons.
     *
     * @param apiKey - API Key should be copied from the app's mPulse tenancy Server Applications List page.
     * @param mPulseServerURL The config server URL, or null for the default one.
     * @return The shared instance MPulse object for chaining.
     */
    @SuppressWarnings("null")
    public static MPulse initializeWithAPIKey(String apiKey, URL mPulseServerURL) {
        
        // Initialize the library
        sharedInstance();

        // The instance is created before this block, so callers get it back even if setup fails.
        try
        {
            // A null URL means DEFAULT_MPULSE_SERVER_URL.
            if (mPulseServerURL == null) {
                mPulseServerURL = new URL(DEFAULT_MPULSE_SERVER_URL);
            }
            
            MPulseInternal.initializeWithAPIKey(apiKey, mPulseServerURL);
        }
        catch (Exception ex)
        {
            // Failures are logged, not thrown.
            MPLog.warn(LOG_TAG, "Unable to initialize. Exception occurred.", ex);
        }
        
        return (MPulse)mPulseInstance;
    }
        
}
