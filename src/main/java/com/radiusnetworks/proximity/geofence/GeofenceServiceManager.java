package com.radiusnetworks.proximity.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.radiusnetworks.proximity.analytics.Analytics;
import com.radiusnetworks.proximity.geofence.v4.LocationAdapter;
import com.radiusnetworks.proximity.geofence.v5.EventAdapter;

/**
 ***************************************************************************************************
 * Creates an appropriate implementation of the {@link GeofenceManager} for the version of the
 * Google Play Services Library found on the system.
 ***************************************************************************************************
 */
public class GeofenceServiceManager {
    private static final String TAG = "GeofenceServiceManager";

    // Debug logger functionality.
    @NonNull
    private static final DebugLogger sDebugLogger = new DebugLogger() {
        // Starts off, so logd output stays silent until debugOn is called.
        private boolean mDebug = false;

        @Override
        public void debugOn() {
            mDebug = true;
        }

        @Override
        public void debugOff() {
            mDebug = false;
        }

        @Override
        public boolean logd() {
            return mDebug;
        }

        @Override
        public void logd(final String tag, final String message) {
            // Messages sent while debugging is off are dropped, not buffered.
            if (!mDebug) {
                return;
            }

            Log.d(tag, message);
        }
    };

    // Minimum platform SDK supported.
    public static final int REQUIRED_MIN_SDK = 9;

    // Lowest supported Google Play Services Library version.
    public static final int MIN_GOOGLE_PLAY_VERSION = 4242000;
    @NonNull
    public static final String MIN_GOOGLE_PLAY_VERSION_FORMATTED = "4.2.42";

    // Highest supported Google Play Services Library version.
    public static final int MAX_GOOGLE_PLAY_VERSION = 12000000;
    @NonNull
    public static final String MAX_GOOGLE_PLAY_VERSION_FORMATTED = "< 12.0";

    // Messages for exceptions thrown and warnings logged.
    private static final String DEPRECATION_MESSAGE = "DEPRECATED: Google Play services version %d will no longer be supported after the next major release.";
    private static final String GOOGLE_VERSION_NAME_ERROR_MESSAGE = "Google Play services version must be registered in AndroidManifest.xml.";
    private static final String ALLOWING_UNSUPPORTED_GOOGLE_VERSION_MESSAGE = "Google Play version is not supported. Usage may cause unexpected runtime crashes.";
    private static final String SUPPORTED_GOOGLE_VERSION_ERROR_MESSAGE = "Only supported for Google Play Services Library versions " +
        MIN_GOOGLE_PLAY_VERSION_FORMATTED + " through " + MAX_GOOGLE_PLAY_VERSION_FORMATTED;
    private static final String MIN_SDK_ERROR_MESSAGE = "Not supported prior to SDK " + REQUIRED_MIN_SDK + ". Method invocation ignored.";

    /**
     * Guards only the first creation of sInstance. Once it is set, readers skip the lock through
     * the volatile field.
     */
    @NonNull
    private static final Object lock = new Object();

    @Nullable
    private static volatile GeofenceManager sInstance = null;

    /**
     * Replaced in newInstance to match the chosen adapter. Until then the stub below answers.
     */
    @NonNull
    private static GeofenceTransitionAdapter sTransitions;

    static {
        // Set a stubbed unknown implementation ready to receive transitions.
        //
        sTransitions = new GeofenceTransitionAdapter() {
            @Override
            public GeofenceTransition newGeofenceTransition(final Intent intent) {
                // Returns null, so getGeofenceTransition yields null until getGeofenceManager has
                // succeeded once.
                GeofenceServiceManager.logd(TAG, "Received request to process geofence intent but adapter is not set: " + intent.toString());
                return null;
            }
        };

    }

    /**
     * Returns an instance of the {@link GeofenceManager} attuned to the Google Play Services Library
     * found on the device.
     *
     * @param context the context from which to create the monitor.
     * @param allowUnsupportedGooglePlay flag determining whether or not to overlook lack of support
     *                                   for the minimum required Google Play Services version of
     *                                   this library or support for the current SDK.
     * @return an instance of the {@link GeofenceManager} for the current device.
     * @throws GooglePlayServicesException if the Google Play version or the SDK of the device are
     *                                     outside the reference areas supported by this library.
     */
    @NonNull
    public static GeofenceManager getGeofenceManager(@NonNull final Context context,
                                                     final boolean allowUnsupportedGooglePlay) throws GooglePlayServicesException {
        // Double-checked locking. The volatile read avoids locking once an instance exists, and
        // the second read inside the lock stops two threads from both creating one.
        GeofenceManager instance = sInstance;

        if (instance == null) {
            synchronized(lock) {
                instance = sInstance;
                if (instance == null) {
                    // The prerequisites run first, so an exception leaves sInstance null and a
                    // later call tries again. Once an instance is set, the context and flag of
                    // later calls are ignored.
                    instance = newInstance(context, checkGeofencingPrerequisites(context, allowUnsupportedGooglePlay), allowUnsupportedGooglePlay);
                    sInstance = instance;
                }
            }
        }

        return instance;
    }

    /**
     * Creates an instance of the {@link GeofenceManager} attuned to the Google Play Services Library
     * found on the device.
     *
     * @param context the context from which to create the monitor.
     * @param version the version of the Google Play Services Library found on the device.
     * @param allowUnsupportedGooglePlay flag determining whether or not to overlook lack of support
     *                                   for the minimum required Google Play Services version of
     *                                   this library or support for the current SDK.
     * @return an instance of the {@link GeofenceManager} for the current device.
     * @throws GooglePlayServicesException if the Google Play version has no matching implementation
     *                                     and unsupported versions are not allowed.
     */
    @NonNull
    private static GeofenceManager newInstance(@NonNull final Context context,
                                               final int version, final boolean allowUnsupportedGooglePlay) throws GooglePlayServicesException {
        // Pending intent for the service which will act as the geofence callback.
        //
        final PendingIntent pendingIntent = PendingIntent.getService(
            context,
            0,
            new Intent(context, GeofenceService.class),
            PendingIntent.FLAG_UPDATE_CURRENT);

        final GooglePlayAdapter adapter;

        // The PendingIntent above uses request code 0 with FLAG_UPDATE_CURRENT, so every call
        // targets the same GeofenceService intent. Codes map to the highest bundle not above them:
        // 8400000 gives 8 and 12500000 gives 11.
        switch (getGeofenceManagerVersion(version)) {
            case 11:
                adapter = new com.radiusnetworks.proximity.geofence.v11.GooglePlayAdapter(context, pendingIntent);
                sTransitions = com.radiusnetworks.proximity.geofence.v11.EventAdapter.getInstance();
                break;

            case 8:
                adapter = new com.radiusnetworks.proximity.geofence.v8.GooglePlayAdapter(context, pendingIntent);
                sTransitions = com.radiusnetworks.proximity.geofence.v8.EventAdapter.getInstance();
                break;

            case 5:
                Log.w(TAG, String.format(DEPRECATION_MESSAGE, version));
                adapter = new com.radiusnetworks.proximity.geofence.v5.GooglePlayAdapter(context, pendingIntent);
                sTransitions = EventAdapter.getInstance();
                break;

            case 4:
                Log.w(TAG, String.format(DEPRECATION_MESSAGE, version));
                adapter = new com.radiusnetworks.proximity.geofence.v4.GooglePlayAdapter(context, pendingIntent);
                sTransitions = LocationAdapter.getInstance();
                break;

            // Reached for codes below 4000000. Through getGeofenceManager this happens only with
            // allowUnsupportedGooglePlay set, because checkGeofencingPrerequisites rejects such
            // codes otherwise. The newest bundle is then tried.
            default:
                if (allowUnsupportedGooglePlay) {
                    adapter = new com.radiusnetworks.proximity.geofence.v11.GooglePlayAdapter(context, pendingIntent);
                    sTransitions = com.radiusnetworks.proximity.geofence.v11.EventAdapter.getInstance();
                } else {
                    throw new GooglePlayServicesException(GOOGLE_VERSION_NAME_ERROR_MESSAGE);
                }
                break;
        }

        // Every branch that does not throw assigns sTransitions first, so transitions are decoded
        // by the same bundle as the adapter.
        return GeofenceManager.getInstanceForApplication(context, adapter)
            .useAnalyticsLogger(Analytics.getInstanceForApplication(context).getAnalyticsLogger())
            .useDebugLogger(sDebugLogger);
    }

    /**
     * Return a new geofence event instance defining the current event.
     *
     * @param intent the {@link Intent} broadcast from the geofence service.
     * @return a new geofence event based on the version of the Google Play Services library.
     */
    @NonNull
    public static GeofenceTransition getGeofenceTransition(@NonNull final Intent intent) {
        // Uses the adapter chosen by the last newInstance. Before that, the stub returns null.
        return sTransitions.newGeofenceTransition(intent);
    }

    /**
     * Verifies the device meets the requirements for geofencing and returns the Google Play
     * Services Library version code found.
     *
     * @param context the context from which to read the Google Play Services Library version.
     * @param allowUnsupportedGooglePlay flag determining whether or not to overlook lack of support
     *                                   for the minimum required Google Play Services version of
     *                                   this library.
     * @return the Google Play Services Library version code declared in the manifest.
     * @throws GooglePlayServicesException if the Google Play version or the SDK of the device are
     *                                     outside the reference areas supported by this library.
     */
    private static int checkGeofencingPrerequisites(@NonNull final Context context,
                                                    final boolean allowUnsupportedGooglePlay) throws GooglePlayServicesException {

        // Find out what version of the Google Services library we are dealing with.
        //
        final int version = getGooglePlayServicesLibraryVersionCode(context);
        // Logged before the SDK check, so the code appears in debug output even when the SDK is
        // rejected.
        logd(TAG, "GOOGLE_PLAY_SERVICES_VERSION_CODE = " + version);

        // Verify the platform SDK version meets minimum requirements.
        //
        if (Build.VERSION.SDK_INT < REQUIRED_MIN_SDK) {
            throw new GooglePlayServicesException(MIN_SDK_ERROR_MESSAGE);
        }

        // Handle the one of the following conditions found.
        //
        //  1.  Version not found, suspect module not declared in manifest?
        //  2.  Version outside the supported range, can we work with it anyway?
        //
        if (version == 0) {
            // Thrown even when unsupported versions are allowed, since 0 means no version was
            // found.
            throw new GooglePlayServicesException(GOOGLE_VERSION_NAME_ERROR_MESSAGE);

        } else if ((version < MIN_GOOGLE_PLAY_VERSION) || (version > MAX_GOOGLE_PLAY_VERSION)) {
            if (allowUnsupportedGooglePlay) {
                Log.w(TAG, ALLOWING_UNSUPPORTED_GOOGLE_VERSION_MESSAGE);

            } else {
                throw new GooglePlayServicesException(SUPPORTED_GOOGLE_VERSION_ERROR_MESSAGE);
            }
        }

        return version;
    }

    /**
     * Returns the Google Play Services Library version code as declared in the metadata.
     *
     * @param context the application context from which the Android package name should be found.
     * @return the metadata version found or 0.
     */
    private static int getGooglePlayServicesLibraryVersionCode(@NonNull final Context context) {
        try {
            // attempt to retrieve the Google Play Services library version code as declared in the
            // manifest.
            //
            final Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData;
            // Missing meta-data and a missing key both end in 0, which the caller treats as not
            // declared.
            if (metaData == null) {
                return 0;
            }
            // Bundle.getInt returns 0 when the key is absent or holds a non-int value.
            return metaData.getInt("com.google.android.gms.version");

        } catch (final PackageManager.NameNotFoundException exception) {
            // The 0 returned makes checkGeofencingPrerequisites throw the manifest error.
            exception.printStackTrace();
            return 0;

        }
    }

    public static void debugOn() {
        sDebugLogger.debugOn();
    }

    public static void debugOff() {
        sDebugLogger.debugOff();
    }

    public static void logd(@NonNull final String tag, @NonNull final String message) {
        sDebugLogger.logd(tag, message);
    }

    /**
     * Maps the Google Play Services Library version code to the implementation bundle to use.
     *
     * @param versionCode the version code to map.
     * @return the appropriate version bundle implementation available, or 0 if none.
     */
    private static int getGeofenceManagerVersion(final int versionCode) {
        // Thresholds are checked from the highest down, so each branch runs up to the next one:
        // 4242000 gives 4 and 3999999 gives 0.
        if (versionCode >= 11000000) {
            return 11;

        } else if (versionCode >= 8000000) {
            return 8;

        } else if (versionCode >= 5000000) {
            return 5;

        } else if (versionCode >= 4000000) {
            return 4;

        } else {
            return 0;

        }
    }
}
