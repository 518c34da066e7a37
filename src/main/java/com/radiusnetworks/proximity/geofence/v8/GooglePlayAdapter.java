/*
 * Registers and removes the library's circular geofence regions through the Google Play services
 * location API. The constructor checks that Play services is usable, then builds one
 * GoogleApiClient that reports to a shared logging listener. addGeofences and removeGeofences
 * connect that client only when needed, using blockingConnect, and then wait on each request with
 * await, so both must run off the main thread. Connection results, request statuses and caught
 * exceptions all come back as AdapterStatus values. Transition events are delivered to the
 * PendingIntent given to the constructor.
 */
package com.radiusnetworks.proximity.geofence.v8;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresPermission;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.geofence.AdapterStatus;
import com.radiusnetworks.proximity.geofence.GooglePlayServicesException;
import com.radiusnetworks.proximity.geofence.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GooglePlayAdapter implements com.radiusnetworks.proximity.geofence.GooglePlayAdapter {
    @NonNull
    private static final String TAG = "GooglePlayAdapter-v8";

    /**
     * Each region becomes a geofence keyed by its request id. It watches both enter and exit and
     * never expires, and its radius is narrowed to a float. removeGeofences later finds the
     * geofence by this same id.
     */
    @NonNull
    private static final Geofence asGeofence(@NonNull ProximityKitGeofenceRegion region) {
        return new Geofence.Builder()
                .setRequestId(region.getRequestId())
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .setCircularRegion(region.getLatitude(), region.getLongitude(), region.getRadius().floatValue())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();
    }

    /**
     * Shared by every adapter instance; it only logs connection changes and never reconnects.
     */
    @NonNull
    private static final ConnectionMonitor CONNECTION_LOGGER = new ConnectionMonitor();

    /**
     * Wraps a connection result so that a failed connect reports its error code through the same
     * AdapterStatus interface used for request results.
     */
    @NonNull
    private static AdapterStatus fromConn(@NonNull final ConnectionResult connectionResult) {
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

    /**
     * Wraps the Status returned by an add or remove request; its code can be passed to
     * getErrorType to get a readable name.
     */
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
     * Built once in the constructor and reused by every add and remove call, which connect it only
     * when it is not already connected.
     */
    @NonNull
    private final GoogleApiClient apiClient;

    @NonNull
    private final PendingIntent geofenceIntent;

    /**
     * Gives two distinct failures. If the library is present but Play services is not available on
     * the device, the "required" message is used. If the Play services classes are absent at
     * runtime, the NoClassDefFoundError is caught and the "dependency missing" message is used.
     */
    private static void verifyGooglePlayService(@NonNull Context appContext) throws GooglePlayServicesException {
        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            if (apiAvailability.isGooglePlayServicesAvailable(appContext) != ConnectionResult.SUCCESS) {
                throw new GooglePlayServicesException(StringResources.google_play_services_required());
            }
        } catch (NoClassDefFoundError e) {
            // Play services classes are missing at runtime.
            throw new GooglePlayServicesException(StringResources.google_play_services_dependency_missing());
        }
    }

    /**
     * @param geofenceIntent the pending intent to respond to geofence events
     * @throws GooglePlayServicesException if the required play services library is not available
     */
    public GooglePlayAdapter(@NonNull Context appContext, @NonNull PendingIntent geofenceIntent) throws GooglePlayServicesException {
        // The client built below is given the application-wide context rather than whatever
        // context the caller passed.
        appContext = appContext.getApplicationContext();

        // Check if Google Play services is installed on the device
        verifyGooglePlayService(appContext);

        // Only set once verification has passed; a failed check throws before any field is
        // assigned.
        this.geofenceIntent = geofenceIntent;

        // Setup the connection used for Google Geofence requests.
        this.apiClient = new GoogleApiClient.Builder(appContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(CONNECTION_LOGGER)
                .addOnConnectionFailedListener(CONNECTION_LOGGER)
                .build();
    }

    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    @NonNull
    @Override
    @WorkerThread
    public AdapterStatus addGeofences(@NonNull Context appContext, @NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        // An empty collection succeeds right away, without connecting or sending a request.
        if (geofenceRegions.isEmpty()) {
            return AdapterStatus.SUCCESS_STATUS;
        }

        // A failed connect returns the connection's own error code, and no geofences are sent.
        if (!apiClient.isConnected()) {
            // Blocking call must be on a background Thread.
            ConnectionResult connectionResult = apiClient.blockingConnect();
            if (!connectionResult.isSuccess()) {
                return fromConn(connectionResult);
            }
        }

        final List<Geofence> addRequests = new ArrayList<>();
        for (ProximityKitGeofenceRegion geofenceRegion : geofenceRegions) {
            addRequests.add(asGeofence(geofenceRegion));
        }

        final Status status;
        // INITIAL_TRIGGER_ENTER makes a device that is already inside a newly added geofence get
        // an enter event at once, instead of waiting until it crosses the boundary.
        try {
            // Blocking call must be on a background Thread.
            status = LocationServices.GeofencingApi.addGeofences(apiClient,
                    new GeofencingRequest.Builder()
                            .addGeofences(addRequests)
                            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                            .build(),
                    geofenceIntent)
                    .await();
        } catch (IllegalStateException e) {
            Log.e(TAG, "Add geofences failed", e);
            // Both caught exceptions give the same GENERIC_ERROR; only the logged message tells
            // them apart.
            return AdapterStatus.GENERIC_ERROR;
        } catch (SecurityException e) {
            Log.e(TAG, StringResources.permissions_fine_location_error(), e);
            return AdapterStatus.GENERIC_ERROR;
        }

        return fromStatus(status);
    }

    @Override
    @NonNull
    public String getErrorType(int errorCode) {
        // Turns a code from a request Status into the Play services constant name, for logs and
        // messages.
        return GeofenceStatusCodes.getStatusCodeString(errorCode);
    }

    @NonNull
    @Override
    @WorkerThread
    public AdapterStatus removeGeofences(@NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        // Same early return and lazy connect as addGeofences.
        if (geofenceRegions.isEmpty()) {
            return AdapterStatus.SUCCESS_STATUS;
        }

        if (!apiClient.isConnected()) {
            // Blocking call must be on a background Thread.
            ConnectionResult connectionResult = apiClient.blockingConnect();
            if (!connectionResult.isSuccess()) {
                return fromConn(connectionResult);
            }
        }

        // Removal goes by request id alone, so ids must match the ones asGeofence set when the
        // regions were added.
        ArrayList<String> removeRequests = new ArrayList<>();
        for (ProximityKitGeofenceRegion geofenceRegion : geofenceRegions) {
            removeRequests.add(geofenceRegion.getRequestId());
        }

        final Status status;
        try {
            // Blocking call must be on a background Thread.
            status = LocationServices.GeofencingApi.removeGeofences(apiClient, removeRequests).await();
        } catch (IllegalStateException e) {
            Log.e(TAG, "Remove geofences failed", e);
            return AdapterStatus.GENERIC_ERROR;
        } catch (SecurityException e) {
            Log.e(TAG, StringResources.permissions_fine_location_error(), e);
            return AdapterStatus.GENERIC_ERROR;
        }

        return fromStatus(status);
    }

    /**
     * Callback for {@code GoogleApiClient.ConnectionCallbacks} and {@code GoogleApiClient.OnConnectionFailedListener}.
     */
    private static class ConnectionMonitor implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
        @MainThread
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            // Refer to the javadoc for ConnectionResult to see what error codes might be returned in
            // onConnectionFailed.
            Log.e(TAG, StringResources.connection_error_message(connectionResult.toString()));
        }

        @MainThread
        @Override
        public void onConnectionSuspended(int cause) {
            String message = StringResources.geofence_manager_disconnected();
            // Adds a cause to the base message; for example, CAUSE_NETWORK_LOST adds the text
            // about a lost peer device connection. Any other code adds "Unknown cause".
            switch (cause) {
                case CAUSE_NETWORK_LOST:
                    message += " A peer device connection was lost.";
                    break;
                case CAUSE_SERVICE_DISCONNECTED:
                    message += " The service has been killed.";
                    break;
                default:
                    message += " Unknown cause";
            }

            Log.i(TAG, "code=" + cause + " " + message);
        }

        /**
         * No work is needed here, because each add and remove call starts its request only after
         * the connection is in place.
         */
        @MainThread
        @Override
        public void onConnected(Bundle bundle) {
            // Nothing to do
        }
    }

}
