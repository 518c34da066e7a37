/*
 * Receives geofence transition intents on the IntentService worker thread and re-sends them as
 * local broadcasts inside the app. GeofenceServiceManager parses each intent, and a null result
 * ends handling. An error transition is logged and broadcast with its status code. Any other
 * transition whose type is known is broadcast with its action and ids. Unknown types are only
 * logged.
 */
package com.radiusnetworks.proximity.geofence;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.WorkerThread;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.util.ArrayList;

/**
 * This {@link IntentService} receives geofence monitoring transitions and
 * rebroadcasts them locally.
 */
public class GeofenceService extends IntentService {
    private static final String TAG = "GeofenceService";

    /**
     * Android creates the service through this no-argument constructor. TAG also names the worker
     * thread.
     */
    public GeofenceService() {
        super(TAG);
    }

    @Override
    @WorkerThread
    protected void onHandleIntent(Intent intent) {
        GeofenceTransition transition = GeofenceServiceManager.getGeofenceTransition(intent);
        if (transition == null) return;

        GeofenceServiceManager.logd(TAG, "onHandleIntent. geofence: " +
                GeofenceMessage.notificationTitleFor(this, transition));

        // Both steps check isError in opposite ways, so each transition yields at most one
        // broadcast.
        processErrors(transition);
        sendBroadcast(transition);
    }

    private Intent generateBroadcast(GeofenceTransition transition) {
        // Receivers match on this fixed category and on the per-transition action. The ids are
        // copied into an ArrayList because the extra requires one.
        Intent intent = new Intent()
                .addCategory("com.radiusnetworks.proximity.geofence.GEOFENCE_SERVICE")
                .setAction(GeofenceUtils.actionNameFor(transition))
                .putStringArrayListExtra("com.radiusnetworks.proximity.geofence.GEOFENCE_IDS",
                        new ArrayList<>(transition.getIds()));
        return intent;
    }

    private void sendBroadcast(GeofenceTransition transition) {
        // Errors are broadcast by processErrors; unknown types are not broadcast
        if (transition.isError() || transition.unknownType()) return;

        broadcastManager().sendBroadcast(generateBroadcast(transition));
    }

    private LocalBroadcastManager broadcastManager() {
        return LocalBroadcastManager.getInstance(this);
    }

    private void processErrors(GeofenceTransition transition) {
        if (!transition.isError()) return;

        Log.e(TAG, "Geofence error: " + GeofenceMessage.errorDetailsFor(this, transition));

        Intent intent = generateBroadcast(transition);
        // The error broadcast is the normal broadcast plus this connection status code.
        intent.putExtra("com.radiusnetworks.proximity.geofence.GEOFENCE_STATUS", transition.getErrorCode());
        broadcastManager().sendBroadcast(intent);
    }
}
