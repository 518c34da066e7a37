/*
 * Turns a geofence alert Intent into a GeofenceTransition through GeofencingEvent, the newer Play
 * Services wrapper, reading the error code, transition type and the request ids of the triggering
 * geofences. A single eagerly built instance is shared through getInstance and holds no state. The
 * method returns null only when no event can be built from the intent; a missing geofence list is
 * logged and replaced by an empty one.
 */
package com.radiusnetworks.proximity.geofence.v5;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.radiusnetworks.proximity.geofence.GeofenceTransition;
import com.radiusnetworks.proximity.geofence.GeofenceTransitionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  Converts an {@link android.content.Intent} to a {@link com.radiusnetworks.proximity.geofence.GeofenceTransition}
 *  using the Google Play Services API v5.
 */

public class EventAdapter implements GeofenceTransitionAdapter {

    private static final String TAG = "EventAdapter-v5";
    /**
     * Matches the older adapter's message plus a fifth slot for the event's string form, so the
     * log shows both the raw intent and the parsed event.
     */
    private static final String MISSING_GEOFENCES_MESSAGE = "Geofence transition error. Intent not generated for a geofence transition alert.\n" +
            "        <GeofenceTransition type=%1$d, hasError=%2$b, errorCode=%3$d>\n" +
            "        <Intent %4$s>\n" +
            "        <GeofencingEvent %5$s>";
    private static final EventAdapter sInstance = new EventAdapter();

    public static EventAdapter getInstance() {
        return sInstance;
    }

    private EventAdapter() {}

    @Override
    public GeofenceTransition newGeofenceTransition(Intent intent) {
        // The event, not the intent, is checked for null here; a null event means nothing could be
        // read, so no transition is built.
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null) {
            Log.w(TAG, "Unable to process geofence event from intent: " + intent);
            return null;
        }
        int errorCode = event.getErrorCode();
        int transitionType = event.getGeofenceTransition();
        List<Geofence> geofences = event.getTriggeringGeofences();
        // An error alert can arrive without triggering geofences; the empty list keeps the result
        // non-null with its type and error code intact.
        if (geofences == null) {
            Log.w(TAG, String.format(MISSING_GEOFENCES_MESSAGE, transitionType, event.hasError(), errorCode, intent, event));
            geofences = Collections.emptyList();
        }
        // Sized to the geofence count up front; for the substituted empty list the capacity is
        // zero.
        List<String> requestIds = new ArrayList<String>(geofences.size());
        for (Geofence geofence : geofences) {
            requestIds.add(geofence.getRequestId());
        }
        return new GeofenceTransition(transitionType, requestIds, errorCode);
    }
}
