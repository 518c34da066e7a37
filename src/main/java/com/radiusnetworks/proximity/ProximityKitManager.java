package com.radiusnetworks.proximity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.annotation.RestrictTo;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.radiusnetworks.device.DeviceMonitor;
import com.radiusnetworks.proximity.analytics.Analytics;
import com.radiusnetworks.proximity.beacon.BeaconManager;
import com.radiusnetworks.proximity.geofence.GeofenceManager;
import com.radiusnetworks.proximity.geofence.GeofenceServiceManager;
import com.radiusnetworks.proximity.geofence.GooglePlayServicesException;
import com.radiusnetworks.proximity.licensing.Configuration;
import com.radiusnetworks.proximity.model.Kit;
import com.radiusnetworks.proximity.proximitykit.BeaconAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * The main Proximity Kit class that is used to detect beacons and cache information about the kit.
 * Instantiate this class in the {@link Application#onCreate()}.
 * <p/>
 * This class auto-detects a {@code ProximityKit.properties} file in the classpath in order to download the most recent
 * Kit parameters from the cloud.
 * <p/>
 * This is a using the Singleton pattern.
 * The first call to {@link #getInstanceForApplication(Context)} will create a new instance of this class,
 * and subsequent calls will return the same instance.
 */
public class ProximityKitManager {
    @NonNull private final static String TAG = "ProximityKitManager";

    /** Default name of the ProximityKit properties file. */
    @NonNull private static final String PROPERTIES_FILE_NAME = "ProximityKit.properties";

    private static final int DEFAULT_EXP_BASE = 3;
    private static final long ONE_HOUR_IN_MS = 1000 * 60 * 60;
    @Nullable private GeofenceManager geofenceManagerInstance = null;
    private long maxWaitInterval = ONE_HOUR_IN_MS;
    private long lastSuccessfulSync = NOT_SYNCED;
    private int maxRegionsBeforeRollup = -1;

    /**
     * Handler() binds to the Looper of the constructing thread, so the manager must be built on a
     * thread with a Looper, normally the main thread. syncTimer and the retries run there.
     */
    @NonNull private final Handler handler = new Handler();
    @NonNull private final Runnable syncTimer = new Runnable() {
        @Override public void run() {
            timedSync();
        }
    };
    @Deprecated @NonNull protected Context context;
    @NonNull private KitConfig config;
    @NonNull private final Analytics analytics;
    @NonNull private final DeviceMonitor deviceMonitor;
    @NonNull @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) NetworkMonitor netMonitor;
    /**
     * This is volatile because sync() and the sync callbacks read it without holding the lock.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) volatile boolean mStarted = false;
    @Nullable private Kit kit;
    private BeaconAdapter beaconAdapter;
    private ProximityKitGeofenceNotifier proximityKitGeofenceNotifier;
    private ProximityKitMonitorNotifier proximityKitMonitorNotifier;
    private ProximityKitRangeNotifier proximityKitRangeNotifier;
    private ProximityKitSyncNotifier proximityKitSyncNotifier;
    private RetryStrategy syncRetryStrategy;
    /**
     * This sentinel marks "never synced". See outOfSync().
     */
    private static final long NOT_SYNCED = Long.MIN_VALUE;
    @NonNull private static final Object singletonInstanceLock = new Object();
    @Nullable private static volatile ProximityKitManager instance = null;

    /**
     * <strong>This constructor has been deprecated. Use {@link #getInstanceForApplication(Context)} instead.</strong>
     *
     * @param context the application context, usually retrieved via {@code getApplicationContext()}
     * @see Application#getApplicationContext()
     * @deprecated in favor of {@link #getInstanceForApplication(Context)}
     */
    @Deprecated protected ProximityKitManager(@NonNull final Context context) {
        // Throws IllegalStateException if ProximityKit.properties is missing or unreadable.
        this(context, configFromProperties());
    }

    private ProximityKitManager(@NonNull final Context context, @NonNull KitConfig config) {
        // Starts with no timer and no sync recorded, so the first outOfSync() is true.
        resetSync();
        this.context = context.getApplicationContext();
        this.config = config;
        this.analytics = Analytics.getInstanceForApplication(this.context);
        DeviceMonitor.setAppContext(this.context);
        this.deviceMonitor = new DeviceMonitor();
        this.geofenceManagerInstance = null;
        // This starts from the configured interval. setSyncInterval overrides it later, and it
        // also caps the retry backoff and sets the outOfSync window.
        maxWaitInterval = this.config.syncInterval;
        this.netMonitor = new NetworkMonitor(this.context, this.config);
    }

    /**
     * Explicitly turn off Geofence support, after it has already been enabled.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public synchronized void disableGeofences() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            Log.w(TAG, "disableGeofences(): Not supported prior to SDK 9. Method invocation will be ignored.");
            return;
        }

        if (geofenceManagerInstance != null) {
            // The geofence manager was only started if the manager is running. Otherwise dropping
            // the reference is enough.
            if (mStarted) {
                geofenceManagerInstance.stop();
            }
            geofenceManagerInstance = null;
        }
    }

    /**
     * Explicitly turn on Geofence support, if they haven't already been enabled.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @RequiresPermission(ACCESS_FINE_LOCATION)
    public synchronized void enableGeofences() throws GooglePlayServicesException {
        if (geofenceManagerInstance != null) {
            return;
        }
        geofenceManagerInstance = GeofenceServiceManager.getGeofenceManager(context, config.allowUnsupportedGooglePlay);
        // If not yet running, start() activates the geofences later.
        if (mStarted) {
            activateGeofences();
        }
    }

    /**
     * Returns an instance of the ProximityKitManager. A good place to call this is in the
     * onCreate() method of your application.
     * <p/>
     * This is a using the Singleton pattern.
     * The first call to {@link #getInstanceForApplication(Context)} will create a new instance of this
     * class, and subsequent calls will return the same instance.
     * <p/>
     * It automatically detects a {@code ProximityKit.properties} file in the classpath in order to
     * download the most recent Kit parameters from the cloud.
     *
     * @param context the applications context,
     *                usually retrieved via {@code getApplicationContext()} or {@code getBaseContext()}
     * @throws IllegalStateException this instance settings could not be loaded
     * @see Application#getApplicationContext()
     * @see #getInstance(Context, KitConfig)
     */
    @Deprecated
    public static ProximityKitManager getInstanceForApplication(@NonNull final Context context) {
        // Double-checked locking. It relies on instance being volatile so that another thread
        // never sees a half-built manager.
        ProximityKitManager manager = instance;
        if (manager == null) {
            synchronized (singletonInstanceLock) {
                manager = instance;
                if (manager == null) {
                    manager = new ProximityKitManager(context);
                    instance = manager;
                }
                // This runs whenever the fast path saw no instance, so the BeaconManager singleton
                // exists before the manager is returned.
                BeaconManager.getInstanceForApplication(manager.context);
            }
        }
        return manager;
    }

    /**
     * Same as {@link #getInstanceForApplication(Context)} except you can explicitly
     * define the configuration.
     *
     * @param context The applications context, usually retrieved via {@code getApplicationContext()} or
     *                {@code getBaseContext()}.
     * @param config  The configuration for the instance to use.
     * @see #getInstanceForApplication(Context)
     */
    @NonNull public static ProximityKitManager getInstance(@NonNull final Context context,
            @NonNull final KitConfig config) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        if (config == null) {
            throw new NullPointerException("config cannot be null");
        }

        synchronized (singletonInstanceLock) {
            // A configured but stopped instance is replaced. A running one must be stopped first,
            // or this throws.
            if (instance != null) {
                Log.w(TAG, "An instance of `ProximityKitManager` has already been initialized.\n" +
                        "Running multiple instances together is currently not supported and will " +
                        "result in unexpected behavior. This will replace the previously " +
                        "configured instance."
                );
                if (instance.mStarted) {
                    throw new IllegalStateException("An instance of `ProximityKitManager` is already running. Stop all instances before configuring a new one.");
                }
            }
            instance = new ProximityKitManager(context, config);
            BeaconManager beaconManager = BeaconManager.getInstanceForApplication(instance.context);
            // The license manager gets the new config at once, instead of waiting for a later
            // start or sync.
            beaconManager.getLicenseManager().reconfigure(new Configuration(instance.context, instance.config));
            return instance;
        }
    }

    /**
     * Creates a KitConfig object based on defaults and the {@code ProximityKit.properties} file.
     *
     * @throws IllegalStateException when there is an error reading the properties file.
     */
    @NonNull private static KitConfig configFromProperties() {
        // The properties file is looked up on the class loader's classpath, not in Android assets.
        final InputStream propsInputStream = ProximityKitManager.class.getClassLoader()
                .getResourceAsStream(PROPERTIES_FILE_NAME);
        if (propsInputStream == null) {
            throw new IllegalStateException("Missing " + PROPERTIES_FILE_NAME + " file. " +
                    "Please download a new configuration file from Acme Beacons. " +
                    "If using Android Studio, copy this " + PROPERTIES_FILE_NAME + " file to the " +
                    "app/src/main/resources directory of your project. " +
                    "If using Eclipse, copy the " + PROPERTIES_FILE_NAME + " file into the src folder of your project."
            );
        } else {
            final Properties props = new Properties();
            try {
                props.load(propsInputStream);
            } catch (IOException e) {
                throw new IllegalStateException("Unable to load " + PROPERTIES_FILE_NAME, e);
            } finally {
                try {
                    propsInputStream.close();
                } catch (IOException ignored) {
                }
            }
            return new KitConfig(props);
        }
    }

    /**
     * Safe exponential exponent to wait before retrying syncsing with the cloud.
     */
    private long nextExpWaitInMs(int retryCount) {
        return nextExpWaitInMs(retryCount, DEFAULT_EXP_BASE);
    }

    /**
     * Returns base^retryCount seconds in ms, capped at maxWaitInterval. With base 2, retry 1 waits
     * 2000 ms, retry 5 waits 32000 ms and retry 9 waits 512000 ms. At the 300000 ms minimum sync
     * interval, retry 9 is capped to 300000.
     */
    private long nextExpWaitInMs(int retryCount, int base) {
        double baseAsDouble = base;
        double exponentAsDouble = retryCount;
        return Math.min(((long) Math.pow(baseAsDouble, exponentAsDouble)) * 1000, maxWaitInterval);
    }

    /**
     * Reference to the global {@link BeaconManager} instance.
     *
     * @deprecated configure the {@link BeaconManager} singleton instance directly
     * @see BeaconManager#getInstanceForApplication(Context)
     */
    @Deprecated @NonNull public BeaconManager getBeaconManager() {
        return BeaconManager.getInstanceForApplication(context);
    }

    /**
     * Sets the BeaconManager and GeofenceManager to output debug messages.
     */
    public static void debugOn() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            Log.w(TAG, "debugOn(): Geofences are not supported prior to SDK 9. No debugging information " +
                    "will be logged as they are disabled.");
        } else {
            GeofenceServiceManager.debugOn();
        }
        BeaconManager.setDebug(true);
    }

    /**
     * Indicates if the device is allowed to send syncs over cellular data.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY) public boolean isCellularDataAllowed() {
        return config.isCellularDataAllowed();
    }

    @NonNull public KitConfig kitConfig() {
        return config;
    }

    public synchronized void start() {
        // Each start() runs timedSync, which posts another syncTimer. Starting twice would run two
        // timer chains.
        if (mStarted) {
            // guard against calling start more than once (which triggers unnecessary sync requests)
            return;
        }
        synchronized (singletonInstanceLock) {
            // Starting makes this the singleton, unless a different instance is running. That rule
            // keeps only one started manager per process.
            if (instance == null || !instance.mStarted) {
                instance = this;
                // mStarted must be true before loadCachedKit below, because processKit returns
                // before updating regions and geofences while the manager is not running.
                mStarted = true;
            } else {
                throw new IllegalStateException("A manger instance is already running. " +
                        "Stop the running instance before starting another one.");
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            Log.w(TAG, "Geofences Require Android API 9+. Geofences will not be enabled.");
        } else if (geofenceManagerInstance == null) {
            Log.i(TAG, "Geofences are disabled");
        } else {
            // The Kit may still be null here. When the cached Kit loads below, processKit resets
            // the geofences because mStarted is already true.
            activateGeofences();
        }

        if (deviceMonitor.isBleAvailable()) {
            if (beaconAdapter == null) {
                beaconAdapter = new BeaconAdapter(this, context);
            }
            beaconAdapter.start();
        } else {
            Log.w(TAG, "Beacon detection requites API Level 18+ and the BLE feature. " +
                    "Beacons will not be detected.");
        }

        loadCachedKit();
        timedSync();
        SyncOnEventBroadcastReceiver.addManager(this);
    }

    public synchronized void stop() {
        SyncOnEventBroadcastReceiver.removeManager(this);
        // Cancels the periodic timer and clears the sync state first, so a restart counts as never
        // synced and syncs at once.
        resetSync();
        // Geofences are only started while running, so stop them only in that case.
        if (geofenceManagerInstance != null && mStarted) {
            geofenceManagerInstance.stop();
        }

        if (beaconAdapter != null) {
            beaconAdapter.stop();
        }
        // This is cleared last, so a sync callback arriving during shutdown still sees the manager
        // as running until the adapters are stopped.
        mStarted = false;
    }

    /**
     * Restarts the listening and logging of beacons using current settings.
     * <p/>
     * If the current settings are changed (like {@link #setProximityKitRangeNotifier(ProximityKitRangeNotifier)})
     * you will need to call this method in order to have them take effect.
     */
    @Deprecated public synchronized void restart() {
        // start() returns early while running, so stop() must come first for the license change
        // and new configuration to take effect.
        stop();
        getBeaconManager().licenseChanged(context);
        getBeaconManager().getLicenseManager().reconfigure(new Configuration(context, config));
        start();
    }

    /**
     * Manually sync with the Proximity Kit cloud to force reloading of the Kit parameters.
     */
    public void sync() {
        // This runs without the lock. mStarted is volatile, and performSync checks it again.
        if (!mStarted) {
            Log.w(TAG, "Call start() before attempting to manually sync.");
            return;
        }
        performSync();
    }

    /**
     * @deprecated use {@link #sync()} instead.
     */
    @Deprecated protected void syncIfNeeded() {
        if (!mStarted) return;
        // Syncs only when the last good sync is older than the interval.
        if (outOfSync()) sync();
    }

    /**
     * Returns the {@link ProximityKitGeofenceNotifier} that will receive the geofence
     * regionEnter and regionExit notifications
     *
     * @see ProximityKitGeofenceNotifier
     */
    @Nullable public ProximityKitGeofenceNotifier getProximityKitGeofenceNotifier() {
        return proximityKitGeofenceNotifier;
    }

    /**
     * Sets the {@link ProximityKitGeofenceNotifier} that will receive the geofence
     * regionEnter and regionExit notifications
     *
     * @param notifier The notifier to update.
     * @see ProximityKitGeofenceNotifier
     */
    public synchronized void setProximityKitGeofenceNotifier(
            @Nullable ProximityKitGeofenceNotifier notifier) {
        this.proximityKitGeofenceNotifier = notifier;
        // When the manager is not running, activateGeofences passes the stored notifier on at
        // start.
        if (mStarted && this.geofenceManagerInstance != null) {
            this.geofenceManagerInstance.setNotifier(this.proximityKitGeofenceNotifier);
        }
    }

    /**
     * Replaces the current {@link ProximityKitMonitorNotifier} with a new one.
     *
     * @param notifier The notifier to update.
     * @see ProximityKitMonitorNotifier
     */
    public synchronized void setProximityKitMonitorNotifier(
            @Nullable ProximityKitMonitorNotifier notifier) {
        this.proximityKitMonitorNotifier = notifier;
    }

    /**
     * The current {@link ProximityKitMonitorNotifier}.
     *
     * @return The current notifier.
     * @see ProximityKitMonitorNotifier
     */
    @Nullable public ProximityKitMonitorNotifier getProximityKitMonitorNotifier() {
        return proximityKitMonitorNotifier;
    }

    /**
     * Replaces the current list of {@link ProximityKitRangeNotifier} with a new one.
     *
     * @param notifier The {@link ProximityKitRangeNotifier} to update.
     * @see ProximityKitRangeNotifier
     */
    public synchronized void setProximityKitRangeNotifier(
            @Nullable ProximityKitRangeNotifier notifier) {
        this.proximityKitRangeNotifier = notifier;
    }

    /**
     * Returns the {@link ProximityKitRangeNotifier} with the beacon range updates.
     *
     * @return the current notifier or null if no notifier has been set
     * @see ProximityKitRangeNotifier
     */
    @Nullable public ProximityKitRangeNotifier getProximityKitRangeNotifier() {
        return proximityKitRangeNotifier;
    }

    /**
     * Replaces the current {@link ProximityKitSyncNotifier} with a new one.
     *
     * @param notifier The notifier to update.
     * @see ProximityKitSyncNotifier
     */
    public synchronized void setProximityKitSyncNotifier(
            @Nullable ProximityKitSyncNotifier notifier) {
        this.proximityKitSyncNotifier = notifier;
    }

    /**
     * The current {@link ProximityKitSyncNotifier}.
     *
     * @return The current notifier.
     * @see ProximityKitSyncNotifier
     */
    @Nullable public ProximityKitSyncNotifier getProximityKitSyncNotifier() {
        return proximityKitSyncNotifier;
    }

    /**
     * Returns the currently defined Kit model.
     * <p/>
     * This can be null if a Kit has not been downloaded yet.
     *
     * @return the current Kit model. May be {@code null}
     */
    @Nullable public Kit getKit() {
        return kit;
    }

    /**
     * Sets the currently defined Kit model.
     *
     * @param kit Override the Kit model, such as if loading data from a cache.
     *            Set to {@code null} in order to clear the Kit model.
     * @deprecated user {@link #sync()} then {@link #getKit()} to load data from the cloud.
     */
    @Deprecated public synchronized void setKit(@Nullable Kit kit) {
        this.kit = kit;
    }

    private void resetSync() {
        handler.removeCallbacks(syncTimer);
        syncRetryStrategy = null;
        lastSuccessfulSync = NOT_SYNCED;
    }

    void performSync() {
        if (!mStarted) {
            Log.w(TAG, "Cannot sync. The Proximity Kit manager is not running.");
            return;
        } else if (netMonitor.isOffline()) {
            Log.i(TAG, "Cannot sync. No allowed network available.");
            return;
        }

        ensureRetryStrategy();
        ProximityKitPersister persister = new ProximityKitPersister(context, config);
        persister.loadKitFromCloud(new ProximityKitPersister.SyncCallback() {
            @Override
            public void didSync(@Nullable Kit kit) {
                // A success with a null Kit still counts as synced and resets the retry count.
                lastSuccessfulSync = SystemClock.elapsedRealtime();
                syncRetryStrategy = null;
                if (kit != null) {
                    processKit(kit);
                }
                // Analytics upload even when the manager has stopped meanwhile.
                analytics.uploadAnalyticsToServer();
                if (mStarted) {
                    // The field is copied to a local so that a setter running on another thread
                    // cannot null it between the check and the call.
                    ProximityKitSyncNotifier notifier = proximityKitSyncNotifier;
                    if (notifier != null) {
                        notifier.didSync();
                    }
                } else {
                    Log.w(TAG, "Cloud sync is done but the Proximity Kit manager is not running.");
                }
            }

            @Override
            public void didFailSync(@NonNull Exception e) {
                Log.d(TAG, "FAILED: Loading from cloud with notifier: " +
                        proximityKitSyncNotifier);
                ProximityKitSyncNotifier notifier = proximityKitSyncNotifier;
                if (notifier != null) {
                    notifier.didFailSync(e);
                }
                // The field is copied because didSync or resetSync may clear it at any time.
                final RetryStrategy strategy = syncRetryStrategy;
                if (strategy != null) {
                    strategy.retry();
                }
            }
        });
    }

    /**
     * Combined with the account ID, this method lets you set a partner identifier that will
     * be attached to every beacon tracked by this app.
     */
    @Deprecated public void setPartnerIdentifier(String identifier) {
        getBeaconManager().getLicenseManager().setPartnerId(identifier);
    }

    /**
     * Unsets a partner ID
     */
    @Deprecated public void clearPartnerIdentifier() {
        // Passing null clears the partner ID.
        getBeaconManager().getLicenseManager().setPartnerId(null);
    }

    /**
     * Sets the number of milliseconds to wait before syncing with the cloud.
     * <p>
     * If this value is increased, then the changes made to the cloud will not be downloaded
     * by the app until it syncs with the cloud.
     *
     * @param milliseconds between contacting the cloud.
     *                     Minimum 5 minutes (300000ms)
     */
    public void setSyncInterval(long milliseconds) {
        // Values under five minutes are raised to 300000 ms. A timer that is already posted keeps
        // its old delay.
        if (milliseconds < 300000L) {
            milliseconds = 300000L;
        }
        maxWaitInterval = milliseconds;
    }

    /**
     * Sync interval, in ms.
     */
    @RestrictTo(RestrictTo.Scope.TESTS) @VisibleForTesting
    long getSyncInterval() {
        return maxWaitInterval;
    }

    @RestrictTo(RestrictTo.Scope.TESTS) @VisibleForTesting
    boolean isRunning() {
        return mStarted;
    }

    /**
     * The maximum number of regions to monitor before rolling many regions up into one
     * large region for that entire building.
     *
     * @param regionCount The threshold of the number of locations necessary to cause
     *                    all the regions to be rolled up into a single region
     */
    @Deprecated public void setMaxRegionsBeforeRollup(int regionCount) {
        maxRegionsBeforeRollup = regionCount;
    }

    /**
     * @return The threshold of the number of locations necessary to cause all the regions to
     * be rolled up into a single region.
     */
    @Deprecated public int getMaxRegionsBeforeRollup() {
        return maxRegionsBeforeRollup;
    }

    private void activateGeofences() {
        if (geofenceManagerInstance == null) {
            return;
        }
        // The notifier is set before start() so that events raised on start reach the current
        // notifier.
        geofenceManagerInstance.setNotifier(proximityKitGeofenceNotifier);
        geofenceManagerInstance.start();
        if (kit != null) {
            geofenceManagerInstance.resetGeofences(kit.getGeofences());
        }
    }

    /**
     * Processes the new {@link Kit} from the cloud.
     */
    private void processKit(@NonNull Kit newKit) {
        // The config and license update happen even when stopped. Only the region and geofence
        // refresh needs a running manager.
        kit = newKit;

        // update Kit Analytics URL but allow override by the properties file
        Map<String, Object> settings = new HashMap<String, Object>();
        settings.put("PKAnalyticsURL", kit.getAnalyticsURL());
        // The Kit's analytics URL is merged into the current config, and the license manager is
        // reconfigured so it uses the merged values.
        config = KitConfig.supplementConfig(config, settings);
        BeaconManager beaconManager = BeaconManager.getInstanceForApplication(context);
        beaconManager.getLicenseManager().reconfigure(new Configuration(context, config));

        if (!mStarted) {
            return;
        }
        if (beaconAdapter != null) {
            beaconAdapter.updateRegions();
        }

        if (geofenceManagerInstance == null) {
            if (kit.getMap() != null) {
                Log.w(TAG, "Geofences are disabled but were received from the cloud");
            }
            return;
        }

        geofenceManagerInstance.resetGeofences(kit.getGeofences());
    }

    private void loadCachedKit() {
        // A Kit already in memory, for example from an earlier sync, is not replaced by the older
        // cache.
        if (kit != null) return;

        KitCache cache = new KitCache(context);
        // The cache is keyed by the API URL, so a config that points at a different URL does not
        // load another Kit's data.
        Kit cachedKit = cache.load(config.getApiUrl());
        if (cachedKit != null) {
            processKit(cachedKit);
        }
    }

    private void ensureRetryStrategy() {
        if (syncRetryStrategy != null && !(syncRetryStrategy instanceof NoRetry && outOfSync())) {
            return;
        }

        // A failure counts as urgent only when the last good sync is older than maxWaitInterval.
        // In that case it backs off and retries. Otherwise it waits for the next timed sync.
        if (outOfSync()) {
            syncRetryStrategy = new ExponentialRetries();
        } else {
            syncRetryStrategy = new NoRetry();
        }
    }

    private boolean outOfSync() {
        // NOT_SYNCED is Long.MIN_VALUE, so before any successful sync the left side stays far
        // below elapsedRealtime() and this reports out of sync. That only holds while
        // maxWaitInterval is not negative.
        return lastSuccessfulSync + maxWaitInterval < SystemClock.elapsedRealtime();
    }

    /**
     * Syncs now, then reschedules itself every maxWaitInterval until resetSync removes syncTimer
     * in stop().
     */
    private synchronized void timedSync() {
        if (!mStarted) return;
        performSync();
        // The delay is read on each pass, so a new sync interval applies from the next scheduled
        // sync.
        handler.postDelayed(syncTimer, maxWaitInterval);
    }

    @VisibleForTesting @RestrictTo(RestrictTo.Scope.TESTS)
    void reset() {
        // The analytics database is cleared before stopping.
        analytics.resetDatabase();
        stop();
    }

    @Deprecated @VisibleForTesting @RestrictTo(RestrictTo.Scope.TESTS)
    static void clearSingleton() {
        synchronized (singletonInstanceLock) {
            if (instance != null) {
                // The instance is stopped before the reference is dropped, so no sync timer
                // outlives the singleton.
                instance.reset();
                instance = null;
            }
        }
    }

    private class NoRetry implements RetryStrategy {
        @Override public void retry() {
            // no retry
        }
    }

    private interface RetryStrategy {
        void retry();
    }

    /**
     * The count lives on the strategy object, and ensureRetryStrategy keeps an existing strategy,
     * so consecutive failures share one count and stop after 10 retries. A successful sync nulls
     * the strategy, so the next failure run starts again at 2 s.
     */
    private class ExponentialRetries implements RetryStrategy {
        int retryCount = 0;
        int maxRetries = 10;

        @Override public void retry() {
            if (retryCount < maxRetries) {
                retryCount++;
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        // performSync checks mStarted first, so a retry that fires after stop()
                        // returns without syncing.
                        performSync();
                    }
                }, nextExpWaitInMs(retryCount, 2));
            }
        }
    }

    /**
     * The {@link BeaconAdapter} is no longer exposed.
     *
     * @return always {@code null}
     * @deprecated the adapter is no longer available through the manager
     */
    @Deprecated public BeaconAdapter getBeaconAdapter() {
        return null;
    }
}
