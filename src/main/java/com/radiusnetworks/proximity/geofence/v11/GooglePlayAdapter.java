package com.radiusnetworks.proximity.geofence.v11;

import android.app.PendingIntent;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresPermission;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.geofence.AdapterStatus;
import com.radiusnetworks.proximity.geofence.GooglePlayServicesException;
import com.radiusnetworks.proximity.geofence.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Registers and removes geofences through the GeofencingClient of Play services 11 and later.
 * Both requests block until Play services answers, so callers must be off the main thread.
 */
public class GooglePlayAdapter implements com.radiusnetworks.proximity.geofence.GooglePlayAdapter {
    @NonNull
    private static final String TAG = "GooglePlayAdapter-v11";
    private static final long TIMEOUT_SECONDS = 30;

    @NonNull
    private final GeofencingClient client;
    @NonNull
    private final PendingIntent geofenceIntent;

    /**
     * @param geofenceIntent the pending intent to respond to geofence events
     * @throws GooglePlayServicesException if the required play services library is not available
     */
    public GooglePlayAdapter(@NonNull Context appContext, @NonNull PendingIntent geofenceIntent) throws GooglePlayServicesException {
        appContext = appContext.getApplicationContext();
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) != ConnectionResult.SUCCESS) {
                throw new GooglePlayServicesException(StringResources.google_play_services_required());
            }
        } catch (NoClassDefFoundError e) {
            throw new GooglePlayServicesException(StringResources.google_play_services_dependency_missing());
        }
        this.geofenceIntent = geofenceIntent;
        this.client = LocationServices.getGeofencingClient(appContext);
    }

    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    @NonNull
    @Override
    @WorkerThread
    public AdapterStatus addGeofences(@NonNull Context appContext, @NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        if (geofenceRegions.isEmpty()) {
            return AdapterStatus.SUCCESS_STATUS;
        }
        List<Geofence> geofences = new ArrayList<>();
        for (ProximityKitGeofenceRegion region : geofenceRegions) {
            geofences.add(region.asGeofence());
        }
        try {
            return await(client.addGeofences(new GeofencingRequest.Builder()
                    .addGeofences(geofences)
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .build(), geofenceIntent));
        } catch (SecurityException e) {
            Log.e(TAG, StringResources.permissions_fine_location_error(), e);
            return AdapterStatus.GENERIC_ERROR;
        }
    }

    @NonNull
    @Override
    @WorkerThread
    public AdapterStatus removeGeofences(@NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        if (geofenceRegions.isEmpty()) {
            return AdapterStatus.SUCCESS_STATUS;
        }
        List<String> ids = new ArrayList<>();
        for (ProximityKitGeofenceRegion region : geofenceRegions) {
            ids.add(region.getRequestId());
        }
        return await(client.removeGeofences(ids));
    }

    /**
     * Waits for the task; a failure answered by Play services keeps its status code.
     */
    @NonNull
    private static AdapterStatus await(@NonNull Task<Void> task) {
        try {
            Tasks.await(task, TIMEOUT_SECONDS, TimeUnit.SECONDS);
            return AdapterStatus.SUCCESS_STATUS;
        } catch (ExecutionException e) {
            Log.e(TAG, "Geofence request failed", e);
            if (!(e.getCause() instanceof ApiException)) {
                return AdapterStatus.GENERIC_ERROR;
            }
            final int code = ((ApiException) e.getCause()).getStatusCode();
            return new AdapterStatus() {
                @Override
                public boolean isSuccess() {
                    return false;
                }

                @Override
                public int getStatusCode() {
                    return code;
                }
            };
        } catch (Exception e) {
            Log.e(TAG, "Geofence request failed", e);
            return AdapterStatus.GENERIC_ERROR;
        }
    }
}
