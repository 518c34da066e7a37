package com.radiusnetworks.proximity.geofence;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.location.GeofenceStatusCodes;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;

import java.util.Collection;

/**
 * Registers and removes geofences with one version of Google Play services. The calls block, so
 * callers run them off the main thread.
 * <p/>
 * The adapters of the vN/GeofenceManager classes connect explicitly and add without a context;
 * the defaults below join them to the same interface.
 */
public interface GooglePlayAdapter {
    @NonNull
    AdapterStatus removeGeofences(@NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions);

    @NonNull
    default AdapterStatus addGeofences(@NonNull Context appContext, @NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        return addGeofences(geofenceRegions);
    }

    @NonNull
    default AdapterStatus addGeofences(@NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        return AdapterStatus.GENERIC_ERROR;
    }

    /**
     * @return the name of the geofence status code, e.g. "GEOFENCE_NOT_AVAILABLE"
     */
    @NonNull
    default String getErrorType(int errorCode) {
        return GeofenceStatusCodes.getStatusCodeString(errorCode);
    }

    default boolean isConnected() {
        return true;
    }

    default void connect() {
    }

    default void disconnect() {
    }
}
