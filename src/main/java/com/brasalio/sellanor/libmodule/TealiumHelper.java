/*
 * Static entry points around a single Tealium instance named "main". initialize creates that
 * instance once, with a consent manager and lifecycle tracking, and registers an
 * SMAPIRemoteCommand on it. setStatus, trackView and trackEvent look the instance up on every call
 * and do nothing until it exists. customerType and journyName are public mutable statics.
 */
package com.brasalio.sellanor.libmodule;

import android.app.Activity;
import android.app.Application;

import com.tealium.library.Tealium;
import com.tealium.lifecycle.LifeCycle;

import java.lang.reflect.Field;
import java.util.Map;

public final class TealiumHelper {

    public static final String TEALIUM_MAIN = "main";
    private static final String TAG = "TealiumHelper";

    public static final String CUSTOMER_TYPE_PREPAID = "prepaid";
    public static final String CUSTOMER_TYPE_POSTPAID = "postpaid";

    public static String customerType = "";
    /** The journey the user is in, sent as journey_name and app_section with each event. */
    public static String journyName = "";

    private TealiumHelper() {
    }


    // Finds the currently resumed activity via reflection on ActivityThread.
    private static Activity getActivity() {
        // Reads the internal mActivities map of ActivityThread and returns the activity of the
        // first record whose paused flag is false. With several unpaused records, the map's
        // iteration order decides which one wins, and any reflection failure yields null.
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities == null)
                return null;

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void initialize(final Application application) {

        // The existence check makes repeated calls no-ops after the first successful creation.
        if(Tealium.getInstance(TEALIUM_MAIN) == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                });
            }

            // Account and profile are fixed strings, and the environment comes from
            // LibrariesConstants.
            Tealium.Config config = Tealium.Config.create(application, "TEALIUM_ACCOUNT", "TEALIUM_PROFILE",
                    LibrariesConstants.INSTANCE.getTEALIUM_ENVIRONMENT_KEY());
            // Enabling the consent manager here is what gives setStatus a manager to update.
            config.enableConsentManager(TEALIUM_MAIN);

            // Lifecycle is set up with the same config before the instance itself is created.
            LifeCycle.setupInstance(TEALIUM_MAIN, config, true);

            Tealium t = Tealium.createInstance(TEALIUM_MAIN, config);
            //SMAPI
            t.addRemoteCommand(new SMAPIRemoteCommand(application));
        }
    }

    public static void setStatus(final boolean consented) {
        // Does nothing if initialize has not run or no consent manager exists. Otherwise true maps
        // to "consented" and false to "notConsented".
        if (Tealium.getInstance(TEALIUM_MAIN) != null && Tealium.getInstance(TEALIUM_MAIN).getConsentManager() != null) {
            if (consented) {
                Tealium.getInstance(TEALIUM_MAIN).getConsentManager().setUserConsentStatus("consented");
            } else {
                Tealium.getInstance(TEALIUM_MAIN).getConsentManager().setUserConsentStatus("notConsented");
            }
        }
    }

    public static void trackView(final String screen, final Map<String, ?> data) {
        // Views and events sent before initialize are dropped without error.
        final Tealium instance = Tealium.getInstance(TEALIUM_MAIN);
        if (instance != null) {
            instance.trackView(screen, data);

        }
    }

    public static void trackEvent(final String name, final Map<String, ?> data) {
        final Tealium instance = Tealium.getInstance(TEALIUM_MAIN);
        if (instance != null) {
            instance.trackEvent(name, data);
        }
    }
}
