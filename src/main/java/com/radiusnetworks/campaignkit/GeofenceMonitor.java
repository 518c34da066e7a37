/*
 * Keeps the geofence regions being monitored, keyed by request id in a concurrent map. Adding a
 * region with an existing id replaces the old one, and iteration sees the current values while
 * other threads change the map.
 */
package com.radiusnetworks.campaignkit;

import android.support.annotation.NonNull;

import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class GeofenceMonitor implements Iterable<ProximityKitGeofenceRegion> {
    @NonNull
    private final ConcurrentHashMap<String, ProximityKitGeofenceRegion> geofences = new ConcurrentHashMap<>();

    public void clear() {
        geofences.clear();
    }

    public void add(@NonNull final ProximityKitGeofenceRegion geo) {
        geofences.put(geo.getRequestId(), geo);
    }

    public void remove(@NonNull final ProximityKitGeofenceRegion geo) {
        geofences.remove(geo.getRequestId());
    }

    public boolean isEmpty() {
        return geofences.isEmpty();
    }

    /**
     * Refreshes the held regions from the given ones. Only ids already held are replaced, new ids
     * are not added, and held ids missing from the argument are removed. For held {a, b} and given
     * {b, c}, b is updated, c is ignored and a is dropped. An empty monitor stays empty.
     */
    public void replaceAll(@NonNull final Collection<ProximityKitGeofenceRegion> geofences) {
        if (this.geofences.isEmpty()) {
            return;
        }

        Set<String> theseGeos = new HashSet<>(this.geofences.keySet());

        for (ProximityKitGeofenceRegion naGeo : geofences) {

            if (this.geofences.replace(naGeo.getRequestId(), naGeo) != null) {
                theseGeos.remove(naGeo.getRequestId());
            }
        }

        for (String dGeo : theseGeos) {
            this.geofences.remove(dGeo);
        }
    }

    public int size() {
        return geofences.size();
    }

    @NonNull
    @Override
    public Iterator<ProximityKitGeofenceRegion> iterator() {
        // ConcurrentHashMap iterators are weakly consistent and never throw
        // ConcurrentModificationException.
        return geofences.values().iterator();
    }
}
