package com.radiusnetworks.proximity.geofence.v11;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.radiusnetworks.proximity.geofence.GeofenceTransition;
import com.radiusnetworks.proximity.geofence.GeofenceTransitionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the geofencing intent of Play services 11 and later into a GeofenceTransition. One shared
 * stateless instance is exposed through getInstance.
 */
public class EventAdapter implements GeofenceTransitionAdapter {
    private static final String TAG = "EventAdapter-v11";

    private static final EventAdapter sInstance = new EventAdapter();

    public static EventAdapter getInstance() {
        return sInstance;
    }

    private EventAdapter() {}

    @Override
    public GeofenceTransition newGeofenceTransition(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null) {
            Log.w(TAG, "Unable to process geofence event from null intent");
            return null;
        }
        List<String> ids = new ArrayList<>();
        if (event.getTriggeringGeofences() == null) {
            Log.w(TAG, "Geofence event without geofences: " + intent);
        } else {
            for (Geofence geofence : event.getTriggeringGeofences()) {
                ids.add(geofence.getRequestId());
            }
        }
        return new GeofenceTransition(event.getGeofenceTransition(), ids, event.getErrorCode());
    }
}
