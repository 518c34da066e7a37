package com.radiusnetworks.proximity.analytics;

import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;

/**
 * Records geofence sessions for the analytics upload.
 */
public interface AnalyticsGeofenceLogger {
    void didEnterGeofence(ProximityKitGeofenceRegion geofence);

    void didExitGeofence(ProximityKitGeofenceRegion geofence);
}
