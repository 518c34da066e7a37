/*
 * Registers and removes circular geofences with Google Play Services on behalf of the library's
 * own region and status types. The constructor first checks that Play Services is present and
 * usable, then builds a GoogleApiClient for location services on the application context, with a
 * shared monitor that only logs connection events. addGeofences and removeGeofences block: each
 * connects on first use if the client is not connected, converts the regions to API geofences or
 * request ids, waits for the result and wraps it as an AdapterStatus. Transitions for added
 * geofences are sent to the PendingIntent given to the constructor.
 */
package com.radiusnetworks.proximity.geofence.v5;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.LocationServices;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.geofence.AdapterStatus;
import com.radiusnetworks.proximity.geofence.GooglePlayServicesException;
import com.radiusnetworks.proximity.geofence.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An {@link com.radiusnetworks.proximity.geofence.GooglePlayAdapter} implemented
 * for Google Play Services API v5. This class will abstract the underlying details
 * with the Google Play API and instead operate with interfaces from the
 * com.radiusnetworks.proximity.geofence package.
 */

public class GooglePlayAdapter implements com.radiusnetworks.proximity.geofence.GooglePlayAdapter {

    @NonNull private static final String TAG = "GooglePlayAdapter-v5";

    /**
     * One static monitor serves every adapter instance; it holds no fields, so instances share
     * nothing through it.
     */
    @NonNull private static final ConnectionMonitor CONNECTION_LOGGER = new ConnectionMonitor();

    /**
     * Handed to Play Services with each add; enter and exit alerts for the geofences are delivered
     * through it.
     */
    @NonNull private final PendingIntent geofenceIntent;
    /**
     * Built in the constructor but not connected there; the first add or remove connects it.
     */
    @NonNull private final GoogleApiClient apiClient;

    @NonNull
    private static Geofence asGeofence(@NonNull ProximityKitGeofenceRegion region) {
        // Each region becomes a geofence that fires on both enter and exit and never expires; the
        // region's request id is reused so removeGeofences can remove it by the same id. The
        // radius is narrowed to float with floatValue.
        return new Geofence.Builder()
                .setRequestId(region.getRequestId())
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .setCircularRegion(region.getLatitude(), region.getLongitude(), region.getRadius().floatValue())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();
    }

    @NonNull
    private static AdapterStatus fromConn(@NonNull final ConnectionResult connectionResult) {
        // The values are read from the wrapped result on each call; the status code here is a
        // connection error code, not a geofencing status code.
        return new AdapterStatus() {
            @Override
            public int getStatusCode() {
                return connectionResult.getErrorCode();
            }

            @Override
            public boolean isSuccess() {
                return connectionResult.isSuccess();
            }
        };
    }

    @NonNull
    private static AdapterStatus fromStatus(@NonNull final Status status) {
        return new AdapterStatus() {
            @Override
            public int getStatusCode() {
                return status.getStatusCode();
            }

            @Override
            public boolean isSuccess() {
                return status.isSuccess();
            }
        };
    }

    /**
     * Two failures end up as the same exception with different messages: an availability code
     * other than SUCCESS gives the required message, and NoClassDefFoundError, raised when the
     * Play Services classes cannot be loaded, gives the dependency-missing message.
     */
    private static void verifyGooglePlayService(@NonNull Context appContext) throws GooglePlayServicesException {
        try {
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext) !=
                    ConnectionResult.SUCCESS) {
                throw new GooglePlayServicesException(StringResources.google_play_services_required());
            }
        }
        catch (java.lang.NoClassDefFoundError e) {
            throw new GooglePlayServicesException(StringResources.google_play_services_dependency_missing());
        }
    }

    public GooglePlayAdapter(@NonNull Context context, @NonNull PendingIntent geofenceIntent) throws GooglePlayServicesException {
        // The client is built on the application context rather than the context passed in.
        Context appContext = context.getApplicationContext();
        // Runs before any field is set, so a failure here aborts construction and no client is
        // built.
        verifyGooglePlayService(appContext);
        this.geofenceIntent = geofenceIntent;
        apiClient = new GoogleApiClient.Builder(appContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(CONNECTION_LOGGER)
                .addOnConnectionFailedListener(CONNECTION_LOGGER)
                .build();
    }

    @NonNull @Override
    @WorkerThread
    public AdapterStatus addGeofences(@NonNull Context appContext, @NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        // An empty collection returns success without connecting the client.
        if (geofenceRegions.isEmpty()) { return AdapterStatus.SUCCESS_STATUS; }

        if (!apiClient.isConnected()) {
            // blockingConnect blocks the calling thread until the connection resolves, which is
            // why this method is marked as worker-thread only.
            ConnectionResult connResult = apiClient.blockingConnect();
            if (!connResult.isSuccess()) {
                return fromConn(connResult);
            }
        }

        List<Geofence> apiGeofences = new ArrayList<Geofence>();
        for (ProximityKitGeofenceRegion geofenceRegion : geofenceRegions) {
            apiGeofences.add(asGeofence(geofenceRegion));
        }
        Status status;
        try {
            status = LocationServices.GeofencingApi.addGeofences(apiClient, apiGeofences, geofenceIntent).await();
        }
        catch (IllegalStateException e) {
            Log.e(TAG, "Add geofences failed", e);
            return AdapterStatus.GENERIC_ERROR;
        }
        catch (SecurityException e) {
            Log.e(TAG, StringResources.permissions_fine_location_error(), e);
            return AdapterStatus.GENERIC_ERROR;
        }
        // The Status code is a geofencing status code, which getErrorType turns into a name.
        return fromStatus(status);
    }

    @NonNull @Override
    public String getErrorType(int code) {
        // The three geofence-specific codes get fixed names; any other code falls through to
        // getStatusCodeString, so every int maps to some string.
        switch (code) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "GEOFENCE_NOT_AVAILABLE";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "GEOFENCE_TOO_MANY_GEOFENCES";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "GEOFENCE_TOO_MANY_PENDING_INTENTS";
            default:
                return GeofenceStatusCodes.getStatusCodeString(code);
        }
    }

    @NonNull @Override
    @WorkerThread
    public AdapterStatus removeGeofences(@NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        // Removal follows the same steps as addGeofences: an empty collection returns success, and
        // a failed connection returns its connection status.
        if (geofenceRegions.isEmpty()) { return AdapterStatus.SUCCESS_STATUS; }

        if (!apiClient.isConnected()) {
            ConnectionResult connResult = apiClient.blockingConnect();
            if (!connResult.isSuccess()) {
                return fromConn(connResult);
            }
        }

        // Geofences are removed by request id alone, the same ids that asGeofence assigns.
        List<String> geofenceIds = new ArrayList<String>();
        for (ProximityKitGeofenceRegion geofenceRegion : geofenceRegions) {
            geofenceIds.add(geofenceRegion.getRequestId());
        }
        Status status;
        try {
            status = LocationServices.GeofencingApi.removeGeofences(apiClient, geofenceIds).await();
        }
        catch (IllegalStateException e) {
            Log.e(TAG, "Remove geofences failed", e);
            return AdapterStatus.GENERIC_ERROR;
        }
        catch (SecurityException e) {
            Log.e(TAG, StringResources.permissions_fine_location_error(), e);
            return AdapterStatus.GENERIC_ERROR;
        }
        return fromStatus(status);
    }

    /**
     * Only logs; onConnected is empty because add and remove carry on as soon as blockingConnect
     * returns.
     */
    private static class ConnectionMonitor implements GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener {
        @MainThread
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            Log.e(TAG, StringResources.connection_error_message(connectionResult.toString()));
        }

        @MainThread
        @Override
        public void onConnectionSuspended(int cause) {
            // Kept for any cause other than the two matched below.
            String reason = " Unknown cause";
            switch (cause) {
                case GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST: {
                    reason = " A peer device connection was lost.";
                    break;
                }
                case GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED: {
                    reason = " The service has been killed.";
                    break;
                }
            }
            // For example, a disconnected service logs the code, the manager-disconnected text and
            // " The service has been killed."
            Log.i(TAG, "code=" + cause + " " + StringResources.geofence_manager_disconnected() + reason);
        }

        @MainThread
        @Override
        public void onConnected(Bundle bundle) {}
    }
}
