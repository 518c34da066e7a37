package com.radiusnetworks.proximity;

import android.support.annotation.NonNull;

/**
 * Receives the enter, exit and state events of the kit's beacon regions.
 */
public interface ProximityKitMonitorNotifier {
    void didEnterRegion(@NonNull ProximityKitBeaconRegion region);

    void didExitRegion(@NonNull ProximityKitBeaconRegion region);

    /**
     * @param state {@link RegionEvent#INSIDE} or {@link RegionEvent#OUTSIDE}
     */
    void didDetermineStateForRegion(@RegionEvent.RegionState int state, @NonNull ProximityKitBeaconRegion region);
}
