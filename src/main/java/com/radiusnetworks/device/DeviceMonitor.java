package com.radiusnetworks.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import java.util.UUID;

@SuppressWarnings({"WeakerAccess", "SameParameterValue"})
public class DeviceMonitor {

    private static final String TAG = DeviceMonitor.class.getSimpleName();
    private static final String DEVICE_PLATFORM = "android";
    private static final String APP_ID_KEY = "rn_framework_app_id";
    private static final String UNKNOWN_VALUE_PLACEHOLDER = "unknown";

    // Preference file holding the app id, and the locations used by previous versions of the device framework
    private static final String FRAMEWORK_PREFERENCE_FILE = "rn_framework_app_info";
    private static final String LEGACY_CK_DEVICE_ID_FILE = "device_id.xml";
    private static final String LEGACY_PK_APP_ID_KEY = "radius_proximity_device_id";

    private static final String DEVICE_BUILD;
    private static final String UNKNOWN_APP_VERSION;

    // Random per process. It is the fallback app id and is written to preferences on first setup,
    // so later launches reuse it instead of drawing a new one.
    private static final String APP_ID_BASE = UUID.randomUUID().toString();
    @Nullable
    @VisibleForTesting
    static volatile Context appContext;
    @NonNull
    private static volatile String appId = APP_ID_BASE;
    @NonNull
    private static volatile String appVersion;
    @NonNull
    private static final Object lock = new Object();
    private static String DEVICE_MODEL;

    static {
        // E.g. release "7.0", display "ABC", incremental "12" give "7.0+ABC-12".
        DEVICE_BUILD = String.format("%s+%s-%s", Build.VERSION.RELEASE, Build.DISPLAY, Build.VERSION.INCREMENTAL);
        // Gives "unknown-unknown-unknown". It is used until setAppContext runs and again after
        // reset.
        UNKNOWN_APP_VERSION = formatAppVersion(null, null, null);
        appVersion = UNKNOWN_APP_VERSION;
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        // Avoids repeating the manufacturer when the model already starts with it. The check is
        // case-sensitive.
        if (model.startsWith(manufacturer)) {
            DEVICE_MODEL = Build.BRAND + " " + model;
        }
        else {
            DEVICE_MODEL =  Build.BRAND + " " + manufacturer + " " + model;
        }
    }

    /**
     * Sets the application context used to load app/device specific information (ie. package manager, preferences).
     * Must be called to set the application context before the getter methods can be accessed.
     *
     * @param context
     *      Any android context
     */
    public static void setAppContext(@NonNull Context context) {
        // The annotation is not enforced at runtime, so null is rejected here.
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }

        // Fast path without the lock. The check is repeated inside the lock so that only the first
        // caller ever runs the setup.
        if (appContext != null) {
            return; // the application context has already been set;
        }

        synchronized (lock) {
            if (appContext == null) {
                // We cache the application context to avoid leaks and to ensure it always points to app context.
                final Context applicationContext = context.getApplicationContext();

                // Must run before generateAppId so that an id migrated from the legacy key is the
                // one generateAppId reads and keeps.
                cleanLegacyIds(applicationContext);

                generateAppId(applicationContext);
                generateAppVersion(applicationContext);

                appContext = applicationContext;
            }
        }
    }

    // Clears the context so the next setAppContext runs setup again and reloads the persisted id.
    // DEVICE_MODEL and DEVICE_BUILD are not touched.
    @VisibleForTesting
    static void reset() {
        appId = APP_ID_BASE;
        appContext = null;
        appVersion = UNKNOWN_APP_VERSION;
    }

    /************************************************************************************
     *                                                                                  *
     * BEGIN APP_ID METHODS                                                             *
     *                                                                                  *
     ***********************************************************************************/

    private static void cleanLegacyIds(@NonNull Context appContext) {
        // Copy the legacy id before its key is removed below, or it would be lost.
        initLegacyId(appContext);

        // deleteSharedPreferences exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appContext.deleteSharedPreferences(LEGACY_CK_DEVICE_ID_FILE);
        }

        // remove legacy id from the default preferences
        PreferenceManager.getDefaultSharedPreferences(appContext)
                .edit()
                .remove(LEGACY_PK_APP_ID_KEY)
                .commit();
    }

    /**
     * Formats a app version string based on app properties
     *
     * @param packageName
     *      The package name of the app
     * @param versionCode
     *      The current version code of the app
     *
     * @param versionName
     *      The current version name of the app
     *
     * @return
     *      The formatted app version string
     */
    @NonNull
    private static String formatAppVersion(@Nullable String packageName,
                                           @Nullable String versionCode,
                                           @Nullable String versionName) {
        return String.format("%s-%s-%s", packageName != null ? packageName : UNKNOWN_VALUE_PLACEHOLDER,
                versionCode != null ? versionCode : UNKNOWN_VALUE_PLACEHOLDER,
                versionName != null ? versionName: UNKNOWN_VALUE_PLACEHOLDER);
    }

    private static void generateAppId(@NonNull Context appContext) {
        String colonizedUuid = null;
        final SharedPreferences prefs = appContext.getSharedPreferences(FRAMEWORK_PREFERENCE_FILE, Context.MODE_PRIVATE);

        try {
            final String uuid = prefs.getString(APP_ID_KEY, null);

            if (uuid != null) {
                // Round-tripping through UUID normalises the stored text, e.g. upper-case hex
                // comes back lower-case. Text that is not a UUID throws, is caught below, and
                // leaves colonizedUuid null.
                colonizedUuid = UUID.fromString(uuid).toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while getting app id", e);
        }

        // A missing or unparsable stored id falls back to APP_ID_BASE.
        appId = colonizedUuid != null ? colonizedUuid : APP_ID_BASE;

        // Always written back, so a fallback id becomes the persisted one. If the write fails, the
        // id still holds for this process only.
        if (!prefs.edit().putString(APP_ID_KEY, appId).commit()) {
            Log.w(TAG, "App ID could not be written to persistent storage.");
        }
    }

    private static void generateAppVersion(@NonNull Context appContext) {
        final String packageName = appContext.getPackageName();
        String versionCode = null;
        String versionName = null;

        try {
            final PackageManager contextPackageManager = appContext.getPackageManager();
            // On NameNotFoundException, code and name stay null and are formatted as "unknown".
            final PackageInfo packageInfo = contextPackageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            versionCode = String.valueOf(packageInfo.versionCode);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Invalid package name: " + packageName, e);
        }

        appVersion = formatAppVersion(packageName, versionCode, versionName);
    }

    /**
     * Copies the device UUID used by previous versions of the rn device framework
     * into the framework preference file, unless an app id is already stored there.
     * Kept for migration purposes only.
     *
     * @param appContext
     *      Any android context
     */
    private static void initLegacyId(@NonNull Context appContext) {
        final SharedPreferences prefs = appContext.getSharedPreferences(FRAMEWORK_PREFERENCE_FILE, Context.MODE_PRIVATE);

        // skip migration if prefs does not exist or if new app id already exists
        if (prefs == null || prefs.contains(APP_ID_KEY)) {
            return;
        }

        try {
            final SharedPreferences oldPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            final String uuid = oldPrefs.getString(LEGACY_PK_APP_ID_KEY, null);

            // migrate legacy id if present
            prefs.edit().putString(APP_ID_KEY, uuid).commit();
        } catch (Exception e) {
            // not much to do here, fall back to app id base
        }
    }

    // Before setAppContext, this returns APP_ID_BASE.
    @NonNull
    public String getAppId() {
        return appId;
    }

    @NonNull
    public String getAppVersion() {
        return appVersion;
    }

    /************************************************************************************
     *                                                                                  *
     * BEGIN DEVICE_BUILD METHODS                                                       *
     *                                                                                  *
     ***********************************************************************************/

    @NonNull
    public String getBuild() {
        return DEVICE_BUILD;
    }

    @NonNull
    public String getFrameworkVersion() {
        return "0.14.0";
    }

    /************************************************************************************
     *                                                                                  *
     * BEGIN DEVICE_PLATFORM METHODS                                                    *
     *                                                                                  *
     ***********************************************************************************/

    @NonNull
    public String getModel() {
        return DEVICE_MODEL;
    }

    @NonNull
    public String getPlatform() {
        return DEVICE_PLATFORM;
    }

    public boolean isBleAvailable() {
        boolean result = false;

        // Unlike the other getters, this one needs the context set.
        if (DeviceMonitor.appContext == null) {
            throw new IllegalStateException("Application context has not been set");
        }

        // FEATURE_BLUETOOTH_LE is checked only on API 18 and above. Older versions report false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            result = DeviceMonitor.appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        }

        return result;
    }

}
