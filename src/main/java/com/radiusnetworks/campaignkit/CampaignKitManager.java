package com.radiusnetworks.campaignkit;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.annotation.RestrictTo;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.radiusnetworks.campaignkit.tools.MyLifecycleHandler;
import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.proximity.ProximityKitBeaconRegion;
import com.radiusnetworks.proximity.ProximityKitGeofenceNotifier;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.ProximityKitManager;
import com.radiusnetworks.proximity.ProximityKitMonitorNotifier;
import com.radiusnetworks.proximity.ProximityKitRangeNotifier;
import com.radiusnetworks.proximity.ProximityKitSyncNotifier;
import com.radiusnetworks.proximity.RegionEvent;
import com.radiusnetworks.proximity.analytics.Analytics;
import com.radiusnetworks.proximity.geofence.GooglePlayServicesException;
import com.radiusnetworks.proximity.model.Kit;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.altbeacon.beacon.Beacon;
import org.json.JSONException;

/**
 * The singleton class that is the primary entry point to all CampaignKit functionality.
 * <p />
 * All methods on this manager should only be invoked after an instance has been
 * created using the {@link #getInstance(Context, Configuration)} method.
 * <p />
 * CampaignKit must be configured to identify your app. To do this provide a {@link Configuration}
 * object when calling {@link #getInstance(Context, Configuration)}.
 */
public class CampaignKitManager
        implements ProximityKitRangeNotifier, ProximityKitSyncNotifier, ProximityKitMonitorNotifier,
                   ProximityKitGeofenceNotifier {
    private static final String TAG = "CampaignKitManager";
    private static final String PROPERTIES_FILE_NAME = "CampaignKit.properties";

    /** Current manager instance or {@code null} if one hasn't been created yet.
     * Also guarded by {@link #singletonInstanceLock}. */
    @Nullable
    private static volatile CampaignKitManager _instance;
    @NonNull
    private static final Object singletonInstanceLock = new Object();

    @NonNull
    private final Object campaignModificationLock = new Object();
    @NonNull
    private final GeofenceCampaignTimer geofenceCampaignTimer = new GeofenceCampaignTimer(this);

    @NonNull
    private static final CampaignKitNotifier NULL_NOTIFIER = new CampaignKitNotifier() {
        @Override
        public void didFindCampaign(@NonNull Campaign campaign) {}
        @Override
        public void didDetectPlace(@NonNull Place place, @NonNull CKEventType event) {}
        @Override
        public void didSync() {}
        @Override
        public void didFailSync(@NonNull Exception e) {}
    };

    /** The application's global context. */
    @NonNull
    private final Context _appContext;
    /** Cache configuration values. */
    @NonNull
    private final AppConfig _config;
    @NonNull
    private CampaignKitNotifier _notifier;

    /** Wrapped proximity kit manager. */
    @NonNull
    private ProximityKitManager _pkManager;

    /** A flag signaling whether this instance is actively running and notifying the listener. */
    @GuardedBy("this")
    private volatile boolean running = false;

    /** All campaigns mapped by id. */
    @GuardedBy("campaignModificationLock")
    @NonNull
    private ConcurrentHashMap<String, Campaign> _campaigns;
    /** A collection of triggered campaigns. */
    @NonNull
    private CopyOnWriteArraySet<Campaign> _triggeredCampaigns = new CopyOnWriteArraySet<>();

    @NonNull
    private final NetworkMonitor _network;

    @NonNull
    private final GeofenceMonitor activeGeofences = new GeofenceMonitor();

    @NonNull
    @VisibleForTesting
    final ProximityKitDelegate _pkDelegate;

    @NonNull
    private final CampaignKitRepository kitRepo;

    /**
     * Construct a new {@code CampaignKitManager}.
     * <p><b>DEPRECATED!</b>
     * Use the configuration file method of providing config details. Then use
     * {@link #getInstance(Context, Configuration)} to access manager.
     * @param appContext The application's global context. Cannot be {@code null}.
     */
    @Deprecated
    protected CampaignKitManager(Context appContext) {
        this(appContext, configFromProperties());
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    CampaignKitManager(@NonNull Context appContext, @NonNull Configuration config) {
        // Only the application context is kept, so the singleton does not hold on to an Activity.
        _appContext = appContext.getApplicationContext();
        _campaigns = new ConcurrentHashMap<>();
        _config = new AppConfig(_appContext, config);
        // A no-op notifier stands in until the app sets one, so callbacks never need a null check
        // on _notifier.
        _notifier = NULL_NOTIFIER;
        _pkDelegate = new ProximityKitDelegate();
        kitRepo = CampaignKitRepository.getInstance(_appContext);

        // The cast assumes getApplicationContext() returns the Application, and activity lifecycle
        // callbacks exist only from API 14.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ((Application)_appContext).registerActivityLifecycleCallbacks(new MyLifecycleHandler());
        }

        // The ProximityKit manager and its notifiers are wired before the network monitor and
        // before state is loaded. Callbacks are routed to _pkDelegate, not to this object.
        setupProximityKitManager();

        // kitRepo.load receives this from inside the constructor, so it must stay the last step,
        // after every field it may touch has been assigned.
        _network = new NetworkMonitor(_appContext, _config.props);

        // load last saved state
        kitRepo.load(this);
    }

    /**
     * Get/instantiate the {@code CampaignKitManager} instance for the current process.
     * Since only one instance is created per process there is no need to worry about
     * calling this multiple times or from multiple places. This is the main way to access
     * CampaignKit functionality.
     * <p>
     * <strong>Note:</strong> This method may be called from any thread, it will configure the
     * {@link Application} object returned by {@code context.getApplicationContext()}.
     *
     * <p><b>DEPRECATED!</b>
     * Use {@link #getInstance(Context, Configuration)} with a Configuration object
     * to access manager.
     *
     * @param context The {@code Context} of the {@link Application} inside
     *                which this manager instance will live. Cannot be {@code null}.
     * @return The singleton manager instance.
     * @throws NullPointerException       If {@code context} is {@code null}.
     * @deprecated Use configuration file method for configuring app. Use {@link #getInstance(Context, Configuration)} instead.
     * @see #getInstance(Context, Configuration)
     */
    @Deprecated
    @NonNull
    public static CampaignKitManager getInstanceForApplication(@NonNull Context context) {
        // Checked by hand because the @NonNull annotation does not stop a null argument at run
        // time.
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }

        // Double-checked locking: the volatile read skips the lock once an instance exists, and
        // the second read inside the lock keeps two racing callers from each building an instance.
        CampaignKitManager manager = _instance; // save a synchronized jump when not needed.
        if (manager == null) {
            synchronized (singletonInstanceLock) {
                // check again to be safe.
                manager = _instance;
                if (manager == null) {
                    // The first caller's context wins. Later calls return this same instance
                    // whatever context they pass.
                    manager = new CampaignKitManager(context);
                    _instance = manager;
                }
            }
        }
        return manager;
    }

    /**
     * Provides singleton access to the {@code CampaignKitManager} object for your app.
     * <p>
     * Once configured, only this method needs to be called to get the manager instance.
     * <p>
     * <strong>Note:</strong> This method may be called from any thread, it will configure the
     * {@link Application} object returned by {@code appContext.getApplicationContext()}.
     *
     * @param appContext The {@code Context} of the {@link Application} inside
     *                which this manager instance will live. Cannot be {@code null}.
     * @return The singleton manager instance.
     * @throws NullPointerException       If {@code appContext} or {@code config} is {@code null}.
     */
    @NonNull
    public static CampaignKitManager getInstance(@NonNull Context appContext,
                                                 @NonNull Configuration config) {
        if (appContext == null) {
            throw new NullPointerException("appContext cannot be null");
        } else if (config == null) {
            throw new NullPointerException("config cannot be null");
        }

        // manage the singleton instance properly.
        synchronized (singletonInstanceLock) {
            // Unlike getInstanceForApplication, this always builds a new manager and replaces any
            // stopped instance. Only a running instance blocks the swap.
            if (_instance != null) {
                Log.w(TAG, "An instance of `CampaignKitManager` has already been initialized.\nRunning multiple instances together is currently not supported and will result in unexpected behavior. This will" +
                        " replace the previously configured instance.");
                // Reading running without the old instance's monitor relies on the field being
                // volatile. start() takes this lock while holding its own monitor, so keep the
                // lock order this-then-singletonInstanceLock.
                if (_instance.running) {
                    throw new IllegalStateException("An instance of `ProximityKitManager` is already running. Stop all instances before configuring a new one.");
                }
            }

            _instance = new CampaignKitManager(appContext, config);
            return _instance;
        }
    }

    /**
     * Get the current {@code CampaignKitManager} instance.
     * <p><b>DEPRECATED!</b>
     * For testing/internal use only.
     *
     * @return The singleton manager instance or {@code null} if one hasn't been created already.
     * @deprecated For testing/internal use only.
     */
    @Deprecated
    @Nullable
    @VisibleForTesting
    protected static CampaignKitManager getInstance() {
        return _instance;
    }
    /**
     * A hook to allow tests to reset the singleton instance from run to run or to clear out the singleton so it can be remade as a memory cleaning thing.
     * <p><b>DEPRECATED!</b>
     * For testing/internal use only.
     *
     * @deprecated For testing/internal use only.
     */
    @Deprecated
    @RestrictTo(RestrictTo.Scope.TESTS)
    @VisibleForTesting
    static void clearSingletonInstance() {
        // stop() runs outside singletonInstanceLock. stop() is synchronized on the manager, and
        // start() takes the manager monitor before this lock, so holding this lock across stop()
        // would invert that order.
        CampaignKitManager manager = _instance;
        if (manager != null) {
            manager.stop();
        }
        synchronized (singletonInstanceLock) {
            CampaignKitManager._instance = null;
        }
    }

    @Deprecated
    @NonNull
    private static Configuration configFromProperties() {
        // The properties file is looked up as a class-path resource, not as an Android asset. A
        // missing file fails construction with IllegalStateException rather than falling back to
        // defaults.
        InputStream configStream = CampaignKitManager.class.getClassLoader().getResourceAsStream(PROPERTIES_FILE_NAME);
        if (configStream == null) {
            throw new IllegalStateException("Missing " + PROPERTIES_FILE_NAME + " file. Please download a new configuration file from Acme Proximity. If using Android Studio, copy this " + PROPERTIES_FILE_NAME + " file to the app/src/main/resources directory of your project. If using Eclipse, copy the " + PROPERTIES_FILE_NAME + " file into the src folder of your project.");
        } else {
            Properties props = new Properties();
            try {
                props.load(configStream);
            } catch (IOException e) {
                throw new IllegalStateException("Unable to load CampaignKit.properties", e);
            } finally {
                try {
                    configStream.close();
                } catch (IOException ignored) {
                }
            }

            return new Configuration(props);
        }
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didEnterGeofence(@NonNull ProximityKitGeofenceRegion geofence) {
        // The public callbacks only check arguments and forward to _pkDelegate, the object
        // actually registered with the wrapped manager.
        Log.w(TAG, "Calling deprecated method: didEnterGeofence");
        if (geofence == null) {
            throw new NullPointerException("geofence cannot be null.");
        }
        _pkDelegate.didEnterGeofence(geofence);
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didExitGeofence(@NonNull ProximityKitGeofenceRegion geofence) {
        Log.w(TAG, "Calling deprecated method: didExitGeofence");
        if (geofence == null) {
            throw new NullPointerException("geofence cannot be null.");
        }
        _pkDelegate.didExitGeofence(geofence);
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didDetermineStateForGeofence(@RegionEvent.RegionState int state,
                                             @NonNull ProximityKitGeofenceRegion geofence) {
        Log.w(TAG, "Calling deprecated method: didDetermineStateForGeofence");
        if (geofence == null) {
            throw new NullPointerException("geofence cannot be null.");
        }
        _pkDelegate.didDetermineStateForGeofence(state, geofence);
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didEnterRegion(@NonNull ProximityKitBeaconRegion region) {
        Log.w(TAG, "Calling deprecated method: didEnterRegion");
        if (region == null) {
            throw new NullPointerException("region cannot be null");
        }
        _pkDelegate.didEnterRegion(region);
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didExitRegion(@NonNull ProximityKitBeaconRegion region) {
        Log.w(TAG, "Calling deprecated method: didExitRegion");
        if (region == null) {
            throw new NullPointerException("region cannot be null");
        }
        _pkDelegate.didExitRegion(region);
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didDetermineStateForRegion(@RegionEvent.RegionState int state, @NonNull ProximityKitBeaconRegion region) {
        Log.w(TAG, "Calling deprecated method: didDetermineStateForRegion");
        if (region == null) {
            throw new NullPointerException("region cannot be null");
        }
        _pkDelegate.didDetermineStateForRegion(state, region);
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didRangeBeaconsInRegion(@NonNull Collection<ProximityKitBeacon> beacons, @NonNull ProximityKitBeaconRegion region) {
        Log.w(TAG, "Calling deprecated method: didRangeBeaconsInRegion");
        if (beacons == null) {
            throw new NullPointerException("beacons cannot be null");
        }
        if (region == null) {
            throw new NullPointerException("region cannot be null");
        }
        _pkDelegate.didRangeBeaconsInRegion(beacons, region);
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didSync() {
        Log.w(TAG, "Calling deprecated method: didSync");
        _pkDelegate.didSync();
    }

    /**
     * {@inheritDoc}
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     * While it is part of the internal code, it may change without warning and may not be stable.
     */
    @Override
    @Deprecated
    public void didFailSync(@NonNull Exception cause) {
        Log.w(TAG, "Calling deprecated method: didFailSync");
        if (cause == null) {
            throw new NullPointerException("cause cannot be null");
        }
        _pkDelegate.didFailSync(cause);
    }

    /**
     * Disable geofence monitoring and track of the active geofences.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void disableGeofences() {
        // Tracked geofences are cleared along with monitoring, so later timer runs find nothing to
        // trigger.
        _pkManager.disableGeofences();
        activeGeofences.clear();
    }

    /**
     * Enable geofence monitoring.
     *
     * @throws GooglePlayServicesException If Android geofencing is enabled but Google Play Services is not installed or
     *                                     available.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public void enableGeofences() throws GooglePlayServicesException {
        _pkManager.enableGeofences();
    }

    /**
     * @return A collection of all known campaigns, even those that have not triggered.
     */
    @NonNull
    public ArrayList<Campaign> getActiveCampaigns() {
        // Returns a snapshot copy that includes campaigns never triggered. Changing the list does
        // not affect the manager.
        return new ArrayList<>(_campaigns.values());
    }
    /**
     * @return A collection of found campaigns.
     * @deprecated use `getFoundCampaigns()` instead.
     */
    @Deprecated
    @NonNull
    public ArrayList<Campaign> getAllCampaigns() {
        return getFoundCampaigns();
    }

    /**
     * Find a campaign that has been detected by the passed in id.
     * @param id
     * @return campaign that has isFound()==true, otherwise null
     */
    @Nullable
    public Campaign getCampaign(@NonNull String id) {
        if (id == null) {
            throw new NullPointerException("id cannot be null");
        }
        // A campaign that is known but not in the triggered set is hidden. An unknown id gives
        // null from the map, and the set does not contain null, so the result is null as well.
        Campaign campaign = _campaigns.get(id);
        if (!_triggeredCampaigns.contains(campaign)) {
            campaign = null; // restrict from getting "unfound" campaigns
        }
        return campaign;
    }
    /**
     * Find a campaign that has been detected by the passed in id.
     * @param id
     * @return campaign that has isFound()==true, otherwise null
     */
    @Nullable
    public Campaign getCampaign(int id) {
        return getCampaign(String.valueOf(id));
    }

    /**
     * Get a collection of all campaigns that have been found.
     * @return a collection of campaigns with the characteristic isFound()==true
     */
    @NonNull
    public ArrayList<Campaign> getFoundCampaigns() {
        return new ArrayList<>(_triggeredCampaigns);
    }

    public void removeCampaign(@NonNull Campaign campaign) {
        if (campaign == null) {
            throw new NullPointerException("campaign cannot be null.");
        }
        // Only the triggered set changes. The campaign stays in the id map, so getActiveCampaigns
        // still lists it and a later detection can add it back.
        _triggeredCampaigns.remove(campaign);
        kitRepo.save(this);
    }
    /**
     * Remove the campaign from the manager with the given id.
     * @param id
     */
    public void removeCampaign(@NonNull String id) {
        if (id == null) {
            throw new NullPointerException("id cannot be null.");
        }
        Campaign campaign = _campaigns.get(id);
        // Unknown ids are ignored without saving.
        if (campaign == null) {
            return;
        }
        removeCampaign(campaign);
    }

    /**
     * Mark campaign as being fulfilled. If the campaign has not been viewed and/or found for some reason, then this
     * method will be a noop. Handles updating campaign & syncing analytics data.
     * @param campaign
     * @param p place that triggered the campaign.
     * @return `true` if fulfilled was recorded for the first time. Otherwise `false`
     */
    public boolean setCampaignFulfilled(@NonNull Campaign campaign, @Nullable Place p) {
        if (campaign == null) {
            throw new NullPointerException("campaign cannot be null.");
        }
        // Fulfilment counts only after the campaign was found and viewed at least once, and only
        // the first time. Any other call returns false without recording.
        if (!campaign.isFound() || campaign.getViewCount() <= 0 || campaign.isFulfilled()) {
            return false;
        }

        return doRecordAnalytics(CampaignKitNotifier.CKAnalyticsType.fulfilled, campaign, p);
    }

    /**
     * Mark campaign as viewed. If the campaign has not been found for some reason, then this
     * method will be a noop.
     * @param campaign
     * @return `true` if viewed was recorded for the first time. Otherwise `false`
     */
    public boolean setCampaignViewed(@NonNull Campaign campaign) {
        if (campaign == null) {
            throw new NullPointerException("campaign cannot be null");
        }
        if (!campaign.isFound() || campaign.isViewed()) {
            return false;
        }

        // The viewed event is attributed to the place where the campaign was found.
        return doRecordAnalytics(CampaignKitNotifier.CKAnalyticsType.viewed, campaign, campaign.foundAt());
    }

    /**
     * Set the partner identifier on the wrapped proximity manager.
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     */
    @Deprecated
    public void setPartnerIdentifier(@Nullable String identifier) {
        _pkManager.setPartnerIdentifier(identifier);
    }
    /**
     * Clear the partner identifier on the wrapped proximity manager.
     * <p><b>DEPRECATED!</b>
     * You should not call this method directly.
     */
    @Deprecated
    public void clearPartnerIdentifier() {
        _pkManager.clearPartnerIdentifier();
    }

    /**
     * Set the {@link com.radiusnetworks.campaignkit.CampaignKitNotifier} that will be used to communicate the results of various API calls back to the application.
     * <p>If this isn't called the listener will be set to a null implementation where nothing will happen.
     */
    public void setNotifier(@Nullable CampaignKitNotifier notifier) {
        // A null notifier resets to the no-op implementation instead of storing null.
        _notifier = notifier == null ? NULL_NOTIFIER : notifier;
    }

    /**
     * Set the sync interval of the wrapped proximity manager.
     */
    public void setSyncInterval(long milliseconds) {
        _pkManager.setSyncInterval(milliseconds);
    }

    /**
     * Make sure we are able to run and the notifier has been established before calling
     */
    public synchronized void start() {
        // A second start on the same instance is a no-op and does not reload state.
        if (running) {
            return;
        }
        // Starting makes this instance the singleton. Starting a different instance while another
        // one runs throws instead of running two scanners together.
        synchronized (singletonInstanceLock) {
            if (_instance != null && _instance.running) {
                throw new IllegalStateException("A manger instance is already running. Stop the running instance before starting another one.");
            }
            _instance = this;
            running = true;
        }

        // Saved campaigns are reloaded before scanning resumes, so early range or geofence
        // callbacks see the persisted triggered set.
        kitRepo.load(this);
        _pkManager.start();
    }

    /**
     * Stop the manager, saving its state if it was running.
     */
    public synchronized void stop() {
        geofenceCampaignTimer.stop();
        _pkManager.stop();
        // State is saved only when the instance was running, so stopping a never-started instance
        // cannot overwrite saved state with empty collections.
        if (running) {
            kitRepo.save(this);
        }

        activeGeofences.clear();
        // running is cleared only after the save and cleanup, while still holding the monitor.
        running = false;
    }

    /**
     * Determine if there is a newer kit and if so, grab it.
     */
    public void sync() {
        // Current state is saved even when offline. The wrapped sync runs only on an allowed
        // network, and its completion arrives through the delegate's didSync or didFailSync.
        kitRepo.save(this);
        if (_network.isOffline()) {
            Log.i(TAG, "Unable to sync as we are not connected to an allowed network");
        } else {
            _pkManager.sync();
        }
    }

    /**
     * Helper function to update the campaign and notify the app that a campaign hs been found.
     */
    private void callDidFindCampaign(@NonNull Campaign c, @NonNull Place p) {
        // The found analytic is recorded and saved before the app is notified.
        setCampaignFound(c, p);
        _notifier.didFindCampaign(c);
    }

    /**
     * The URL for the Analytics API.
     * <p><b>DEPRECATED!</b>
     * This is an internal method and may not be stable or change without warning.
     */
    @Deprecated
    @NonNull
    @VisibleForTesting
    protected String getAnalyticsURL() {
        return _config.props.getAnalyticsURL();
    }

    /**
     * The Authorization token for the Analytics and CampaignKit API calls.
     * <p><b>DEPRECATED!</b>
     * This is an internal method and may not be stable or change without warning.
     */
    @Deprecated
    @NonNull
    @VisibleForTesting
    protected String getAuthToken() {
        return _config.props.getProximityKitApiToken();
    }

    /**
     * Get the mapping of all known campaigns.
     * <p><b>DEPRECATED!</b>
     * This is an internal method and may not be stable or change without warning.
     */
    @Deprecated
    @NonNull
    @VisibleForTesting
    protected HashMap<String, Campaign> getCampaignMap() {
        return new HashMap<>(_campaigns);
    }
    /**
     * Set the campaign map for the manager. Although this can be set from outside this class, it will replace the current mappings of all campaigns.
     * <p><b>DEPRECATED!</b>
     * This is an internal method and may not be stable or change without warning.
     */
    @Deprecated
    protected void setCampaignMap(Map<String, Campaign> cm) {
        // A null map is ignored. Otherwise the map is copied, so the caller keeps no live handle
        // on the manager's campaigns.
        if (cm != null) {
            synchronized (campaignModificationLock) {
                _campaigns = new ConcurrentHashMap<>(cm);
            }
        }
    }

    /**
     * Set the triggered campaigns.
     * <p><b>DEPRECATED!</b>
     * This is an internal method and may not be stable or change without warning.
     */
    @Deprecated
    protected void setTriggeredCampaigns(Collection<Campaign> tc) {
        if (tc != null) {
            // Copied the same way. This field is swapped without campaignModificationLock.
            _triggeredCampaigns = new CopyOnWriteArraySet<>(tc);
        }
    }

    /**
     * Remove expired campaigns and return the list of campaigns that were removed.
     * Gets call anytimes there is the potential that a campaign may have expired and should not be notified of it.
     * <p><b>DEPRECATED!</b>
     * This is an internal method and may not be stable or change without warning.
     */
    @Deprecated
    @NonNull
    protected ArrayList<Campaign> pruneAndReturnExpiredCampaigns() {
        ArrayList<Campaign> expiredCampaigns = new ArrayList<>();
        boolean expired = false;
        synchronized (campaignModificationLock) {
            // Removing entries while iterating values is allowed because ConcurrentHashMap
            // iterators are weakly consistent. Expired campaigns also leave the triggered set, so
            // getCampaign stops returning them.
            for (Campaign c : _campaigns.values()) {
                if (c.isExpired()) {
                    _campaigns.remove(c.getId());
                    _triggeredCampaigns.remove(c);
                    expired = true;
                    expiredCampaigns.add(c);
                }
            }
        }
        // The geofence timer is rescheduled only when something was actually removed.
        if (expired) {
            updateGeofenceSchedule();
        }
        return expiredCampaigns;
    }

    @NonNull
    AppConfig getAppConfig() {
        return _config;
    }

    private boolean doRecordAnalytics(@NonNull CampaignKitNotifier.CKAnalyticsType type, @NonNull Campaign c,
                                      @Nullable Place p) {
        if (c == null) {
            throw new NullPointerException("c cannot be null.");
        } else if (type == null) {
            throw new NullPointerException("type cannot be null.");
        }
        Log.d(TAG, "recording analytics. " + type + " campaign = " + c.toString());
        // The configured kit id must parse as a decimal integer. Otherwise Integer.valueOf throws
        // NumberFormatException before anything is recorded.
        int kitId = Integer.valueOf(_config.props.getKitId());
        AnalyticsEvent analytic;
        if (p == null) {
            analytic = new AnalyticsEvent(kitId, type, c.getIdAsInt());
            // The record is saved on the campaign and persisted before the analytics call. A JSON
            // failure below returns false, but the local record is kept.
            c.saveAnalyticRecord(type);
        } else {
            analytic = new AnalyticsEvent(kitId, type, c.getIdAsInt(), p.getIdAsInt());
            c.saveAnalyticRecord(type, p);
        }
        kitRepo.save(this);

        try {
            // Returns true once the event is handed to the analytics logger. That says nothing
            // about whether it was delivered.
            Analytics.getInstanceForApplication(_appContext).getAnalyticsLogger().didTriggerAnalyticsEvent(
                    "campaign_kit_events", analytic.toJSONString());
            return true;
        } catch (JSONException e) {
            Log.e(TAG, "Error generating analytic event JSON: " + analytic,  e);
            return false;
        }
    }

    private boolean isWithinTriggerDistance(@NonNull Campaign c, @NonNull Beacon beaconData) {
        Double td = c.getTriggerDistance();
        double dist = beaconData.getDistance();
        // No trigger distance means any range triggers. The bound is inclusive: with a trigger
        // distance of 2.0, a beacon at 1.5 or 2.0 triggers and one at 2.1 does not.
        return td == null || dist <= td;
    }

    /**
     * Record `didFindCampaign` detected analytic to local database.
     */
    private boolean setCampaignFound(@NonNull Campaign c, @NonNull Place p) {
        return doRecordAnalytics(CampaignKitNotifier.CKAnalyticsType.found, c, p);
    }

    private void setupProximityKitManager() {
        this._pkManager = ProximityKitManager.getInstance(_appContext, _config.pkConfig);
        // The delegate, not this object, is registered for all four callback types. The outer
        // callbacks are reached only by direct calls.
        this._pkManager.setProximityKitRangeNotifier(this._pkDelegate);
        this._pkManager.setProximityKitSyncNotifier(this._pkDelegate);
        this._pkManager.setProximityKitMonitorNotifier(this._pkDelegate);
        this._pkManager.setProximityKitGeofenceNotifier(this._pkDelegate);
    }

    @Nullable
    private Exception syncKit() {
        CampaignKitSdk sdk = new CampaignKitSdk(_config, _network);
        Collection<Campaign> foundCampaigns;
        try {
            foundCampaigns = sdk.getCampaigns();
        } catch (CampaignKitSdk.KitNotFound | CampaignKitSdk.UnprocessableResponseEntity | IOException e) {
            // Failures are returned rather than thrown, so didSync can still prune, save and
            // report to the notifier.
            return e;
        }

        // A null result leaves the current campaigns untouched.
        if (foundCampaigns != null) {
            updateCampaigns(foundCampaigns);
        }
        return null;
    }

    /**
     * Replace campaigns that are new found campaigns. Mark old campaigns as expired.
     */
    private void updateCampaigns(@NonNull Collection<Campaign> newCampaigns) {
        synchronized (campaignModificationLock) {
            /* Mark existing campaigns as expired */
            for (Campaign c : _campaigns.values()) {
                c.setExpired();
            }
            for (Campaign newCampaign : newCampaigns) {
                String newCampaignId = newCampaign.getId();
                Campaign oldCampaign = _campaigns.get(newCampaignId);

                Log.d(TAG, "didSync. newCampaignId = " + newCampaignId);
                if (oldCampaign == null) {
                    _campaigns.put(newCampaignId, newCampaign);
                } else {
                    // The existing object is updated in place and put back, not replaced. The
                    // triggered set holds that same instance, so the map and the set keep
                    // agreeing.
                    oldCampaign.updateCampaign(newCampaign);
                    _campaigns.put(newCampaignId, oldCampaign);
                }
            }
        }
        updateGeofenceSchedule();
    }

    private void triggerCampaigns(@NonNull ProximityKitGeofenceRegion geofence) {
        triggerCampaigns(geofence, Place.placeFromGeofenceRegion(geofence));
    }

    private void triggerCampaigns(@NonNull ProximityKitGeofenceRegion geofence,
                                  @Nullable Place triggerPlace) {
        // A geofence that maps to no place triggers nothing.
        if (triggerPlace == null) return;

        for (Campaign c : _campaigns.values()) {
            // Inactive campaigns are skipped entirely, including the redemption check below.
            if (!c.isActive()) continue;

            if (c.canDetect() && c.isConnectedToRegion(geofence)) {
                c.detect();
                _triggeredCampaigns.add(c);
                callDidFindCampaign(c, triggerPlace);
            }

            // Redemption is checked separately from detection, so a campaign found at one place
            // can be fulfilled at another. setCampaignFulfilled applies its own found and viewed
            // rules.
            if (c.checkIsConnectedToRedemptionPlace(geofence)) {
                setCampaignFulfilled(c, triggerPlace);
            }
        }
    }

    /**
     * Go through the known active geofences and detect the campaigns for them.
     */
    void triggerActiveGeofenceCampaigns() {
        // Pruning first keeps expired campaigns from firing on the timer.
        pruneAndReturnExpiredCampaigns();
        for (ProximityKitGeofenceRegion g : activeGeofences) {
            triggerCampaigns(g);
        }
    }

    /**
     * Update the geofence campaign scheduler based on the current campaigns and geofence activity.
     * The timer will trigger campaigns based on the specific times that need to be handled
     * so in situations where a geofence transition doesn't send or a configured geofence isn't "in range"
     * the campaign will still have a chance to be triggered.
     */
    private void updateGeofenceSchedule() {
        // With no active geofence there is nothing for the timer to trigger, so it is stopped
        // rather than left scheduled.
        if (activeGeofences.isEmpty()) {
            geofenceCampaignTimer.stop();
        } else {
            geofenceCampaignTimer.schedule(_campaigns.values());
        }
    }

    /**
     * Delegate class for dealing with the ProximityKitManager callbacks. This will organize the logic for each
     * proximity callbacks for the manager and fire off the according
     * notifications. The main manager will act as a proxy for the delegate object and will forward events from the old
     * proximity manager to this object.
     */
    @VisibleForTesting
    class ProximityKitDelegate implements ProximityKitRangeNotifier, ProximityKitSyncNotifier, ProximityKitMonitorNotifier,
                                          ProximityKitGeofenceNotifier {

        @Override
        public void didEnterGeofence(@NonNull ProximityKitGeofenceRegion geofence) {
            Log.d(TAG, "didEnterGeofence. " + geofence.getRequestId());
            // Pruning happens before triggering so expired campaigns are not reported. The
            // geofence is tracked even when it maps to no place.
            pruneAndReturnExpiredCampaigns();
            activeGeofences.add(geofence);
            Place place = Place.placeFromGeofenceRegion(geofence);
            if (place == null) return;
            _notifier.didDetectPlace(place, CampaignKitNotifier.CKEventType.CKEventDidEnterRegion);

            triggerCampaigns(geofence, place);
        }

        @Override
        public void didExitGeofence(@NonNull ProximityKitGeofenceRegion geofence) {
            Log.d(TAG, "didExitGeofence. " + geofence.getRequestId());
            activeGeofences.remove(geofence);
            Place place = Place.placeFromGeofenceRegion(geofence);
            if (place == null) return;
            _notifier.didDetectPlace(place, CampaignKitNotifier.CKEventType.CKEventDidExitRegion);
        }

        @Override
        public void didDetermineStateForGeofence(@RegionEvent.RegionState int state, @NonNull ProximityKitGeofenceRegion geofence) {
            Log.d(TAG, "didDetermineStateForGeofence. " + geofence.getRequestId());
            Place place = Place.placeFromGeofenceRegion(geofence);
            if (place == null) return;
            CampaignKitNotifier.CKEventType eventType;

            switch (state) {
                // State values: 1 is inside, 0 is outside, -1 is unknown.
                case 1: // inside
                    eventType = CampaignKitNotifier.CKEventType.CKEventDidDetectStateInside;
                    activeGeofences.add(geofence);
                    break;
                case 0: // outside
                    eventType = CampaignKitNotifier.CKEventType.CKEventDidDetectStateOutside;
                    activeGeofences.remove(geofence);
                    break;
                // Unknown state drops the geofence from the active set and is reported as unknown.
                // Any other value is reported as unknown but leaves the set unchanged.
                case -1: // unknown
                    activeGeofences.remove(geofence);
                    // fall through
                default:
                    eventType = CampaignKitNotifier.CKEventType.CKEventDidDetectStateUnknown;
            }

            // The timer is rescheduled from the updated active set before the app is notified.
            updateGeofenceSchedule();
            _notifier.didDetectPlace(place, eventType);
        }

        @Override
        public void didEnterRegion(@NonNull ProximityKitBeaconRegion region) {
            Place place = Place.placeFromBeaconRegion(region);
            if (place == null) return;
            _notifier.didDetectPlace(place, CampaignKitNotifier.CKEventType.CKEventDidEnterRegion);
        }

        @Override
        public void didExitRegion(@NonNull ProximityKitBeaconRegion region) {
            Place place = Place.placeFromBeaconRegion(region);
            if (place == null) return;
            _notifier.didDetectPlace(place, CampaignKitNotifier.CKEventType.CKEventDidExitRegion);
        }

        @Override
        public void didDetermineStateForRegion(@RegionEvent.RegionState int state, @NonNull ProximityKitBeaconRegion region) {
            Place place = Place.placeFromBeaconRegion(region);
            if (place == null) return;
            // Any state other than 1, including unknown, is reported as outside.
            CampaignKitNotifier.CKEventType eventType = state == 1 ? CampaignKitNotifier.CKEventType.CKEventDidDetectStateInside : CampaignKitNotifier.CKEventType.CKEventDidDetectStateOutside;
            _notifier.didDetectPlace(place, eventType);
        }

        @Override
        public void didRangeBeaconsInRegion(@NonNull Collection<ProximityKitBeacon> beacons, @NonNull ProximityKitBeaconRegion region) {
            // Expired campaigns are pruned once per ranging batch, before any beacon is matched.
            pruneAndReturnExpiredCampaigns();
            Map<String, Place> places = new HashMap<>();
            for (ProximityKitBeacon b : beacons) {
                Place place = Place.placeFromBeacon(b);
                // Beacons that map to no place are skipped for both triggering and notification.
                if (place == null) continue;
                // Keyed by toString, so several beacons that map to the same place produce one
                // didDetectPlace per batch.
                places.put(place.toString(), place);

                for (Campaign c : _campaigns.values()) {
                    if (!c.isActive()) continue;

                    if (c.canDetect() && c.isConnectedToBeacon(b) && isWithinTriggerDistance(c, b)) {
                        c.detect();
                        _triggeredCampaigns.add(c);
                        callDidFindCampaign(c, place);
                    } else {
                        Log.d(TAG, "(c.isActive() =" + c.isActive() + ". c.canDetect() =" + c.canDetect() +
                                   ". c.isConnectedToBeacon(beaconData) =" + c.isConnectedToBeacon(b) +
                                   ". isWithinTriggerDistance(c,beacon) =" + isWithinTriggerDistance(c, b) +
                                   ". distance =" + b.getDistance());
                    }

                    if (c.checkIsConnectedToRedemptionPlace(b)) {
                        setCampaignFulfilled(c, place);
                    }
                }
            }

            // Place notifications go out only after all campaign callbacks for the batch.
            for (Place place : places.values()) {
                _notifier.didDetectPlace(place, CampaignKitNotifier.CKEventType.CKEventDidRangeBeacons);
            }
        }

        @Override
        public void didSync() {
            // State is saved before the sync work and again after pruning, so a failure partway
            // still leaves persisted state.
            kitRepo.save(CampaignKitManager.this);
            // The place parse cache is cleared so places rebuilt from the new kit do not reuse
            // stale entries.
            Utils.clearParsePlaceCache();
            // Replace the active geofences with the kit's geofences
            Kit kit = _pkManager.getKit();
            // Without a kit the previous active geofences are kept.
            if (kit != null) {
                activeGeofences.replaceAll(kit.getGeofences());
            }

            // attempt to sync the kit with the app. This method performs the network call.
            Exception syncException = syncKit();
            // Runs even when syncKit failed, which also drops campaigns that have passed their own
            // expiry.
            pruneAndReturnExpiredCampaigns();
            kitRepo.save(CampaignKitManager.this);

            // Exactly one of didSync or didFailSync reaches the app. Campaigns from active
            // geofences are triggered after either one.
            if (syncException == null) {
                _notifier.didSync();
            } else {
                _notifier.didFailSync(syncException);
            }

            // handle triggering campaigns from active geofences
            triggerActiveGeofenceCampaigns();
        }

        @Override
        public void didFailSync(@NonNull Exception cause) {
            // State is saved even when the wrapped sync fails.
            kitRepo.save(CampaignKitManager.this);
            _notifier.didFailSync(cause);
        }
    }
}
