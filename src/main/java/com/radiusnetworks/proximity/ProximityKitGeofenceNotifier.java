package com.radiusnetworks.proximity;

import android.support.annotation.NonNull;

/**
 * Receives the enter, exit and state events of the kit's geofences.
 */
public interface ProximityKitGeofenceNotifier {
    void didEnterGeofence(@NonNull ProximityKitGeofenceRegion geofence);

    void didExitGeofence(@NonNull ProximityKitGeofenceRegion geofence);

    /**
     * @param state {@link RegionEvent#INSIDE}, {@link RegionEvent#OUTSIDE} or {@link RegionEvent#UNKNOWN}
     */
    void didDetermineStateForGeofence(@RegionEvent.RegionState int state, @NonNull ProximityKitGeofenceRegion geofence);
}
