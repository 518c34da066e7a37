/*
 * Reads core library settings from BaseSettings through typed getters. Most getters pass a key and
 * an inline fallback to getString, getBoolean, getInt, getLong, getDouble or getStringArray. At
 * class load, a static initializer fills the shared defaults map with the ValueType of each key's
 * fallback. The URL getters build on getCfgUrl through PathUtils, and each instance creates its
 * own four helper objects.
 */
package app.config2;

import com.tm.netinfo.BaseSettings;

import subscription.ActiveSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.time.DateUtils;

import settings.SpeedTestSettings;

import util.PathUtils;

import tracking.Tracker;

/**
 * Typed accessors over BaseSettings. Each getter passes its own fallback, and the static block
 * records only that fallback's type. A key's default and its registered type must be changed
 * together.
 */
public class CoreConfig extends BaseSettings {

    /**
     * Class-wide value returned by getRetryCount. It is not read from settings, so no key changes
     * it.
     */
    private static int retryCount = 5;

    /**
     * These shared empty arrays act as getStringArray fallbacks and as the samples that typeOf
     * classifies as STRING_ARRAY. An empty pref array makes getResetPrefs return nothing.
     */
    private static final String[] noSsidFilters = {};

    private static final String[] noPrefKeys = {};
    private static final String[] noPrefValues = {};
    private static final String[] noPrefValueTypes = {};

    /**
     * Each key in defaults maps to one of these. Anything typeOf does not recognize is recorded as
     * STRING.
     */
    protected enum ValueType { STRING, BOOLEAN, INT, LONG, DOUBLE, STRING_ARRAY }

    /**
     * Raw map from setting key to ValueType, not to the default value itself. Being static and
     * protected, it is shared by all instances and visible to subclasses and to this package.
     */
    protected static final HashMap defaults = new HashMap<>();

    /**
     * Classifies by exact runtime class, so an unlisted type such as Float or Short falls through
     * to STRING. Primitives are autoboxed: typeOf(0L) sees Long and yields LONG, typeOf(15) yields
     * INT, and typeOf(10.0) yields DOUBLE. The value must be non-null because getClass is called
     * on it.
     */
    private static ValueType typeOf(Object value) {

        final Class type = value.getClass();

        if (String.class == type) return ValueType.STRING;
        else if (Double.class == type) return ValueType.DOUBLE;
        else if (Integer.class == type) return ValueType.INT;
        else if (Long.class == type) return ValueType.LONG;
        else if (Boolean.class == type) return ValueType.BOOLEAN;
        else if (String[].class == type) return ValueType.STRING_ARRAY;
        else return ValueType.STRING;
    }

    static {
        // Only the class of each sample is stored, and it lines up with the accessor its getter
        // uses. For example, core.conntest.window.minutes registers INT for getInt, while
        // core.conntest.interval.minutes registers LONG for getLong.
        defaults.put("core.config.id", typeOf(0L));
        defaults.put("core.config.isproduction", typeOf(false));
        defaults.put("core.config.sdk.compat", typeOf(""));
        defaults.put("core.lz.01", typeOf(""));
        defaults.put("core.lz.debug", typeOf(""));
        defaults.put("core.url.remoteip", typeOf(""));
        defaults.put("core.tx.interval.wifi.hours", typeOf(22L));
        defaults.put("core.tx.interval.mobile.hours", typeOf(30L));
        defaults.put("core.tx.interval.store.hours", typeOf(36L));
        defaults.put("core.url.fbk.QoS", typeOf(""));
        defaults.put("core.url.fbk.App", typeOf(""));
        defaults.put("core.url.fbk.SpeedOthers", typeOf(""));
        defaults.put("core.url.service.store", typeOf("/Services/StoreMessage/"));
        defaults.put("core.url.service.feedback", typeOf("/Services/Feedback/"));
        defaults.put("core.url.cfg", typeOf(""));
        defaults.put("core.url.cfg.speedtest", typeOf(""));
        defaults.put("core.location.cfg.speedtest", typeOf(""));
        defaults.put("core.db.name", typeOf("ro_core.db"));
        defaults.put("core.localprefs.name", typeOf("ro_core_prefs"));
        defaults.put("core.logprefs.name", typeOf("ro_core_logs"));
        defaults.put("core.flag.optin.auto", typeOf(false));
        defaults.put("core.flag.key_y1", typeOf(false));
        defaults.put("core.conntest.url", typeOf("https://www.google.com/favicon.ico"));
        defaults.put("core.conntest.interval.minutes", typeOf(60L));
        defaults.put("core.conntest.window.minutes", typeOf(15));
        defaults.put("core.locations.persistent", typeOf(true));
        defaults.put("core.locations.max", typeOf(300));
        defaults.put("core.locations.wifi.scan", typeOf(true));
        defaults.put("core.locations.crit.acc.min", typeOf(1600));
        defaults.put("core.locations.crit.dur", typeOf(40000L));
        defaults.put("core.locations.crit.dist", typeOf(10.0));
        defaults.put("core.locations.crit.dist.short", typeOf(300000L));
        defaults.put("core.locations.crit.acc", typeOf(2));
        defaults.put("core.locations.crit.force", typeOf(false));
        defaults.put("core.reset.apptraces", typeOf(true));
        defaults.put("core.reset.voicedata", typeOf(true));
        defaults.put("core.reset.qostrace", typeOf(true));
        defaults.put("core.reset.connectionsetup", typeOf(true));
        defaults.put("core.reset.speedtesthistory", typeOf(true));
        defaults.put("core.reset.scheduledtasks", typeOf(true));
        defaults.put("core.reset.facetime", typeOf(true));
        defaults.put("core.reset.signalstrength", typeOf(true));
        defaults.put("core.reset.battery", typeOf(true));
        defaults.put("core.reset.rattrace", typeOf(true));
        defaults.put("core.reset.celltrace", typeOf(true));
        defaults.put("core.reset.servicestatetrace", typeOf(true));
        // The three reset-pref keys and core.wifi.ssid.filter are the only STRING_ARRAY keys.
        defaults.put("core.reset.prefs.keys", typeOf(noPrefKeys));
        defaults.put("core.reset.prefs.values", typeOf(noPrefValues));
        defaults.put("core.reset.prefs.valuetypes", typeOf(noPrefValueTypes));
        defaults.put("core.wifi.ssid.filter", typeOf(noSsidFilters));
        defaults.put("core.wifi.ssid.mask", typeOf(""));
        defaults.put("core.wifi.cap", typeOf(true));
        defaults.put("core.flag.proc", typeOf(false));
    }

    /**
     * These are created once per CoreConfig instance, and their getters return the same objects on
     * every call, so all callers of one instance share them.
     */
    private final ActiveSubscription locations = new ActiveSubscription();
    private final SpeedTestSettings statsStore = new SpeedTestSettings();
    private final Tracker tracker = new Tracker();

    private final LatencyConfig prefs = new LatencyConfig();

    /**
     * Returns the stored relative path, falling back to /Services/Feedback/. It is not joined to
     * getCfgUrl here.
     */
    public String getFeedbackServiceUrl() {

        return getString("core.url.service.feedback", "/Services/Feedback/");
    }

    /**
     * Hard-coded rather than read from settings. version() returns a longer build string that
     * starts with the same 11.1.1.
     */
    public String getVersionName() {

        return "11.1.1";
    }

    public int getBuildCode() {

        return 2146;
    }

    public String getStoreServiceUrl() {

        return getString("core.url.service.store", "/Services/StoreMessage/");
    }

    public LatencyConfig getPrefs() {

        return prefs;
    }

    public String getSdkCompat() {

        return getString("core.config.sdk.compat", "");
    }

    public String getQosFeedbackUrl() {

        return getString("core.url.fbk.QoS", "");
    }

    public String getSpeedOthersFeedbackUrl() {

        return getString("core.url.fbk.SpeedOthers", "");
    }

    public String getAppFeedbackUrl() {

        return getString("core.url.fbk.App", "");
    }

    public ActiveSubscription getLocations() { return locations; }

    /**
     * Every core.reset.* getter falls back to true, so each returns true unless settings hold
     * false.
     */
    public boolean isResetAppTraces() {

        return getBoolean("core.reset.apptraces", true);
    }

    public boolean isResetQosTrace() { return getBoolean("core.reset.qostrace", true); }

    public boolean isResetVoiceData() {

        return getBoolean("core.reset.voicedata", true);
    }

    public boolean isResetFaceTime() {

        return getBoolean("core.reset.facetime", true);
    }

    public boolean isResetSignalStrength() {

        return getBoolean("core.reset.signalstrength", true);
    }

    public boolean isResetBattery() {

        return getBoolean("core.reset.battery", true);
    }

    public boolean isResetConnectionSetup() {

        return getBoolean("core.reset.connectionsetup", true);
    }

    public boolean isResetRatTrace() {

        return getBoolean("core.reset.rattrace", true);
    }

    public boolean isResetCellTrace() { return getBoolean("core.reset.celltrace", true); }

    public boolean isResetServiceStateTrace() {

        return getBoolean("core.reset.servicestatetrace", true);
    }

    public boolean isResetScheduledTasks() {

        return getBoolean("core.reset.scheduledtasks", true);
    }

    public boolean isResetSpeedTestHistory() {

        return getBoolean("core.reset.speedtesthistory", true);
    }

    public List<String[]> getResetPrefs() {

        final String[] keys = getStringArray("core.reset.prefs.keys", noPrefKeys);
        final String[] values = getStringArray("core.reset.prefs.values", noPrefValues);
        final String[] valueTypes = getStringArray("core.reset.prefs.valuetypes", noPrefValueTypes);

        final List<String[]> entries = new ArrayList<>();

        // All three arrays must be non-empty and of equal length; otherwise the result is empty
        // rather than partial. Example: keys {a,b}, values {1,2} and valueTypes {int,int} give
        // [a,1,int] and [b,2,int]. If values were only {1}, nothing is returned.
        if (keys.length > 0 && values.length > 0 && valueTypes.length > 0 && keys.length == values.length
                && keys.length == valueTypes.length) {

            for (int i = 0; i < keys.length; ++i) {

                entries.add(new String[]{ keys[i], values[i], valueTypes[i] });
            }
        }

        return entries;
    }

    public boolean isOptinAuto() {

        return getBoolean("core.flag.optin.auto", false);
    }

    public boolean isKeyY1() {

        return getBoolean("core.flag.key_y1", false);
    }

    /**
     * Converts the minutes setting with DateUtils.minutesToMillis, so the result follows
     * core.conntest.interval.minutes and its 60 fallback.
     */
    public long getConnTestIntervalMillis() {

        return DateUtils.minutesToMillis(getConnTestInterval());
    }

    // item "core.conntest.interval.minutes"
    public long getConnTestInterval() {

       return getLong("core.conntest.interval.minutes", 60L);
    }

    public String getConnTestUrl() {

        return getString("core.conntest.url", "https://www.google.com/favicon.ico");
    }

    public int getConnTestWindow() {

        return getInt("core.conntest.window.minutes", 15);
    }

    public boolean isLocationsPersistent() {

        return getBoolean("core.locations.persistent", true);
    }

    public boolean isWifiScanEnabled() { return getBoolean("core.locations.wifi.scan", true); }

    public int getMaxLocations() { return getInt("core.locations.max", 300); }

    public String getRemoteIp() {

        return getString("core.url.remoteip", "");
    }

    public String getLz01() {

        return getString("core.lz.01", "");
    }

    public String getLzDebug() {

        return getString("core.lz.debug", "");
    }

    // item: "core.locations.crit.dur"
    public long getCriticalDuration() {

        return getLong("core.locations.crit.dur", 40000L);
    }

    // item: "core.locations.crit.dist"
    public double getCriticalDistance() { return getDouble("core.locations.crit.dist", 10.0); }

    // item: "core.locations.crit.dist.short"
    public long getCriticalShortDistance() {

        return getLong("core.locations.crit.dist.short", 300000L);
    }

    /**
     * This threshold and core.locations.crit.acc are registered and read as INT, while the
     * duration and short-distance values are LONG and the distance is DOUBLE. Changing a getter's
     * accessor means changing its static-block sample too.
     */
    public int getCriticalMinAccuracy() { return getInt("core.locations.crit.acc.min", 1600); }

    public int getCriticalAccuracy() {

        return getInt("core.locations.crit.acc", 2);
    }

    public boolean isCriticalForce() { return getBoolean("core.locations.crit.force", false); }

    public boolean isWifiCapEnabled() {

        return getBoolean("core.wifi.cap", true);
    }

    // item: "core.wifi.ssid.mask"
    public String getWifiSsidMask() { return getString("core.wifi.ssid.mask", ""); }

    // item: "core.wifi.ssid.filter"
    public String[] getWifiSsidFilter() { return getStringArray("core.wifi.ssid.filter", noSsidFilters); }

    // item: "core.tx.interval.wifi.hours"
    public long getWifiIntervalHours() { return getLong("core.tx.interval.wifi.hours", 22L); }

    // item: "core.tx.interval.mobile.hours"
    public long getMobileIntervalHours() { return getLong("core.tx.interval.mobile.hours", 30L); }

    // item: "core.tx.interval.store.hours"
    public long getStoreIntervalHours() { return getLong("core.tx.interval.store.hours", 36L); }

    // item: "core.location.cfg.speedtest"
    private String speedTestLocationCfg() {

        // Read only by getSpeedTestLocationCfgUrl, which appends this raw value to the speed-test
        // config URL.
        return getString("core.location.cfg.speedtest", "");
    }

    // item: "core.config.isproduction"
    public boolean isProduction() { return getBoolean("core.config.isproduction", false); }

    // item: "core.config.id"
    public long getConfigId() { return getLong("core.config.id", 0L); }

    // item: "core.flag.proc"
    public boolean isProcessingEnabled() { return getBoolean("core.flag.proc", false); }

    public int getRetryCount() { return retryCount; }

    /**
     * Package-private base URL. Its value feeds getConfigUrl and getTaskUrl, and
     * getSpeedTestCfgUrl uses it as the fallback for core.url.cfg.speedtest.
     */
    String getCfgUrl() { return getString("core.url.cfg", ""); }

    // item: "core.url.cfg.speedtest"
    String getSpeedTestCfgUrl() { return getString("core.url.cfg.speedtest", getCfgUrl()); }

    /**
     * getConfigUrl and getSpeedTestConfigUrl add the same /mobile_clients/configs/ suffix through
     * PathUtils.appendPath and differ only in base. When the speed-test key falls back, both start
     * from the same base.
     */
    public String getConfigUrl() { return PathUtils.appendPath(getCfgUrl(), "/mobile_clients/configs/"); }

    public String getSpeedTestConfigUrl() {

        return PathUtils.appendPath(getSpeedTestCfgUrl(), "/mobile_clients/configs/");
    }

    /**
     * Joins the two parts with plain string concatenation rather than appendPath, then passes the
     * whole string to PathUtils.normalize.
     */
    public String getSpeedTestLocationCfgUrl() {

        return PathUtils.normalize(getSpeedTestConfigUrl() + speedTestLocationCfg());
    }

    public String getTaskUrl() { return PathUtils.appendPath(getCfgUrl(), "/mobile_clients/tasks/"); }

    public String getModuleName() { return "CoreLib"; }

    public String getDbName() {

        return getString("core.db.name", "ro_core.db");
    }

    public String getLocalPrefsName() {

        return getString("core.localprefs.name", "ro_core_prefs");
    }

    public SpeedTestSettings getStatsStore() { return statsStore; }

    public Tracker getTracker() { return tracker; }

    /**
     * Static and constant, so it is available without an instance, unlike getVersionName.
     */
    public static String version() {

        return "11.1.1-20250624-132649_76496d";
    }

    /**
     * Protected, so instances come from subclasses or this package. Field initializers create the
     * four helper objects before this empty body runs.
     */
    protected CoreConfig() { }
}
