package com.dalnonex.mpulse.core.collection.events;

import java.util.EventListener;

/**
 * Receives the beacons that MPBeaconCollector adds to its batch.
 */
public interface MPBeaconCollectorEventListener extends EventListener {

    /**
     * Called on the collector's thread after a beacon was added to the current batch.
     *
     * @param event The collector and the beacon
     */
    void beaconAdded(MPBeaconCollectorEventObject event);
}
