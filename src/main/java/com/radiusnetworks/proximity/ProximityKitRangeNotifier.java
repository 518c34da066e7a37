package com.radiusnetworks.proximity;

import android.support.annotation.NonNull;

import java.util.Collection;

/**
 * Receives the kit beacons seen in one ranging cycle of a region.
 */
public interface ProximityKitRangeNotifier {
    void didRangeBeaconsInRegion(@NonNull Collection<ProximityKitBeacon> beacons, @NonNull ProximityKitBeaconRegion region);
}
