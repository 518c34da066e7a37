package com.radiusnetworks.proximity.geofence;

import android.content.Intent;

/**
 * Reads a geofence event intent of one Google Play services version.
 */
public interface GeofenceTransitionAdapter {
    /**
     * @return the transition, or null when the intent carries no geofence event
     */
    GeofenceTransition newGeofenceTransition(Intent intent);
}
