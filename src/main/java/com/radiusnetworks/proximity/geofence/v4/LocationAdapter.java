/*
 * Turns a geofence alert Intent into a GeofenceTransition by reading the error code, transition
 * type and triggering geofences through the static helpers of the older LocationClient API. One
 * eagerly created instance is shared through getInstance, and it keeps no state between calls. A
 * null intent yields null; an intent with no triggering geofences is logged and still yields a
 * transition with an empty id list.
 */
package com.radiusnetworks.proximity.geofence.v4;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationClient;
import com.radiusnetworks.proximity.geofence.GeofenceTransition;
import com.radiusnetworks.proximity.geofence.GeofenceTransitionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Converts an {@link android.content.Intent} to a {@link com.radiusnetworks.proximity.geofence.GeofenceTransition}
 * using the Google Play Services API v4.
 */
public class LocationAdapter implements GeofenceTransitionAdapter {

    private static final String TAG = "LocationAdapter-v4";
    /**
     * The format arguments go in this order: transition type as an integer, hasError as a boolean,
     * error code, then the intent's string form; the call that formats it must pass them in the
     * same order.
     */
    private static final String MISSING_GEOFENCES_MESSAGE = "Geofence transition error. Intent not generated for a geofence transition alert.\n" +
            "        <GeofenceTransition type=%1$d, hasError=%2$b, errorCode=%3$d>\n" +
            "        <Intent %4$s>";
    private static final LocationAdapter sInstance = new LocationAdapter();

    /**
     * Returns the adapter singleton instance.
     */
    public static LocationAdapter getInstance() {
        return sInstance;
    }

    private LocationAdapter() {
    }

    @Override
    public GeofenceTransition newGeofenceTransition(Intent intent) {
        if (intent == null) {
            Log.w(TAG, "Unable to process geofence event from intent: " + intent);
            return null;
        }
        int errorCode = LocationClient.getErrorCode(intent);
        int transitionType = LocationClient.getGeofenceTransition(intent);
        List<Geofence> geofences = LocationClient.getTriggeringGeofences(intent);
        // Error alerts can carry no triggering geofences; swapping in an empty list makes the loop
        // run zero times, so the transition still carries its type and error code.
        if (geofences == null) {
            Log.w(TAG, String.format(MISSING_GEOFENCES_MESSAGE, transitionType, LocationClient.hasError(intent), errorCode, intent));
            geofences = Collections.emptyList();
        }
        // Only the request ids are kept, so callers match transitions to regions by id alone.
        List<String> requestIds = new ArrayList<String>();
        for (Geofence geofence : geofences) {
            requestIds.add(geofence.getRequestId());
        }
        return new GeofenceTransition(transitionType, requestIds, errorCode);
    }
}
