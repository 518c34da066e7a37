/*
 * Turns an Intent carrying a Google Play services geofencing event into the library's
 * GeofenceTransition. The transition holds the event's transition type, its error code and the
 * request ids of the geofences that fired. One shared instance is handed out through getInstance.
 */
package com.radiusnetworks.proximity.geofence.v8;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.radiusnetworks.proximity.geofence.GeofenceTransition;
import com.radiusnetworks.proximity.geofence.GeofenceTransitionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventAdapter implements GeofenceTransitionAdapter {
    private static final String TAG = "EventAdapter-v8";

    private static final String MISSING_GEOFENCES_MESSAGE = "Geofence transition error. Intent not generated for a geofence transition alert.\n" +
            "        <GeofenceTransition type=%1$d, hasError=%2$b, errorCode=%3$d>\n" +
            "        <Intent %4$s>\n" +
            "        <GeofencingEvent %5$s>";

    /**
     * Created eagerly; with the private constructor below, this is the only instance there is.
     */
    private static final EventAdapter sInstance = new EventAdapter();

    public static EventAdapter getInstance() {
        return sInstance;
    }

    private EventAdapter() {}

    @Override
    public GeofenceTransition newGeofenceTransition(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // When no event can be built, null is returned instead of a transition, so callers must
        // check the result.
        if (event == null) {
            Log.w(TAG, "Unable to process geofence event from null intent");
            return null;
        }

        int errorCode = event.getErrorCode();
        int geofenceTransition = event.getGeofenceTransition();

        List<Geofence> triggeringGeofences = event.getTriggeringGeofences();
        // A missing list is logged with the event's type, error state, intent and event, then
        // treated as empty. A transition is still built, with the error code kept and no ids.
        if (triggeringGeofences == null) {
            Log.w(TAG, String.format(MISSING_GEOFENCES_MESSAGE,
                    geofenceTransition,
                    event.hasError(),
                    errorCode,
                    intent,
                    event));
            triggeringGeofences = Collections.emptyList();
        }

        // Ids keep the order of the triggering list. They are the same request ids that were set
        // when the geofences were registered.
        List<String> ids = new ArrayList<>(triggeringGeofences.size());
        for (Geofence geofence : triggeringGeofences) {
            ids.add(geofence.getRequestId());
        }

        return new GeofenceTransition(geofenceTransition, ids, errorCode);
    }

}
