/*
 * Keeps the geofences registered through a Google Play adapter in step with a wanted set, and
 * turns geofence broadcasts into enter, exit and state callbacks. A lazily built singleton holds
 * two maps: the wanted set, which is replaced whole under the instance lock, and the monitored
 * set, a concurrent map changed only by background actions and the error path. start registers one
 * receiver twice: on the local broadcast bus for geofence actions, and on the app context for
 * location mode changes. resetGeofences stores a new wanted set and queues a sync on a shared
 * single worker thread, which diffs the two maps and calls the adapter to remove and add
 * geofences. stop empties the wanted set, unregisters the receiver and queues removal of
 * everything monitored, while enter and exit events look up wanted geofences by id and pass them
 * to analytics, a local broadcast and the notifier.
 */
package com.radiusnetworks.proximity.geofence;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.AnyThread;
import android.support.annotation.GuardedBy;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.WorkerThread;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.radiusnetworks.proximity.ProximityKitGeofenceNotifier;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.ProximityRegion;
import com.radiusnetworks.proximity.RegionEvent;
import com.radiusnetworks.proximity.analytics.AnalyticsGeofenceLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GeofenceManager {
    @NonNull
    private static final String SHORT_GEOFENCE_FORMAT = "{Geofence@%1$x:%2$s (%3$f, %4$f, %5$f)}";
    @NonNull
    private static final String TAG = "GeofenceManager";
    @NonNull
    private static String MODE_CHANGED_ACTION;
    /**
     * Volatile so that the unlocked first read in getInstanceForApplication sees a fully built
     * instance.
     */
    @Nullable
    private static volatile GeofenceManager instance;
    /**
     * Guards only the creation of the singleton, not the geofence state, which uses the instance
     * monitor.
     */
    @NonNull
    private static final Object lock = new Object();
    /**
     * Static and single threaded, so the sync and clear actions run one at a time in the order
     * they were submitted.
     */
    @NonNull
    protected static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @NonNull
    private final Context appContext;
    @NonNull
    private final GooglePlayAdapter playAdapter;
    /**
     * Not volatile; the receiver copies it into a local before using it, so one event uses one
     * notifier throughout.
     */
    @Nullable
    private ProximityKitGeofenceNotifier geofenceNotifier;
    @Nullable
    private AnalyticsGeofenceLogger analyticsLogger;
    /**
     * Starts as a NullDebugLogger until useDebugLogger replaces it.
     */
    @NonNull
    protected DebugLogger logger;

    /**
     * The collection of canonical geofences that the user of ProximityKit
     * wanted monitored. The map is bundled into an immutable map to allow
     * it to be manipulated by multiple threads.
     *
     * non-null
     */
    @GuardedBy("this")
    @NonNull
    private volatile Map<String, ProximityKitGeofenceRegion> canonGeofences = Collections.emptyMap();

    /**
     * The collection of geofences that we are currently monitoring geofences
     * for. It may differ from <code>canonGeofences</code> if that collection
     * has changed and the sync action has not run yet.
     * This may be accessed by multiple threads.
     * <p/>
     * non-null
     */
    @NonNull
    private final Map<String, ProximityKitGeofenceRegion> monitoredGeofences;
    /**
     * The filter used to receive geofence updates. The filter never changes so creating it
     * once and reusing as required is efficient.
     * <p/>
     * non-null.
     */
    @NonNull
    private final IntentFilter broadcastFilter = buildBroadcastFilter();
    /**
     * The broadcast receiver used for geofence events and location mode changes.
     * <p/>
     * non-null.
     */
    @NonNull
    private final BroadcastReceiver broadcastReceiver = buildBroadcastReceiver();

    /**
     * Volatile so that the worker's sync action can see a stop without taking the instance lock.
     */
    @GuardedBy("this")
    private volatile boolean isStarted = false;
    /**
     * Set once in the constructor; false when LocalBroadcastManager could not be loaded, which
     * turns the enter and exit broadcasts into no-ops.
     */
    private final boolean sendLocalNotifications;

    /**
     * Return the singleton geofence monitor manager for ProximityKit.
     *
     * @param context A context, cannot be null.
     * @return A geofence monitor singleton for ProximityKit. Cannot be null.
     */
    @AnyThread
    @NonNull
    static GeofenceManager getInstanceForApplication(@NonNull Context context, @NonNull GooglePlayAdapter playAdapter) throws GooglePlayServicesException {
        // A local copy means the volatile field is read once on the fast path.
        GeofenceManager instance = GeofenceManager.instance;
        if (instance == null) {
            synchronized (lock) {
                // The field is read again under the lock, so two threads that both saw null still
                // create only one manager.
                instance = GeofenceManager.instance;
                if (instance == null) {
                    // Once the instance exists, the context and adapter passed on later calls are
                    // ignored.
                    instance = new GeofenceManager(context, playAdapter);
                    GeofenceManager.instance = instance;
                }
            }
        }

        return instance;
    }

    static {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            MODE_CHANGED_ACTION = LocationManager.MODE_CHANGED_ACTION;
        else
            MODE_CHANGED_ACTION = LocationManager.MODE_CHANGED_ACTION;
    }

    private GeofenceManager(@NonNull Context context, @NonNull GooglePlayAdapter playAdapter) throws GooglePlayServicesException {
        logger = new NullDebugLogger();
        monitoredGeofences = new ConcurrentHashMap<>();

        this.appContext = context;
        // A null adapter, as passed by the protected constructor, falls back to buildPlayAdapter;
        // the base version of that method throws, so construction only succeeds when a subclass
        // overrides it.
        this.playAdapter = playAdapter != null ? playAdapter : buildPlayAdapter(context);

        LocalBroadcastManager manager = null;
        // This call also checks whether the support library is present: a NoClassDefFoundError
        // leaves manager null and turns off local notifications.
        try {
            manager = LocalBroadcastManager.getInstance(context);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "Android compat lib not available local notifications will be disabled");
        }
        this.sendLocalNotifications = (manager != null);
    }

    /**
     * For the vN/GeofenceManager subclasses, whose adapter comes from buildPlayAdapter.
     */
    protected GeofenceManager(@NonNull Context context) throws GooglePlayServicesException {
        // Passing null makes the main constructor obtain the adapter from buildPlayAdapter.
        this(context, null);
    }

    @NonNull
    protected GooglePlayAdapter buildPlayAdapter(@NonNull Context context) throws GooglePlayServicesException {
        // Always throws here; subclasses supply a real adapter.
        throw new GooglePlayServicesException(StringResources.google_play_services_required());
    }

    @NonNull
    protected PendingIntent getGeofencePendingIntent() {
        // With request code 0 and FLAG_UPDATE_CURRENT, every call returns the same PendingIntent
        // for GeofenceService, with its extras updated instead of a second intent being created.
        return PendingIntent.getService(appContext, 0, new Intent(appContext, GeofenceService.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @NonNull
    private static String shortString(@NonNull ProximityKitGeofenceRegion geofence) {
        // Locale.US keeps a period as the decimal separator whatever the device locale is.
        return String.format(Locale.US, SHORT_GEOFENCE_FORMAT,
                System.identityHashCode(geofence), geofence.getRequestId(),
                geofence.getLatitude(), geofence.getLongitude(), geofence.getRadius());
    }

    @NonNull
    private static String shortString(@NonNull Collection<ProximityKitGeofenceRegion> geofences) {
        // Returning early keeps the trim below from ever cutting into the lone opening bracket.
        if (geofences.isEmpty()) {
            return "[]";
        }

        StringBuilder builder = new StringBuilder("[");
        for (ProximityKitGeofenceRegion geofence : geofences) {
            builder.append(shortString(geofence));
            builder.append(", ");
        }
        // Drops the trailing ", " left after the last element, so two entries print as "[A, B]".
        builder.setLength(builder.length() - 2);
        builder.append(']');
        return builder.toString();
    }

    /**
     * Start listening for geofence events and location mode changes.
     * Calling this again while started has no effect.
     */
    @AnyThread
    public synchronized void start() {
        // Keeps a second start from registering the receiver twice.
        if (isStarted)
            return;
        isStarted = true;

        registerBroadcastReceiver();
        logger.logd(TAG, StringResources.start_geofence_manager());
    }

    /**
     * Stop listening for geofence events, forget the canonical geofences and remove the
     * monitored geofences in the background.
     * <p/>
     * Thread Safety: It is safe to call this method multiple times and from multiple threads.
     */
    @AnyThread
    public synchronized void stop() {
        if (!isStarted)
            return;
        isStarted = false;

        logger.logd(TAG, StringResources.stop_geofence_manager());
        // Once the wanted set is empty, an event still in delivery resolves to no geofences and
        // the not-available branch reports nothing.
        canonGeofences = Collections.emptyMap();
        logger.logd(TAG, StringResources.geofences_action_stop());
        unregisterBroadcastReceiver();
        logger.logd(TAG, StringResources.geofence_action_stop_successful());

        // The clear runs on the shared worker after any sync queued earlier; a queued sync that
        // starts after this point returns at its isStarted check.
        executor.execute(getClearGeofencesAction());
    }

    /**
     * Looks up the canonical geofences for the given ids. Unknown ids are skipped.
     *
     * @return The matching geofences. Empty if <code>geofenceIds</code> is null.
     */
    @NonNull
    private List<ProximityKitGeofenceRegion> getGeofences(@Nullable List<String> geofenceIds) {
        // A fresh mutable list is returned every time, empty when no ids are given or none match.
        List<ProximityKitGeofenceRegion> geofences = new ArrayList<>();
        if (geofenceIds == null) {
            return geofences;
        }

        ProximityKitGeofenceRegion geofence;
        for (String id : geofenceIds) {
            // Ids missing from the current wanted set, for example after a reset removed them, are
            // dropped silently.
            geofence = canonGeofences.get(id);
            if (geofence != null) {
                geofences.add(geofence);
            }
        }

        return geofences;
    }

    /**
     * Reset the geofence list and sync the registered geofences in the background. Geofences
     * that are registered and are not in the new list will be removed. Those that are in both
     * lists and are unchanged will not be registered again.
     * <p/>
     * Ignored while the manager is not started.
     *
     * @param geofenceList A list of regions to register. Cannot be null.
     */
    @AnyThread
    public synchronized void resetGeofences(@NonNull List<ProximityKitGeofenceRegion> geofenceList) {
        // Lists passed before start or after stop are discarded, not kept for later.
        if (!isStarted) {
            return;
        }
        // The map is replaced whole and is unmodifiable, so the worker can iterate the map it read
        // while a later reset puts in a new one.
        canonGeofences = Collections.unmodifiableMap(createGeofenceIdMapFrom(geofenceList));
        // Each reset queues its own sync, and each sync reads the newest wanted set when it runs.
        executor.execute(getSyncGeofencesAction());
    }

    @AnyThread
    public void setNotifier(@NonNull ProximityKitGeofenceNotifier notifier) {
        // Plain write with no lock; the receiver reads it on the main thread.
        geofenceNotifier = notifier;
    }

    @AnyThread
    @NonNull
    GeofenceManager useAnalyticsLogger(@NonNull AnalyticsGeofenceLogger logger) {
        analyticsLogger = logger;
        return this;
    }

    @AnyThread
    @NonNull
    GeofenceManager useDebugLogger(@NonNull DebugLogger logger) {
        this.logger = logger;
        return this;
    }

    @NonNull
    private Map<String, ProximityKitGeofenceRegion> createGeofenceIdMapFrom(@NonNull List<ProximityKitGeofenceRegion> regions) {
        Map<String, ProximityKitGeofenceRegion> geofenceMap = new HashMap<>();
        for (ProximityKitGeofenceRegion region : regions) {
            // Regions with the same request id overwrite each other, so [A(id1), B(id1)] maps id1
            // to B.
            geofenceMap.put(region.getRequestId(), region);
        }
        return geofenceMap;
    }

    private void registerBroadcastReceiver() {
        // The same receiver instance goes to the local bus for geofence actions and to the system
        // for location mode changes; stop has to undo both registrations.
        LocalBroadcastManager.getInstance(appContext).registerReceiver(broadcastReceiver, broadcastFilter);
        appContext.registerReceiver(broadcastReceiver, new IntentFilter(MODE_CHANGED_ACTION));
    }

    private void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(broadcastReceiver);
        // Paired with the two registrations in registerBroadcastReceiver; the isStarted checks in
        // start and stop keep these calls matched.
        appContext.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Create a runnable that can be used to clear all geofences from Google Play in a background thread.
     *
     * @return A completely constructed runnable to remove geofences. It does nothing if there
     * are no monitored geofences when it runs.
     */
    @NonNull
    private Runnable getClearGeofencesAction() {
        return new Runnable() {
            @Override
            @WorkerThread
            public void run() {
                // With nothing monitored, the adapter is not called at all.
                if (monitoredGeofences.isEmpty()) {
                    return;
                }

                // A snapshot, so the set handed to the adapter and the set logged are the same
                // even if the receiver clears the concurrent map meanwhile.
                Map<String, ProximityKitGeofenceRegion> removedGeofences = new HashMap<>(monitoredGeofences);
                final AdapterStatus missingStatus = playAdapter.removeGeofences(removedGeofences.values());
                if (missingStatus.isSuccess()) {
                    if (logger.logd()) {
                        logger.logd(TAG, StringResources.geofences_action_remove_success(shortString(removedGeofences.values())));
                    }
                    // The monitored map is cleared only on success; if removal fails, the entries
                    // stay recorded as monitored.
                    monitoredGeofences.clear();
                }
                else {
                    Log.e(TAG, StringResources.geofences_action_remove_fail(playAdapter,
                            missingStatus.getStatusCode(), shortString(removedGeofences.values())));
                }
            }
        };
    }

    @NonNull
    protected Runnable getSyncGeofencesAction() {
        return new Runnable() {
            @Override
            @WorkerThread
            public void run() {
                // If stop ran between queueing and running, the sync does nothing.
                if (!isStarted)
                    return;

                // The volatile field is read once, so the whole diff works from a single wanted
                // set even if a reset happens mid-run.
                Map<String, ProximityKitGeofenceRegion> canonGeofences = GeofenceManager.this.canonGeofences;
                // A copy of the monitored set; entries matched below are taken out of it, so
                // whatever is left must be removed from the device.
                Map<String, ProximityKitGeofenceRegion> oldGeofences = new HashMap<>(monitoredGeofences);

                // Geofences left in oldGeofences are no longer wanted; new or changed ones get added
                List<ProximityKitGeofenceRegion> geofences = new ArrayList<>();
                for (ProximityKitGeofenceRegion geofence : canonGeofences.values()) {
                    // Example: monitored {a, b} and wanted {a, c}. a leaves the copy and is
                    // skipped if unchanged, or added again if changed. c has no old entry and is
                    // added. b stays in the copy and is removed.
                    if (!geofence.regionEquals(oldGeofences.remove(geofence.getRequestId()))) {
                        geofences.add(geofence);
                    }
                }

                // Removal always runs before adding, even when the list is empty.
                final AdapterStatus missingStatus = playAdapter.removeGeofences(oldGeofences.values());
                if (missingStatus.isSuccess()) {
                    if (logger.logd()) {
                        logger.logd(TAG, StringResources.geofences_action_remove_success(shortString(oldGeofences.values())));
                    }
                    // Only the removed ids leave the monitored map; entries the diff kept stay
                    // untouched.
                    for (String id : oldGeofences.keySet()) {
                        monitoredGeofences.remove(id);
                    }
                }
                else {
                    Log.e(TAG, StringResources.geofences_action_remove_fail(playAdapter,
                            missingStatus.getStatusCode(), shortString(oldGeofences.values())));
                }

                // Adding runs whether or not the removal succeeded.
                final AdapterStatus newStatus = playAdapter.addGeofences(appContext, geofences);
                if (newStatus.isSuccess()) {
                    if (logger.logd()) {
                        logger.logd(TAG, StringResources.geofences_action_add_success(shortString(geofences)));
                    }
                    // On success every wanted geofence is recorded as monitored, the unchanged
                    // ones included, and the new region objects replace the old entries.
                    monitoredGeofences.putAll(canonGeofences);
                }
                else {
                    Log.e(TAG, StringResources.geofences_action_add_fail(playAdapter, newStatus.getStatusCode(), shortString(geofences)));
                }
            }
        };
    }

    @NonNull
    private BroadcastReceiver buildBroadcastReceiver() {
        return new BroadcastReceiver() {
            @Override
            @MainThread
            public void onReceive(Context context, Intent intent) {
                // Logged before the null check, so a null intent is still logged.
                logger.logd(TAG, StringResources.geofence_event_received(intent));

                if (intent == null) {
                    return;
                }

                final String action = intent.getAction();
                if (action == null) {
                    Log.e(TAG, "No action set for geofence intent: " + intent);
                    return;
                }

                // A single read keeps the notifier fixed for the whole loop even if setNotifier
                // runs at the same time.
                ProximityKitGeofenceNotifier notifier = geofenceNotifier;
                switch (action) {
                    case "com.radiusnetworks.proximity.geofence.GEOFENCE_ENTER":
                        if (notifier == null) {
                            Log.w(TAG, "No PK geofence monitor notifier set. Ignoring monitoring callback");
                            return;
                        }
                        logger.logd(TAG, "Calling notifier: " + notifier);
                        // A missing id list gives null, which getGeofences turns into an empty
                        // list, so no callbacks are made.
                        for (ProximityKitGeofenceRegion geofence : getGeofences(intent.getStringArrayListExtra("com.radiusnetworks.proximity.geofence.GEOFENCE_IDS"))) {
                            // For each geofence the order is: analytics, local broadcast, notifier
                            // enter, then state 1. Exit uses state 0 and the not-available error
                            // uses -1.
                            if (analyticsLogger != null) {
                                analyticsLogger.didEnterGeofence(geofence);
                            }
                            sendEnterBroadcast(geofence);
                            notifier.didEnterGeofence(geofence);
                            notifier.didDetermineStateForGeofence(1, geofence);
                        }
                        break;

                    case "com.radiusnetworks.proximity.geofence.GEOFENCE_EXIT":
                        if (notifier == null) {
                            Log.w(TAG, "No PK geofence monitor notifier set. Ignoring monitoring callback");
                            return;
                        }
                        logger.logd(TAG, "Calling notifier: " + notifier);
                        // The exit path repeats the enter flow, with the exit variants and state
                        // 0.
                        for (ProximityKitGeofenceRegion geofence : getGeofences(intent.getStringArrayListExtra("com.radiusnetworks.proximity.geofence.GEOFENCE_IDS"))) {
                            if (analyticsLogger != null) {
                                analyticsLogger.didExitGeofence(geofence);
                            }
                            sendExitBroadcast(geofence);
                            notifier.didExitGeofence(geofence);
                            notifier.didDetermineStateForGeofence(0, geofence);
                        }
                        break;

                    case "com.radiusnetworks.proximity.geofence.GEOFENCE_ERROR":
                        // A missing status extra gives Integer.MIN_VALUE, which goes to the
                        // adapter like any other code.
                        int errorCode = intent.getIntExtra("com.radiusnetworks.proximity.geofence.GEOFENCE_STATUS", Integer.MIN_VALUE);
                        final String errorType = playAdapter.getErrorType(errorCode);
                        switch (errorType) {
                            case "GEOFENCE_NOT_AVAILABLE":
                                // Geofencing is unavailable: flush the monitored geofences and
                                // report an unknown state to the listener.
                                monitoredGeofences.clear();
                                // The monitored map is cleared even without a notifier, so the
                                // next sync finds no old entries and adds every wanted geofence
                                // again.
                                if (notifier == null) {
                                    break;
                                }

                                for (ProximityKitGeofenceRegion geofence : canonGeofences.values()) {
                                    // Every wanted geofence, not only the triggering ones, is
                                    // reported with state -1.
                                    notifier.didDetermineStateForGeofence(-1, geofence);
                                }

                                logger.logd(TAG, "Location services connection lost: monitored geofences cleared.");
                                break;

                            case "GEOFENCE_TOO_MANY_GEOFENCES":
                                Log.e(TAG, "Too many geofences have been registered");
                                break;

                            case "GEOFENCE_TOO_MANY_PENDING_INTENTS":
                                Log.e(TAG, "Too many geofence pending intents have been used");
                                break;

                            default:
                                Log.e(TAG, "Unknown geofence error (code=" + errorCode + "): " + errorType);
                                break;
                        }
                        break;
                    
                    default:
                        // Mode changes are handled only on API 19 and later; on older releases
                        // they are logged as an unknown action.
                        if (MODE_CHANGED_ACTION.equals(action) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            try {
                                processLocationServicesMode(context);
                            }
                            catch (Settings.SettingNotFoundException e) {
                                Log.w(TAG, "Unable to find location services setting", e);
                            }
                        }
                        else {
                            Log.w(TAG, "Unknown geofence action: " + action);
                        }
                        break;
                }
            }
        };
    }

    @RequiresApi(19)
    private void processLocationServicesMode(@NonNull Context context) throws Settings.SettingNotFoundException {
        // Throws SettingNotFoundException when the setting is absent; the receiver catches it and
        // logs a warning.
        int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        // Any mode other than off queues a sync, which adds again any wanted geofence no longer
        // recorded as monitored, for example after GEOFENCE_NOT_AVAILABLE cleared the map.
        if (locationMode != Settings.Secure.LOCATION_MODE_OFF) {
            executor.execute(getSyncGeofencesAction());
        }

        // Mode names are worked out only when debug logging is on.
        if (logger.logd()) {
            final String mode;
            switch (locationMode) {
                case Settings.Secure.LOCATION_MODE_OFF:
                    mode = "LOCATION_MODE_OFF";
                    break;

                case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                    mode = "LOCATION_MODE_SENSORS_ONLY";
                    break;

                case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                    mode = "LOCATION_MODE_BATTERY_SAVING";
                    break;

                case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                    mode = "LOCATION_MODE_HIGH_ACCURACY";
                    break;

                default:
                    mode = "Unknown mode";
                    break;
            }

            logger.logd(TAG, "Received location services mode change (mode=" + locationMode + "): " + mode);
        }
    }

    @NonNull
    private IntentFilter buildBroadcastFilter() {
        IntentFilter filter = new IntentFilter();
        // This filter is registered only on the local bus; location mode changes use their own
        // filter in registerBroadcastReceiver.
        filter.addCategory("com.radiusnetworks.proximity.geofence.GEOFENCE_SERVICE");
        filter.addAction("com.radiusnetworks.proximity.geofence.GEOFENCE_DWELL");
        filter.addAction("com.radiusnetworks.proximity.geofence.GEOFENCE_ENTER");
        filter.addAction("com.radiusnetworks.proximity.geofence.GEOFENCE_ERROR");
        filter.addAction("com.radiusnetworks.proximity.geofence.GEOFENCE_EXIT");
        return filter;
    }

    private void sendEnterBroadcast(@NonNull ProximityRegion region) {
        // Without the support library, enter events still reach analytics and the notifier, but no
        // local broadcast is sent.
        if (!sendLocalNotifications) {
            return;
        }
        Intent intent = RegionEvent.newEnterIntent(region);
        sendLocalBroadcast(intent);
    }

    private void sendExitBroadcast(@NonNull ProximityRegion region) {
        if (!sendLocalNotifications) {
            return;
        }
        Intent intent = RegionEvent.newExitIntent(region);
        sendLocalBroadcast(intent);
    }

    private void sendLocalBroadcast(@NonNull Intent intent) {
        // Limits the intent to this app's package before sending it on the local bus.
        intent.setPackage(appContext.getPackageName());
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }
}
