package com.radiusnetworks.proximity.geofence;

import android.support.annotation.Nullable;

/**
 * Names the local broadcast that GeofenceService sends for a transition.
 */
final class GeofenceUtils {
    private GeofenceUtils() {
    }

    @Nullable
    static String actionNameFor(GeofenceTransition transition) {
        if (transition.isError()) return "com.radiusnetworks.proximity.geofence.GEOFENCE_ERROR";
        if (transition.didEnter()) return "com.radiusnetworks.proximity.geofence.GEOFENCE_ENTER";
        if (transition.didExit()) return "com.radiusnetworks.proximity.geofence.GEOFENCE_EXIT";
        if (transition.isDwelling()) return "com.radiusnetworks.proximity.geofence.GEOFENCE_DWELL";
        return null;
    }
}
