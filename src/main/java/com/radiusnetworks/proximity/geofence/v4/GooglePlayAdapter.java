/*
 * Wraps the Google Play location client behind a blocking add and remove geofence interface meant
 * for worker threads. The constructor checks that Play Services is usable, then builds a location
 * client whose connection callbacks, marked to run on the main thread, put their outcome into a
 * one-slot queue. Each add or remove first calls blockingConnect, which starts a connection if
 * needed and waits on that queue. It then issues the request with a listener that puts the status
 * code into a per-call one-slot queue, and the calling thread waits on that queue. Status codes
 * come back as AdapterStatus objects, which are successful only when the code equals the geofence
 * SUCCESS code.
 */
package com.radiusnetworks.proximity.geofence.v4;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.LocationClient;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.geofence.AdapterStatus;
import com.radiusnetworks.proximity.geofence.GooglePlayServicesException;
import com.radiusnetworks.proximity.geofence.StringResources;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GooglePlayAdapter implements com.radiusnetworks.proximity.geofence.GooglePlayAdapter {
    @NonNull
    private static final String TAG = "GooglePlayAdapter-v4";
    @NonNull
    private final LocationClient apiClient;
    /**
     * Passes connection outcomes from the client callbacks to the thread waiting in
     * blockingConnect; with capacity one it holds at most one pending result.
     */
    @NonNull
    private final ArrayBlockingQueue<AdapterStatus> connResults = new ArrayBlockingQueue<AdapterStatus>(1);
    @NonNull
    private final GooglePlayServicesClient.ConnectionCallbacks serviceSetup;
    @NonNull
    private final GooglePlayServicesClient.OnConnectionFailedListener serviceFailureStrategy;
    @NonNull
    private final PendingIntent geofenceIntent;

    /**
     * Each region becomes a circular geofence keyed by its request id that reports both enter and
     * exit and never expires; removeGeofences later removes it by that same id.
     */
    @NonNull
    private static Geofence asGeofence(@NonNull ProximityKitGeofenceRegion region) {
        return new Geofence.Builder().setRequestId(region.getRequestId())
                                     .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                                     .setCircularRegion(region.getLatitude(), region.getLongitude(), region.getRadius().floatValue())
                                     .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                     .build();
    }

    /**
     * Exposes a connection failure as an AdapterStatus whose status code is the Play Services
     * error code; isSuccess reads the wrapped result each time it is called.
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
     * A status other than SUCCESS becomes an exception with the required message, while a
     * NoClassDefFoundError means the Play Services classes cannot be loaded and gets a separate
     * message, so callers can tell the two cases apart.
     */
    private static void verifyGooglePlayService(@NonNull Context appContext) throws GooglePlayServicesException {
        try {
            int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext);
            if (status != ConnectionResult.SUCCESS) {
                throw new GooglePlayServicesException(StringResources.google_play_services_required());
            }
        } catch (NoClassDefFoundError ncdfe) {
            throw new GooglePlayServicesException(StringResources.google_play_services_dependency_missing());
        }
    }

    /**
     * Construct a GooglePlayAdapter to manage geofences on the Android device.
     *
     * @param appContext     the applications context
     * @param geofenceIntent The pending intent via which the geofences will send their results
     * @throws GooglePlayServicesException if the Google Play Services are not on the Device.
     */
    public GooglePlayAdapter(@NonNull Context appContext, @NonNull PendingIntent geofenceIntent) throws GooglePlayServicesException {
        // The application context, not the one passed in, is what gets checked and handed to the
        // location client.
        Context applicationContext = appContext.getApplicationContext();
        // Verification runs before any field is set, so a failure throws before a location client
        // is ever created.
        verifyGooglePlayService(applicationContext);
        this.geofenceIntent = geofenceIntent;
        this.serviceFailureStrategy = new GooglePlayServicesClient.OnConnectionFailedListener() {
            @MainThread
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                Log.e(TAG, StringResources.connection_error_message(connectionResult.toString()));
                // Queuing the failure wakes a thread blocked in blockingConnect with the error
                // instead of leaving it waiting.
                connResults.add(fromConn(connectionResult));
            }
        };
        this.serviceSetup = new GooglePlayServicesClient.ConnectionCallbacks() {
            @MainThread
            @Override
            public void onConnected(Bundle bundle) {
                // Success wakes the waiting thread with the shared success status.
                connResults.add(AdapterStatus.SUCCESS_STATUS);
            }

            @MainThread
            @Override
            public void onDisconnected() {
                Log.i(TAG, StringResources.geofence_manager_disconnected());
            }
        };
        // The client is only created here; connecting is left to blockingConnect on first use.
        apiClient = new LocationClient(applicationContext, serviceSetup, serviceFailureStrategy);
    }

    /**
     * Add geofences to the Google Play Location Services Geofence API.
     *
     * <p> This MUST be called from the Background Thread and will block until the request is
     * complete. </p>
     *
     * @param appContext the application context
     * @return a success or failure status
     * @see LocationClient#addGeofences(List, PendingIntent, OnAddGeofencesResultListener)
     */
    @Override
    @NonNull
    @WorkerThread
    public AdapterStatus addGeofences(@NonNull Context appContext, @NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        // An empty collection returns success without touching the client or connecting.
        if (geofenceRegions.isEmpty()) return AdapterStatus.SUCCESS_STATUS;
        // On a failed connection the connection status is returned unchanged, so the caller sees
        // the Play Services error code.
        final AdapterStatus connectResult = blockingConnect();
        if (connectResult.isSuccess()) {
            List<Geofence> geofences = new ArrayList<>();
            for (ProximityKitGeofenceRegion region : geofenceRegions) geofences.add(asGeofence(region));
            // Works as a one-shot latch: the listener puts the status code and this thread blocks
            // in take until it arrives. The listener is marked to run on the main thread, so
            // calling this method from the main thread would block the thread the result needs.
            final ArrayBlockingQueue<Integer> callbackLock = new ArrayBlockingQueue<>(1);
            apiClient.addGeofences(geofences, geofenceIntent, new LocationClient.OnAddGeofencesResultListener() {
                @MainThread
                @Override
                public void onAddGeofencesResult(int i, String[] strings) {
                    callbackLock.add(i);
                }
            });
            try {
                // Only the status code is kept and the request ids in the callback are ignored;
                // for example GEOFENCE_TOO_MANY_GEOFENCES gives isSuccess false, and getErrorType
                // turns that code into a name.
                final int resultStatus = callbackLock.take();
                return new AdapterStatus() {
                    @Override
                    public int getStatusCode() {
                        return resultStatus;
                    }

                    @Override
                    public boolean isSuccess() {
                        return resultStatus == GeofenceStatusCodes.SUCCESS;
                    }
                };
            } catch (InterruptedException e) {
                Log.e(TAG, "Unexpected thread interrupt while adding geofences.", e);
            }
            // Reached only after an interrupt during the wait, which is logged and reported as a
            // generic error.
            return AdapterStatus.GENERIC_ERROR;
        } else {
            return connectResult;
        }
    }

    /**
     * Converts the integer error code from {@link com.google.android.gms.location.GeofenceStatusCodes}
     * to a human readable string.
     *
     * @param status The integer error code
     * @return the string description
     */
    @Override
    @NonNull
    public String getErrorType(int status) {
        // The three geofence-specific codes are named here, and every other code is passed to the
        // library's general status code strings.
        switch (status) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "GEOFENCE_NOT_AVAILABLE";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "GEOFENCE_TOO_MANY_GEOFENCES";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "GEOFENCE_TOO_MANY_PENDING_INTENTS";
            default:
                return GeofenceStatusCodes.getStatusCodeString(status);
        }
    }

    /**
     * Remove geofences from the Google Play Location Services Geofence API.
     *
     * <p> This MUST be called from the Background Thread and will block until the request is
     * complete. </p>
     *
     * @return a success or failure status
     * @see LocationClient#removeGeofences(List, OnRemoveGeofencesResultListener)
     */
    @Override
    @NonNull
    @WorkerThread
    public AdapterStatus removeGeofences(@NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions) {
        // As with adding, an empty collection succeeds without connecting.
        if (geofenceRegions.isEmpty()) return AdapterStatus.SUCCESS_STATUS;
        AdapterStatus connectResult = blockingConnect();
        if (connectResult.isSuccess()) {
            // Removal is by request id, the same id asGeofence set, so regions must carry the ids
            // they had when added.
            final ArrayList<String> idsToRemove = new ArrayList<>();
            for (ProximityKitGeofenceRegion r : geofenceRegions) {
                idsToRemove.add(r.getRequestId());
            }
            final ArrayBlockingQueue<Integer> callbackLock = new ArrayBlockingQueue<>(1);
            // Both listener methods put into the same queue; the request-ids callback is the one
            // that matches this call, and the pending-intent method is implemented so the
            // anonymous listener is complete.
            apiClient.removeGeofences(idsToRemove, new LocationClient.OnRemoveGeofencesResultListener() {
                @MainThread
                @Override public void onRemoveGeofencesByPendingIntentResult(int i, PendingIntent pendingIntent) {
                    callbackLock.add(i);
                }
                @MainThread
                @Override public void onRemoveGeofencesByRequestIdsResult(int i, String[] strings) {
                    callbackLock.add(i);
                }
            });
            // Same latch wait as in addGeofences, with the same SUCCESS comparison deciding
            // isSuccess.
            try {
                final int resultStatus = callbackLock.take();
                return new AdapterStatus() {
                    @Override
                    public int getStatusCode() {
                        return resultStatus;
                    }
                    @Override
                    public boolean isSuccess() {
                        return resultStatus == GeofenceStatusCodes.SUCCESS;
                    }
                };
            } catch (InterruptedException e) {
                Log.e(TAG, "Unexpected thread interrupt while removing geofences.", e);
            }
            // Reached only after an interrupt during the wait, which is logged and reported as a
            // generic error.
            return AdapterStatus.GENERIC_ERROR;
        } else {
            return connectResult;
        }
    }

    /**
     * Connects the location client if needed and blocks until a connection result arrives.
     */
    @NonNull
    private AdapterStatus blockingConnect() {
        // Fast path without the lock when the client is already connected.
        if (apiClient.isConnected()) return AdapterStatus.SUCCESS_STATUS;
        AdapterStatus connectResult = AdapterStatus.SUCCESS_STATUS;
        // Locking on the client lets only one thread at a time call connect and take a result from
        // connResults.
        synchronized (apiClient) {
            // A connection is already in progress, so this waits for its result instead of calling
            // connect a second time.
            if (apiClient.isConnecting()) {
                Log.w(TAG, "Unexpected state while trying to connect to Google "
                        + "Play API. Blocking connect detected an in progress connection "
                        + "within the shared lock.");
                try {
                    connectResult = connResults.take();
                } catch (InterruptedException e) {
                    Log.e(TAG, "Google API blocking connect error", e);
                    connectResult = AdapterStatus.GENERIC_ERROR;
                }
            } else if (!apiClient.isConnected()) {
                // A leftover result from an earlier attempt would otherwise be taken as this
                // attempt's outcome, for example an old failure reported for a connect that
                // succeeds; clearing also frees the single slot for the new result.
                if (!connResults.isEmpty()) {
                    Log.w(TAG, "Stale connection result(s) found (size=" + connResults.size()
                            + "): " + connResults.peek());
                    connResults.clear();
                }
                // connect returns at once, and the outcome arrives later through serviceSetup or
                // serviceFailureStrategy, which put it into connResults.
                apiClient.connect();
                try {
                    connectResult = connResults.take();
                } catch (InterruptedException e) {
                    Log.e(TAG, "Google API blocking connect error", e);
                    connectResult = AdapterStatus.GENERIC_ERROR;
                }
            }
        }
        // Returns success if the client was connected by the time the lock was held, otherwise the
        // result taken from the queue, or GENERIC_ERROR after an interrupt.
        return connectResult;
    }
}
