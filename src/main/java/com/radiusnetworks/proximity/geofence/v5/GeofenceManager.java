/*
 * Provides a single shared geofence manager that adds and removes geofences through Google Play
 * Services' location API using a GoogleApiClient. getInstanceForApplication lazily builds the one
 * instance, and the inner adapter checks at construction that Play Services is usable, throwing
 * GooglePlayServicesException if not. Once connect() succeeds, the connection callback queues the
 * inherited sync action on the inherited executor. addGeofences and removeGeofences turn regions
 * into Play Services geofences or request ids, block for the result and hand it back as an
 * AdapterStatus. A failed connection is only logged along with a fresh availability check.
 */
package com.radiusnetworks.proximity.geofence.v5;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationServices;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.geofence.AdapterStatus;
import com.radiusnetworks.proximity.geofence.GooglePlayServicesException;
import com.radiusnetworks.proximity.geofence.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GeofenceManager extends com.radiusnetworks.proximity.geofence.GeofenceManager {
    private static final String TAG = "GeofenceManager-v5";

    @Nullable
    private static volatile GeofenceManager instance = null;

    @NonNull
    private static final Object lock = new Object();

    private GeofenceManager(@NonNull Context context) throws GooglePlayServicesException {
        super(context);
    }

    @Override
    @NonNull
    protected GooglePlayAdapter buildPlayAdapter(@NonNull Context context)
            throws GooglePlayServicesException {
        // The adapter's constructor throws GooglePlayServicesException when Play Services is
        // unavailable, and that exception propagates out of here.
        return new GooglePlayAdapter(context);
    }

    @NonNull
    public static GeofenceManager getInstanceForApplication(@NonNull Context context)
            throws GooglePlayServicesException {
        // Reads the volatile field once into a local so the already-built path costs a single
        // volatile read. The second check under the lock stops two threads that both saw null from
        // each building a manager. The context matters only on the call that builds the instance;
        // later calls ignore it. If construction throws, instance stays null and the next call
        // tries again.
        GeofenceManager holder = instance;
        if (null == holder) {
            synchronized (lock) {
                holder = instance;
                if (null == holder) {
                    instance = holder = new GeofenceManager(context);
                }
            }
        }
        return holder;
    }

    /**
     * Inner class, so it uses the outer manager's logger, executor, sync action and geofence
     * pending intent.
     */
    private class GooglePlayAdapter implements
            com.radiusnetworks.proximity.geofence.GooglePlayAdapter {
        private final @NonNull Context appContext;
        private final @NonNull GoogleApiClient apiClient;

        private final @NonNull GoogleApiClient.ConnectionCallbacks serviceSetup;
        private final @NonNull GoogleApiClient.OnConnectionFailedListener serviceFailureStrategy;

        GooglePlayAdapter(Context context) throws GooglePlayServicesException {
            // Must be set before verifyGooglePlayService runs, because that check reads it.
            this.appContext = context.getApplicationContext();
            // check that Google Play Services is available
            verifyGooglePlayService();

            // hook into Google Play Services connection events
            serviceFailureStrategy = new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    // The availability check is repeated only so the reason Play Services is
                    // unusable gets logged; its exception is caught so the callback never throws,
                    // and no reconnect is attempted.
                    logger.logd(TAG, StringResources.connection_error_message(connectionResult.toString()));
                    try {
                        verifyGooglePlayService();
                    } catch (GooglePlayServicesException e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            };
            serviceSetup = new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    // Sync work is handed to the executor instead of running on the callback
                    // thread, and it is queued again on every successful connection.
                    executor.execute(getSyncGeofencesAction());
                    logger.logd(TAG, StringResources.geofence_manager_connected());
                }

                @Override
                public void onConnectionSuspended(int i) {
                    logger.logd(TAG, StringResources.geofence_manager_disconnected());
                }
            };
            // Both listeners are created first because the builder takes them; the client is only
            // built here and stays unconnected until connect() is called.
            apiClient = new GoogleApiClient.Builder(appContext)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(serviceSetup)
                    .addOnConnectionFailedListener(serviceFailureStrategy).build();
        }

        @Override
        public boolean isConnected() { return apiClient.isConnected(); }

        @Override
        public void connect() {
            apiClient.connect();
            logger.logd(TAG, "Connecting now...");
        }

        @Override
        public void disconnect() {
            apiClient.disconnect();
            logger.logd(TAG, StringResources.request_location_client_disconnect());
        }

        @Override
        @NonNull
        public AdapterStatus removeGeofences(@NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
            AdapterStatus status;
            // An empty collection succeeds without touching the client, so it works even while
            // disconnected.
            if (geofenceRegions.isEmpty()) {
                status = AdapterStatus.SUCCESS_STATUS;
            } else {
                // Play Services removes geofences by request id, so only ids are collected;
                // duplicate ids are passed through as they are.
                ArrayList<String> geofenceIds = new ArrayList<>();
                for (ProximityKitGeofenceRegion r : geofenceRegions) {
                    geofenceIds.add(r.getRequestId());
                }
                try {
                    // await() blocks the calling thread until Play Services returns the status.
                    final Status resultStatus =
                            LocationServices.GeofencingApi.removeGeofences(apiClient, geofenceIds).await();
                    status = new AdapterStatus() {
                        @Override
                        public boolean isSuccess() { return resultStatus.isSuccess(); }

                        @Override
                        public int getStatusCode() { return resultStatus.getStatusCode(); }
                    };
                } catch (SecurityException e) {
                    // A SecurityException is logged as a fine-location permission error and
                    // reported as a failed status with fixed code 13 rather than rethrown.
                    Log.e(TAG, StringResources.permissions_fine_location_error(), e);
                    status = new AdapterStatus() {
                        @Override
                        public boolean isSuccess() { return false; }

                        @Override
                        public int getStatusCode() { return 13; }
                    };
                }
            }
            return status;
        }

        @Override
        @NonNull
        public AdapterStatus addGeofences(@NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
            AdapterStatus status;
            if (geofenceRegions.isEmpty()) {
                status = AdapterStatus.SUCCESS_STATUS;
            } else {
                List<Geofence> allGeofences = new ArrayList<>();
                for (ProximityKitGeofenceRegion g : geofenceRegions) {
                    // Each region is converted to its own Geofence, and all of them are registered
                    // in one call that delivers transitions to the inherited pending intent.
                    allGeofences.add(g.asGeofence());
                }
                try {
                    // Blocks on await() like removeGeofences, and the result is wrapped the same
                    // way.
                    final Status resultStatus = LocationServices.GeofencingApi.addGeofences(apiClient,
                            allGeofences, getGeofencePendingIntent()).await();
                    status = new AdapterStatus() {
                        @Override
                        public boolean isSuccess() { return resultStatus.isSuccess(); }

                        @Override
                        public int getStatusCode() { return resultStatus.getStatusCode(); }
                    };
                } catch (SecurityException e) {
                    // Same handling as in removeGeofences: log, then return a failed status with
                    // code 13.
                    Log.e(TAG, StringResources.permissions_fine_location_error(), e);
                    status = new AdapterStatus() {
                        @Override
                        public boolean isSuccess() { return false; }

                        @Override
                        public int getStatusCode() { return 13; }
                    };
                }
            }
            return status;
        }

        private void verifyGooglePlayService() throws GooglePlayServicesException {
            try {
                // Any result other than SUCCESS, such as a missing or outdated Play Services app,
                // is treated as unusable.
                int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext);
                if (ConnectionResult.SUCCESS != result) {
                    throw new GooglePlayServicesException(StringResources.google_play_services_required());
                } else {
                    logger.logd(TAG, StringResources.google_play_service_available());
                }
            } catch (NoClassDefFoundError e) {
                // NoClassDefFoundError means the Play Services classes cannot be loaded at all; it
                // is turned into the same checked exception with a different message.
                throw new GooglePlayServicesException(StringResources.google_play_services_dependency_missing());
            }
        }
    }
}
