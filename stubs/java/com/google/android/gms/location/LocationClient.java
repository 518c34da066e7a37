// Stand-in for the Play services LocationClient that Play services 5 removed (the served versions
// lack it). No location service stands behind it: connecting succeeds at once, geofences added
// are kept (shared by all clients) and every call answers its listener at once, on the calling
// thread. A geofence event is an intent carrying GEOFENCE_TRANSITION, GEOFENCE_REQUEST_IDS (a
// String[] of kept geofences) and, on failure, GEOFENCE_ERROR_CODE; the static readers take them
// out.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationClient implements GooglePlayServicesClient {

    public static final String GEOFENCE_TRANSITION = "geofence_transition";
    public static final String GEOFENCE_REQUEST_IDS = "geofence_request_ids";
    public static final String GEOFENCE_ERROR_CODE = "geofence_error_code";

    public interface OnAddGeofencesResultListener {
        void onAddGeofencesResult(int statusCode, String[] geofenceRequestIds);
    }

    public interface OnRemoveGeofencesResultListener {
        void onRemoveGeofencesByRequestIdsResult(int statusCode, String[] geofenceRequestIds);

        void onRemoveGeofencesByPendingIntentResult(int statusCode, PendingIntent pendingIntent);
    }

    private static final Map<String, Geofence> geofences = new LinkedHashMap<>();

    private final ConnectionCallbacks callbacks;
    private volatile boolean connected;

    public LocationClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.callbacks = callbacks;
    }

    @Override
    public void connect() {
        connected = true;
        callbacks.onConnected(null);
    }

    @Override
    public void disconnect() {
        if (connected) {
            connected = false;
            callbacks.onDisconnected();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    private void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public void addGeofences(List<Geofence> added, PendingIntent pendingIntent, OnAddGeofencesResultListener listener) {
        checkConnected();
        String[] ids = new String[added.size()];
        synchronized (geofences) {
            for (int i = 0; i < ids.length; i++) {
                ids[i] = added.get(i).getRequestId();
                geofences.put(ids[i], added.get(i));
            }
        }
        listener.onAddGeofencesResult(GeofenceStatusCodes.SUCCESS, ids);
    }

    public void removeGeofences(List<String> requestIds, OnRemoveGeofencesResultListener listener) {
        checkConnected();
        synchronized (geofences) {
            geofences.keySet().removeAll(requestIds);
        }
        listener.onRemoveGeofencesByRequestIdsResult(GeofenceStatusCodes.SUCCESS, requestIds.toArray(new String[0]));
    }

    /** The geofences currently kept. */
    public static List<Geofence> getGeofences() {
        synchronized (geofences) {
            return new ArrayList<>(geofences.values());
        }
    }

    public static boolean hasError(Intent intent) {
        return intent.hasExtra(GEOFENCE_ERROR_CODE);
    }

    public static int getErrorCode(Intent intent) {
        return intent.getIntExtra(GEOFENCE_ERROR_CODE, -1);
    }

    public static int getGeofenceTransition(Intent intent) {
        return intent.getIntExtra(GEOFENCE_TRANSITION, -1);
    }

    /** The kept geofences the intent names, or null if it names none. */
    public static List<Geofence> getTriggeringGeofences(Intent intent) {
        String[] ids = intent.getStringArrayExtra(GEOFENCE_REQUEST_IDS);
        if (ids == null) {
            return null;
        }
        List<Geofence> triggering = new ArrayList<>();
        synchronized (geofences) {
            for (String id : ids) {
                if (geofences.containsKey(id)) {
                    triggering.add(geofences.get(id));
                }
            }
        }
        return triggering;
    }
}
