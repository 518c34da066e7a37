package com.radiusnetworks.proximity.beacon.data;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconData;
import org.altbeacon.beacon.BeaconDataNotifier;

/**
 * Loads and stores the data that a kit keeps for a beacon.
 */
public interface Persister {
    void saveToCloud(BeaconData data, BeaconDataNotifier notifier);

    void loadFromCloud(Beacon beacon, BeaconDataNotifier notifier);

    BeaconData loadFromCache(Beacon beacon);

    /**
     * @return the time of the last sync with the server in milliseconds since 1970, 0 when none
     */
    long getLastCloudSyncTime(Beacon beacon);
}
