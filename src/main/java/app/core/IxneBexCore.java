/*
 * Holds the single process-wide core object that wires the SDK's components together and drives
 * them from lifecycle state changes. getOrCreate builds the device services and then the instance,
 * whose constructor sets up context, config, encrypted storage, connectivity and the lifecycle
 * handler. initialize must run next: it creates the activation manager, task managers, stats,
 * report manager and config updater, registers observers, and throws InitException on an SDK
 * downgrade; getters for those parts return null until then. The lifecycle handler calls
 * onStateEntered and onStateExited, which start a session on STARTING, tear it down on INACTIVE
 * and stop the schedulers when leaving ACTIVE. Alarm, timer and event-bus callbacks arrive through
 * the implemented listener interfaces, and several static helpers dereference the shared instance
 * directly, so they throw NullPointerException before getOrCreate.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Process;

import telephony.monitor.ActivationManager;
import telephony.monitor.CampaignListener;

import alarm.AlarmScheduler;
import alarm.AlarmScheduler.AlarmListener;

import apps.AppClassifier;
import remote.AppEntry;

import background.BackgroundService;

import cellinfo.CellInfoSnapshot2;

import app.collector.EventCollector;

import com.tm.netinfo.CallStateListener;
import com.tm.netinfo.FileStore;
import com.tm.netinfo.NetLog;
import com.tm.netinfo.SdkBootstrap;
import com.tm.netinfo.SharePointCache;
import com.tm.netinfo.StatsUtil;
import com.tm.netinfo.TagStore;
import com.ixvoza.ixnebex.runtime.IxneBexService;

import app.config2.CoreConfig;
import app.config2.NetworkConfigRepository;
import app.config2.RemoteConfigUpdater;

import coverage.CoverageSummary;
import app.telephony.NetworkCoverage;

import app.crypto.KeystoreEncryptor;

import data.DataCollector;

import app.device.DeviceServices;
import app.device.DeviceServicesBuilder;

import transmission.ConsentCallback;
import transmission.EventBuilder;
import transmission.EventBus;
import transmission.EventInfo;
import transmission.ResultCallback;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.json.JsonObjectBuilder;

import app.lifecycle.LifecycleHandler;
import app.lifecycle.MainThreadListener;
import app.lifecycle.StateMachine;

import app.logging.RemoteTaskLogger;

import app.device2.DisplayState;
import app.device2.EventCounter;

import ixnebex.InitException;
import com.ixvoza.ixnebex.IxneBexContext;
import ixnebex.RemoteStateListener;

import subscription.ActiveSubscription;
import permissions.ConnectivityChecker;
import permissions.ConnectivityMonitor;
import permissions.PermissionGate;
import app.permissions.PermissionRequest;

import radio.BatteryState;
import radio.RadioInfoFactory;

import remote.tasks.RemoteTaskManager;
import remote.tasks.TaskFileStore;

import app.ixnebex.IxneBexClasses;

import sampling.LocationSampler;
import sampling.TrafficRecord;

import scheduling.Schedulers;

import app.settings.DeviceIdentity;
import app.settings.DeviceInfo;
import app.settings.PrefsProvider;
import app.settings.TrafficStatsStore;

import startup.EventSchedulerImpl;
import startup.ReportInfo;

import app.network.LocationProvider;
import app.network.SystemInfo;

import app.tasks.TaskManager;

import device.services.TelephonyService;

import upload.Uploader;

/**
 * Main class of the IxneBex SDK; it holds the references to the SDK components.
 *
 * <p>Only one instance exists; it is created via {@link #getOrCreate} and set up with
 * {@link #initialize()}.
 */
public final class IxneBexCore implements StateMachine.Listener, ConsentCallback, AlarmListener {
    /**
     * Shared singleton; null until getOrCreate assigns it, after which static accessors either
     * test it for null or assume it is set.
     */
    static IxneBexCore instance = null;

    final Context appContext;
    private final CoreConfig sdkConfig;
    private final DisplayState timeProvider;
    private final CallStateListener activityTracker;
    private final PermissionGate permissionGate = new PermissionGate();
    private final ActiveSubscription featureFlags;
    private final KeystoreEncryptor storage;
    /**
     * Starts as true in the constructor and is replaced by the result of checkSharedProcess during
     * initialize.
     */
    private boolean sharedProcess;
    /**
     * Registered with listenerRegistry in initialize, so version updates notified through the
     * registry reach onVersionChanged.
     */
    private final VersionChangeListener versionListener = this::onVersionChanged;
    private final EventDispatcher listenerRegistry = new EventDispatcher();

    private final ErrorLog errorLog = new ErrorLog();
    private final TagStore tagStore = new TagStore();
    private final LocationSampler locationSampler = new LocationSampler();

    /**
     * Current session; created by startSession on the event scheduler and set to null in
     * onInactive. Most readers copy it into a local first, so the value checked for null is the
     * same one used.
     */
    protected SpeedometerListener session;
    private StatsUtil networkMonitor;
    private AppInfo identity;

    /**
     * Traffic statistics loaded from storage during initialize and exposed through getSettings.
     */
    SessionCounters settings;

    /**
     * Registered for updates in onStarting; hasConnectivity asks it about both connectivity and
     * data.
     */
    ConnectivityChecker connectivity;
    private TaskManager trafficCache;
    private RemoteTaskManager sampleStore;

    private EventCollector eventCollector;

    private SharePointCache dumpCollector;
    private ReportManager reportManager;
    private RemoteConfigUpdater dataSync;
    private AppClassifier appClassifier;

    private ActivationManager activationManager;
    private EventSchedulerImpl startupEvents;

    /**
     * Built in initialize from the identity's version name and code, e.g. name "1.2" and code 34
     * give "1.2-34.dump".
     */
    private String dumpFileName;

    LifecycleHandler stateMachine;

    private EventCounter eventCounter;

    private AlarmScheduler alarmScheduler;
    /**
     * Guards uploadOnce and uploadAndStop with tryLock, so a call made while another holds the
     * lock returns at once and does nothing.
     */
    private ReentrantLock lock;

    /**
     * Constructs the instance; should be called from the {@link #getOrCreate} method.
     *
     * @param context used as application context to initialize static fields.
     *
     * @see #getOrCreate
     */
    private IxneBexCore(Context context, CoreConfig config) {
        // The application context is kept instead of the passed one, so the singleton does not
        // hold on to a short-lived component such as an Activity.
        appContext = context.getApplicationContext();
        sdkConfig = config;
        timeProvider = DisplayState.INSTANCE;
        activityTracker = new CallStateListener();
        // This object becomes the lifecycle handler's listener, so state changes come back through
        // onStateEntered and onStateExited.
        stateMachine = LifecycleHandler.create(this);
        alarmScheduler = AlarmScheduler.getInstance();
        featureFlags = config.getLocations();

        connectivity = new ConnectivityMonitor(context);

        PrefsProvider.init(context, config);

        storage = new KeystoreEncryptor(context);

        eventCollector = new EventCollector();

        lock = new ReentrantLock();
        eventCounter = new EventCounter();

        // Assumed shared until initialize runs the real check.
        sharedProcess = true;
    }

    /**
     * Dereferences the instance without a null check and returns null until initialize has created
     * the monitor.
     */
    public static StatsUtil getNetworkMonitor() {
        return instance.networkMonitor;
    }

    /**
     * Initializes the components of the monitor.
     */
    public void initialize() {
        // Created first because dumpFileName, built further down, reads its version name and code.
        identity = AppInfo.create(appContext);
        activationManager = new ActivationManager(appContext, stateMachine);
        // Activation posts ACTIVATE to the lifecycle handler; deactivation is a no-op.
        activationManager.setListener(new CampaignListener() {
            @Override
            public void onDeactivate() {

            }

            @Override
            public void onActivate() {
                IxneBexCore.instance.stateMachine.onEvent(StateMachine.Event.ACTIVATE);
            }
        });

        // The task file store wraps the config, the remote task manager wraps the store, and the
        // task manager wraps that; reportManager later wraps the task manager, so this order is
        // required.
        sampleStore = new RemoteTaskManager(new TaskFileStore(sdkConfig));
        trafficCache = new TaskManager(sampleStore);

        // The startup scheduler takes its settings from the feature flags; onAlarm forwards start
        // reasons to it.
        startupEvents = new EventSchedulerImpl(featureFlags.getStartupSettings(), this);

        listenerRegistry.addObserver(activityTracker);
        // From here on alarm callbacks arrive at onAlarm.
        alarmScheduler.setListener(this);

        // A downgrade aborts initialization with InitException, so networkMonitor, settings,
        // reportManager, the crash handler and every later part are not created, while the parts
        // above stay in place.
        if (SdkVersionManager.getSdkChange() == SdkVersionManager.SdkChangeType.DOWNGRADED) {
            String msg = SdkVersionManager.describeSdkChange();
            throw new InitException("Invalid downgrade of IxneBex SDK: " + msg + "!");
        }

        networkMonitor = new StatsUtil(appContext, sdkConfig);
        settings = TrafficStatsStore.loadTrafficStats();

        dumpFileName = identity.getVersionName() + "-" + identity.getVersionCode() + ".dump";
        // Chains to whatever default handler exists at this point; see installCrashHandler.
        installCrashHandler();

        reportManager = new ReportManager(trafficCache);

        // Set permission level
        permissionGate.refresh();

        // determine if this a shared process with the app
        sharedProcess = checkSharedProcess();

        dumpCollector = new SharePointCache(appContext);
        appClassifier = new AppClassifier(networkMonitor);

        // The updater is also registered as an observer; onTimer falls back to it when neither the
        // background service nor the permission gate needs an update.
        dataSync = new RemoteConfigUpdater(new NetworkConfigRepository(sdkConfig), appContext, sdkConfig);
        listenerRegistry.addObserver(dataSync);
        listenerRegistry.addObserver(versionListener);

        // Only the last version is written here. The installed code is stored by handleSdkChange
        // on a new install or an update.
        SdkVersionManager.syncSdkVersion();
    }

    /**
     * Activates the lifecycle handler and then starts the service.
     */
    private void resetServices() {
        stateMachine.activate();
        startServices();
    }

    /**
     * Starts the service and then binds to it; if starting throws, binding is skipped.
     * IllegalStateException is ignored, as thrown for example when the platform refuses to start a
     * service from the background, and any other exception is logged.
     */
    private void startNetPerfService() {
        try {
            IxneBexClasses classes = IxneBexClasses.instance;
            IxneBexService.start(appContext, classes.getServiceClass());
            IxneBexService.bind(appContext, classes.getServiceClass());
        } catch (IllegalStateException e) {
            // ignored
        } catch (Exception e) {
            IxneBexCore.logError(e);
        }
    }

    /**
     * Reads the current default handler on the calling thread and wraps it in a CrashReporter,
     * then installs the wrapper from a new thread. Any exception during setup is swallowed, so
     * initialization continues without the handler.
     */
    private void installCrashHandler() {
        try {
            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            final CrashReporter reporter = new CrashReporter(defaultUncaughtExceptionHandler);

            new Thread(() -> setCrashHandler(reporter)).start();

        } catch (Exception ignored) {
        }
    }

    private void startServices() {
        startNetPerfService();
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static IxneBexCore getInstanceOrNull() {
        return instance;
    }

    public boolean isSharedProcess() {
        return sharedProcess;
    }

    public PermissionGate getPermissionGate() {
        return permissionGate;
    }

    /**
     * Trace: connected returns true; not connected and without a data connection returns false;
     * otherwise the result is true only when a session exists and reports active data. Throws
     * NullPointerException without an instance.
     */
    public static boolean hasConnectivity() {
        if (!instance.connectivity.isConnected()) {
            //check for data
            if (!instance.connectivity.hasDataConnection()) {
                return false;
            }
            SpeedometerListener session = instance.session;
            return session != null && session.hasActiveData();
        }

        return true;
    }

    /**
     * Stops data collection and pauses the current session.
     */
    public void pauseMonitoring() {
        // Stops activation and reports before pausing the session; the session is kept, not
        // cleared.
        stopDataCollection();
        SpeedometerListener session = this.session;
        if (session != null) {
            session.pause();
        }
    }

    /**
     * Requires initialize to have run, since activationManager is dereferenced without a check;
     * reportManager may be null after a failed initialize and is skipped then.
     */
    private void stopDataCollection() {
        activationManager.stop();
        if (reportManager != null) {
            reportManager.stop();
        }
    }

    /**
     * Starts the monitoring and schedules the heartbeat.
     */
    public void startMonitoring() {
        // Starts the activity tracker and re-arms the hourly heartbeat, then activates the
        // lifecycle handler and starts the service.
        activityTracker.start();
        scheduleHeartbeat();
        resetServices();
    }

    /**
     * Upload once and then stop uploads and scheduling new ones
     *
     * @param listener if not null it returns the upload response
     */
    public void uploadAndStop(RemoteStateListener listener) {
        // When the lock is busy the call is dropped, and the given listener is never added or
        // notified.
        if (lock.tryLock()) {
            try {
                if (listener != null) {
                    stateMachine.addListener(new MainThreadListener(stateMachine, listener));
                }
                activityTracker.prepareUploadAndStop();
                // The tracker is prepared for a final upload before deactivation, so the upload
                // runs with the prepared state.
                stateMachine.deactivate();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Uploads one time
     *
     * @param listener if not null it returns the upload response
     */
    public void uploadOnce(RemoteStateListener listener) {
        if (lock.tryLock()) {
            try {
                if (listener != null) {
                    stateMachine.addListener(new MainThreadListener(stateMachine, listener));
                }
                // Unlike uploadAndStop, this re-activates and restarts the service after preparing
                // the single upload.
                activityTracker.prepareUploadOnce();
                resetServices();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * False without an instance or gate; otherwise asks the gate about the USER_ONLY level.
     */
    public static boolean isUserOnlyAllowed() {
        return instance != null
            && instance.getPermissionGate() != null
            && instance.getPermissionGate().isAllowed(PermissionRequest.PermissionLevel.USER_ONLY);
    }

    /**
     * Null, not an empty array, when there is no session.
     */
    public CdrData[] getSessions() {
        SpeedometerListener session = this.session;
        return session != null ? session.getSessionStore().getSessions() : null;
    }

    public static Location getLastLocation() {
        return LocationProvider.getLastLocation();
    }

    /**
     * Get the current location if is available
     *
     * @return null if location is not available
     */
    public static Location getCurrentLocation() {
        // Returns null when location is disabled in the feature flags; throws NullPointerException
        // without an instance.
        if (!instance.featureFlags.isLocationEnabled()) {
            return null;
        }
        return instance.locationSampler.getLocation();
    }

    /**
     * Integer division truncates, e.g. start 5,000 ms and now 65,500 ms give 60 seconds; returns 0
     * without an instance or session.
     */
    public static long getSessionDurationSeconds() {
        long now = SystemInfo.getCpuTimeMs();
        IxneBexCore instance = IxneBexCore.instance;
        if (instance == null) return 0;
        SpeedometerListener session = instance.session;
        return session != null ? (now - session.getStartTime()) / 1000 : 0;
    }

    public JsonObjectBuilder getTrafficData() {
        SpeedometerListener session = this.session;
        return session != null ? session.getTrafficTracker().toJson() : null;
    }

    public DisplayState getTimeProvider() {
        return timeProvider;
    }

    /**
     * Returns the instance, creating it on the first call.
     *
     * @return always returns a valid instance (not null)
     */
    public static IxneBexCore getOrCreate(Context context, CoreConfig config) {
        // Later calls return the existing instance and ignore their context and config; the check
        // is not synchronized.
        if (instance == null) {
            // Device services are built before the instance, so they are ready for code that reads
            // them, such as checkSharedProcess in initialize.
            new DeviceServicesBuilder().build(context);
            instance = new IxneBexCore(context, config);
        }

        return instance;
    }

    public static LifecycleHandler getStateMachine() {
        IxneBexCore monitor = instance;
        return monitor != null ? monitor.stateMachine : null;
    }

    /**
     * Creates and starts a new session.
     */
    private void startSession() {
        // Runs on the event scheduler (posted from onStarting); the session is initialized before
        // it starts, and MONITOR_STARTED is sent only afterwards.
        session = new SpeedometerListener(this);
        session.init();
        session.start();
        stateMachine.onEvent(StateMachine.Event.MONITOR_STARTED);
    }

    /**
     * Runs the session tasks, drops the current session and cancels the alarms.
     */
    private void onInactive() {
        // The task runner captures the current session, so it must be created before the field is
        // cleared; alarms, including the heartbeat, are cancelled last.
        activityTracker.pause();
        createSessionTask().runTasks(false);
        session = null;
        alarmScheduler.cancel();
    }


    /**
     * Flushes the data store of the current session.
     */
    public void flushData() {
        SpeedometerListener session = this.session;
        if (session != null) {
            session.getDataStore().flush();
        }
    }

    private void onStarting() {
        // Schedulers start before anything is posted to them, and the session is created
        // asynchronously on the event scheduler rather than on this thread.
        Schedulers.start();
        EventBus.register(this);
        scheduleHeartbeat();
        connectivity.register();
        Schedulers.event().post(this::startSession);
    }

    /**
     * Called when the ACTIVE state is left: stops, but does not clear, the session, then data
     * collection, then all schedulers.
     */
    private void onActive() {
        SpeedometerListener session = this.session;
        if (session != null) {
            session.stop();
        }
        stopDataCollection();
        Schedulers.stop();
    }

    /**
     * Called when HEARTBEAT is left; only an existing background service is told, whereas
     * sendHeartbeat fetches it with the context.
     */
    private void onHeartbeat() {
        if (BackgroundService.getInstance() != null) {
            BackgroundService.getInstance().onHeartbeatEnd();
        }
    }

    private void onActivated() {
        activityTracker.resume();
    }

    /**
     * Without a session an empty summary is returned, never null.
     */
    public CoverageSummary getCoverageSummary() {
        SpeedometerListener session = this.session;
        if (session != null) {
            return session.getCoverageSummary();
        }
        return CoverageSummary.empty();
    }

    /**
     * This method can be used to stop all pending uploads.
     */
    public void stopUploads() {
        // No-op when there is no session, because getUploader returns null then.
        if (getUploader() != null) {
            getUploader().cancel();
        }
    }

    /**
     * Records a location sample and resets the sampler ten seconds later.
     *
     * @param percent the value to record
     */
    public void recordSample(int percent) {
        // The sampler is reset 10,000 ms later on the session handler; without a session the
        // sample stays until resetSamples or a later call. Failures are logged, not thrown.
        try {
            locationSampler.record(percent);
            SpeedometerListener session = instance.session;
            if (session != null) {
                session.handler.postDelayed(locationSampler::reset, (long) 10000);
            }
        } catch (Exception e) {
            IxneBexCore.logError(e);
        }
    }

    /**
     * Get the network coverage of the current session.
     *
     * @return an empty object if there is no session
     */
    public NetworkCoverage getSessionStatus() {
        // Refreshes the session's coverage before returning it; without a session a new empty
        // object is created on each call.
        SpeedometerListener session = this.session;
        if (session != null) {
            session.getNetworkCoverage().refresh();
            return session.getNetworkCoverage();
        }
        return new NetworkCoverage();
    }

    /**
     * Notifies the background service of the heartbeat.
     */
    private void sendHeartbeat() {
        BackgroundService.getInstance(appContext).onHeartbeatStart();
    }

    /**
     * Throws NullPointerException without an instance.
     */
    public static Context getAppContext() {
        return instance.appContext;
    }

    /**
     * Null-safe: returns null before getOrCreate.
     */
    public static KeystoreEncryptor getStorage() {
        return instance == null ? null : instance.storage;
    }

    /*****************************************************************************************************
     * Campaign Manager
     ***************************************************************************************************/
    public ActivationManager getCampaignManager() {
        return activationManager;
    }

    public EventCollector getEventCollector() {
        return eventCollector;
    }

    public EventCounter getTimeSource() {
        return eventCounter;
    }

    public TaskManager getTrafficCache() {
        return trafficCache;
    }

    public Uploader getUploader() {
        SpeedometerListener session = this.session;
        return session != null ? session.getUploader() : null;
    }

    /**
     * Get the cell snapshot of the given service if it is enabled
     *
     * @return null if disabled
     */
    public static CellInfoSnapshot2 getSessionInfo(TelephonyService service) {
        // Returns null when cell info is disabled in the feature flags; throws
        // NullPointerException without an instance.
        if (!IxneBexCore.instance.featureFlags.isCellInfoEnabled()) {
            return null;
        }
        return service.getServiceState();
    }

    /**
     * Falls back to a default battery state instead of null when there is no session.
     */
    public BatteryState getRadioInfo() {
        SpeedometerListener session = this.session;
        return session != null
            ? session.getBatteryState()
            : RadioInfoFactory.createDefault();
    }

    public void resetSamples() {
        locationSampler.reset();
    }


    /**
     * Null before getOrCreate.
     */
    public static ActiveSubscription getSettingsProvider() {
        return instance != null ? instance.featureFlags : null;
    }

    public EventSchedulerImpl getEventScheduler() {
        return startupEvents;
    }

    public RemoteTaskManager getSampleStore() {
        return sampleStore;
    }

    /**
     * Captures the current session, which may be null, together with the network monitor.
     */
    public MonitorTaskRunner createSessionTask() {
        return new MonitorTaskRunner(session, networkMonitor);
    }

    /**
     * Deletes the legacy data files and writes the stored tags again.
     */
    private void deleteOldFiles() {
        // Removes the three legacy files and then writes the stored tags again, so ro_metadata.dat
        // is recreated with only the current tags, appended asynchronously through addTag.
        FileStore.deleteFile(appContext, "ro_metadata.dat");
        FileStore.deleteFile(appContext, "ro_extmeta.dat");
        FileStore.deleteFile(appContext, "ro_logs.dat");
        writeTags();
    }

    private void onVersionChanged(int oldVersion, int newVersion) {
        // Fires only when an update crosses 2122 from below: 2100 to 2130 deletes the files, while
        // 2122 to 2130 or 2000 to 2100 does not.
        if (oldVersion < 2122 && newVersion >= 2122) {
            deleteOldFiles();
        }
    }


    @Override
    public void onReset() {
    }

    @Override
    public void onTaskFailed(EventInfo info) {

    }

    @Override
    public void onTaskDone(EventInfo info) {

    }

    /**
     * Throws NullPointerException without an instance.
     */
    public static SessionCounters getSettings() {
        return instance.settings;
    }

    public static EventDispatcher getListenerRegistry() {
        return instance.listenerRegistry;
    }

    /**
     * The first argument is the file name; the string is turned into bytes with the platform
     * default charset and passed to FileStore.encodeRecord with the byte array. A null result
     * writes nothing; otherwise the record is appended with MODE_APPEND.
     */
    private static void writeData(String keyName, String value, byte[] secretKey) {
        byte[] rawData = value.getBytes();
        byte[] encryptedData = FileStore.encodeRecord(rawData, secretKey);
        if (encryptedData != null) {
            FileStore.writeFile(encryptedData, keyName, Context.MODE_APPEND);
        }
    }

    /**
     * Posts the write to the IO scheduler and returns before it happens; the caller's byte array
     * is used when the task runs.
     */
    public static void writeDataAsync(final String fileName, final String data, final byte[] bytes) {
        Schedulers.io().post(new Runnable() {
            @Override
            public void run() {
                writeDataNow(fileName, data, bytes);
            }
        });
    }

    private static void writeDataNow(String fileName, String data, byte[] bytes) {
        IxneBexCore.writeData(fileName, data, bytes);
    }

    public TagStore getTagStore() {
        return tagStore;
    }

    /**
     * Writes the stored header tags to the metadata file if that file exists.
     */
    void uploadTags() {
        // Rewrites the tags only when the metadata file already exists.
        if (FileStore.exists("ro_metadata.dat")) {
            writeTags();
        }
    }

    private void writeTags() {
        // Each tag is written as key=rendered value followed by '#', e.g. key "net" rendering
        // "lte" gives "net=lte#", stored under the "tag_headers" key.
        for (ReportProvider tag : tagStore.getAll()) {
            addTag("tag_headers", tag.getProviderKey() + "=" + tag.getRenderer().render() + "#");
        }
    }

    /**
     * Stores a tag in the metadata file; nothing is stored if the key or the value is null.
     *
     * @param key   is the key of the tag to be saved.
     * @param value is the tag value.
     */
    public void addTag(String key, String value) {
        // A null key or value is dropped silently; otherwise the key and the value's bytes are
        // appended asynchronously to ro_metadata.dat.
        if (key != null && value != null) {
            writeDataAsync("ro_metadata.dat", key, value.getBytes());
        }
    }

    public SharePointCache getCallStore() {
        return dumpCollector;
    }

    /**
     * Adds a header tag to the tag store.
     *
     * @param provider the tag to add
     */
    public void addHeaderTag(ReportProvider provider) {
        // Only stores the provider; it reaches the file when writeTags runs.
        tagStore.add(provider);
    }

    /**
     * Returns the current session, if any.
     */
    public static SpeedometerListener getSession() {
        // Throws NullPointerException without an instance; returns null when there is no session.
        return IxneBexCore.instance.session;
    }

    public static int getIdentityCode() {
        IxneBexCore monitor = IxneBexCore.instance;
        // Returns 0 without an instance; with an instance, initialize must have set the identity.
        return monitor != null ? monitor.identity.getVersionCode() : 0;
    }

    public static int getSdkVersionCode() {
        return DeviceInfo.getInstalledSdkVersionCode();
    }

    public static CoreConfig getSdkConfig() {
        IxneBexCore monitor = IxneBexCore.instance;
        return monitor != null ? monitor.sdkConfig : null;
    }

    public static String getIdentityId() {
        IxneBexCore monitor = IxneBexCore.instance;
        // Returns the identity's app label, or an empty string without an instance.
        return monitor != null ? monitor.identity.getAppLabel() : "";
    }

    public static String getIdentityHash() {
        IxneBexCore monitor = IxneBexCore.instance;
        // Returns the identity's package name, or an empty string without an instance.
        return monitor != null ? monitor.identity.getPackageName() : "";
    }

    public static String getIdentityName() {
        IxneBexCore monitor = IxneBexCore.instance;
        // Returns the identity's version name, or an empty string without an instance.
        return monitor != null ? monitor.identity.getVersionName() : "";
    }

    /**
     * Sends a generic JSON event.
     */
    public void reportEvent(JsonObjectBuilder json) {
        // Sent as an untracked event; dropped when there is no session.
        sendEvent(new EventBuilder().event().payload(json.toString()));
    }

    public static ConnectivityChecker getPermissionChecker() {
        IxneBexCore instance = IxneBexCore.instance;
        return instance != null ? instance.connectivity : null;
    }

    /**
     * Appends the error log.
     *
     * @param out the string builder to append the log to
     */
    static void appendErrorLog(final StringBuilder out) {
        // No-op without an instance.
        IxneBexCore core = instance;
        if (core != null) {
            instance.errorLog.appendTo(out);
        }
    }

    /**
     * Appends the dump.
     *
     * @param out the string builder to append the dump to
     */
    static void appendDump(final StringBuilder out) {
        IxneBexCore core = instance;
        if (core != null) {
            instance.dumpCollector.appendTo(out);
        }
    }

    /**
     * Logs the exception and records it in the {@link ErrorLog}; nothing happens if there is no
     * instance of the {@link IxneBexCore} class.
     *
     * @param e the exception to log
     */
    public static void logError(Exception e) {
        // Writes the error to the SDK log and to NetLog, then records it in the error log; nothing
        // happens without an instance, and any failure while logging is swallowed, so this never
        // throws.
        try {
            IxneBexCore core = instance;
            if (core != null) {
                SdkBootstrap.SdkLog.log(SdkBootstrap.SdkLog.LogCategory.ERROR, e.toString());
                NetLog.error("RO.Monitor", e);
                instance.errorLog.record(e);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Like {@link #logError(Exception)} but handles {@link Throwable} which don't extend
     * {@link Exception}
     *
     * @param throwable the throwable to log
     */
    public static void logThrowable(Throwable throwable) {
        // A null throwable is ignored. Non-Exception throwables are wrapped, e.g. an
        // OutOfMemoryError is logged as an Exception with the message "RO.caughtError:
        // java.lang.OutOfMemoryError".
        if (throwable != null) {
            try {
                if (throwable instanceof Exception) {
                    IxneBexCore.logError((Exception) throwable);
                } else {
                    final String message = "RO.caughtError: " + throwable.toString();
                    IxneBexCore.logError(new Exception(message));
                }
            } catch (Exception e) {
                IxneBexCore.logError(e);
            }
        }
    }

    @Override
    public void onAlarm(int type) {
        // The two alarm types must match those used by scheduleHeartbeat and scheduleReboot; any
        // other type is ignored.
        EventSchedulerImpl eventScheduler = getEventScheduler();
        // recurring heartbeat alarm
        if (type == 10121984) {
            eventScheduler.onStart(EventSchedulerImpl.StartReason.OnStartFromScheduler);
            SpeedometerListener session = this.session;
            if (session != null) {
                session.onHeartbeat();
            }
        } else if (type == 26031989) {
            // one-time start alarm
            eventScheduler.onStart(EventSchedulerImpl.StartReason.OnStartScheduledAfterReboot);
        }
    }

    @Override
    public void onAppsUpdated(List appEntries) {
        // Only entries the classifier reports as changed are fetched, asynchronously; every entry
        // must be an AppEntry or the cast below throws ClassCastException.
        List<AppEntry> differentAppEntries = appClassifier.findChanged(appEntries);
        for (AppEntry d : differentAppEntries) {
            sampleStore.fetchTaskAsync(d);
        }

        // log each app, marking the changed ones
        for(Object t: appEntries) {
            AppEntry appEntry = (AppEntry)t;
            RemoteTaskLogger.logTask(appEntry, differentAppEntries.contains(appEntry));
        }
    }

    @Override
    public void onEvent(EventInfo result) {
    }


    @Override
    public void onTimer(final long lastUpdate) {
        // Both checks are computed, but only one update runs, in this priority: background
        // service, then permission gate, then the config updater. If both flags are true, only
        // BackgroundService.update runs.
        boolean shouldUpdateBackgroundService = BackgroundService.shouldUpdate(lastUpdate);
        boolean shouldUpdateDeviceInfo = PermissionGate.shouldUpdate(lastUpdate);

        if (shouldUpdateBackgroundService) {
            BackgroundService.update(lastUpdate);
        } else if (shouldUpdateDeviceInfo) {
            permissionGate.update(lastUpdate);
        } else {
            dataSync.updateIfNewer(lastUpdate);
        }
    }

    @Override
    public void onEventIgnored() {
    }

    @Override
    public void onStateEntered(final StateMachine.State state) {
        // States not listed here need no action on entry.
        switch (state) {
            case STARTING:
                onStarting();
                break;
            case ACTIVE:
                onActivated();
                break;
            case HEARTBEAT:
                sendHeartbeat();
                break;
            case INACTIVE:
                onInactive();
                break;
        }
    }

    @Override
    public void onStateExited(final StateMachine.State state) {
        // Only leaving ACTIVE or HEARTBEAT triggers work.
        switch (state) {
            case ACTIVE:
                onActive();
                break;
            case HEARTBEAT:
                onHeartbeat();
                break;
        }
    }

    /**
     * Reports an event; the given listener is informed about the result.
     *
     * @param json the JSON to report
     * @param listener the callback listener to inform about the result of the transmission
     */
    public void reportEventWithListener(JsonObjectBuilder json, ConsentCallback listener) {
        // Unlike reportEvent, this builds a tracked event carrying the listener and subscribes
        // this object to the event bus on each call; it is dropped when there is no session.
        final EventBuilder builder = new EventBuilder(listener).trackedEvent().payload(json.toString());
        EventBus.subscribe(IxneBexCore.this);
        sendEvent(builder);
    }

    /**
     * Passes the event to the current session, if any.
     *
     * @param e the event builder
     */
    private void sendEvent(EventBuilder e) {
        // Events are dropped without a session; nothing is queued for a later one.
        if (session != null) {
            session.sendEvent(e);
        }
    }

    /**
     * Schedule the heartbeat
     */
    private void scheduleHeartbeat() {
        // Recurs every 3,600,000 ms, i.e. one hour; the type must match the heartbeat branch in
        // onAlarm.
        alarmScheduler.scheduleRecurring(10121984, 3600000L);
    }

    /**
     * Schedules the one-time start alarm.
     */
    public void scheduleReboot() {
        // Fires once after 40,000 ms, i.e. 40 seconds, and leads to the after-reboot start reason
        // in onAlarm.
        alarmScheduler.scheduleOnce(26031989, 40000L);
    }

    /**
     * Queues a task at the report manager, if present.
     *
     * @param task the task to queue for execution.
     */
    public void queueTask(MonitorEvent task) {
        // Dropped when reportManager is null, i.e. before initialize or after a failed one.
        if (reportManager != null) {
            reportManager.enqueue(task);
        }
    }

    /**
     * Sets the given handler as the default uncaught exception handler.
     *
     * @param defaultHandler the handler to set
     */
    private void setCrashHandler(CrashReporter defaultHandler) {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    /**
     * From API 23 the result is false. On API 21–22 the running processes decide: none gives
     * false, exactly one gives true only if its pid is not this process's, e.g. a single entry
     * with our own pid gives false, and more than one gives true; a failure is logged and gives
     * true. Below API 21 the result is true.
     */
    private boolean checkSharedProcess() {
        if (DeviceServices.getSdkLevel() >= Build.VERSION_CODES.M) {
            return false;
        }
        if (DeviceServices.getSdkLevel() >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = DeviceServices.getCellular().getRunningAppProcesses();
                if (runningAppProcesses.isEmpty()) {
                    return false;
                } else if (runningAppProcesses.size() == 1) {
                    // assume that a single process that is not this one is a shared process
                    return runningAppProcesses.get(0).pid != Process.myPid();
                } else {
                    return true;
                }
            } catch (Exception ex) {
                IxneBexCore.logError(ex);
                return true;
            }
        }
        return true;
    }

    /**
     * Falls back to a new empty report when there is no session; throws NullPointerException
     * without an instance.
     */
    public ReportInfo getCurrentInfo() {
        return getSession() != null
                ? getSession().getReportInfo()
                : new ReportInfo();
    }

    public DataCollector getDataCollector() {
        SpeedometerListener session = this.session;
        return session != null ? session.getDataCollector() : null;
    }

    public TrafficRecord getTrafficRecord() {
        return session != null ? session.getTrafficRecord() : null;
    }

    public void requestUserId(IxneBexContext.UserIdListener listener) {
        // When the tracker fires, random IDs are cleared and the tracker resumed; the user ID is
        // read later on the main scheduler, so the listener receives the value after clearing. A
        // null listener still gets those side effects.
        ResultCallback callback = new ResultCallback() {

            private static void deliver(IxneBexContext.UserIdListener listener) {
                listener.onUserIdReceived(IxneBexContext.getUserId());
            }

            @Override
            public void onEvent(EventInfo info) {
                DeviceIdentity.clearRandomIds();
                activityTracker.resume();
                if (listener != null) {
                    Schedulers.main().post(() -> deliver(listener));
                }
            }
        };
        activityTracker.addCallback(callback);
    }

}
