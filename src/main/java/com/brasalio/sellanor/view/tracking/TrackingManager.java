/*
 * Sends app analytics to several SDKs through one shared, lazily created instance. initTracking
 * sets up Tealium, Adobe, Google Analytics and AppsFlyer on an RxJava io thread and records the
 * navigation manager. Screen states and actions pass through a gate on the logged user's analytics
 * setting. They are then enriched with common device and app parameters and sent to Adobe
 * Analytics, Google Analytics and Audience Manager. The Tealium view and event methods build their
 * own maps from TealiumHelper's static fields and skip that gate.
 */
package com.brasalio.sellanor.view.tracking;

import com.brasalio.sellanor.libmodule.TealiumHelper;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.AudienceManager;
import com.adobe.mobile.Config;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.cryptography.Hashing;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class TrackingManager {

    public static final String TAG = "VfTracking";
    /**
     * Holds the single instance that getInstance creates on its first call.
     */
    private static TrackingManager trackingManager;
    /**
     * Keys that generateContextDataCommonParams adds to every state and action payload.
     */
    private static String DEVICE_ID = "deviceid";
    private static String SMC = "smc";
    private static String APP = "app";
    /**
     * Key under which the Audience Manager response carries its segment string.
     */
    private static String AAM = "aam_android";
    private static String APP_VERSION = "appversion";
    /**
     * Written on the io thread by initGATracker and read by trackViewInGA on the caller's thread.
     * volatile makes the finished tracker visible across threads.
     */
    private volatile Tracker gaTracker;
    /**
     * Assigned only in initTracking; until then getCurrentActivity returns null.
     */
    private BaseNavigationManager navigationManager;

    /**
     * A number "0123" and a number "123" both hash "49123". An empty string hashes "49", and null
     * hashes "49null" through string concatenation.
     */
    public static String getHashedMsisdn(String msisdn) {
        // Normalize a leading national '0' to the German country code before hashing
        return Hashing.md5("49" + (msisdn != null && msisdn.length() > 0 && msisdn.charAt(0) == '0' ? msisdn.substring(1, msisdn.length()) : msisdn));
    }

    /**
     * Later calls return the same object, so the tracker and navigation state set by initTracking
     * are shared by all callers.
     */
    public static TrackingManager getInstance() {
        //Initialize only if needed
        if (trackingManager == null) {
            trackingManager = new TrackingManager();
        }
        return trackingManager;
    }

    public static void clearCache() {
    }

    /**
     * The trackers are set up on an io thread, and this method returns before they are ready. The
     * source never emits or completes, and onError ignores any failure. Until initGATracker has
     * run, gaTracker is null, and GA screen views are skipped.
     */
    public void initTracking() {
        // call runs the four setups in this order and never calls the subscriber, so onNext and
        // onCompleted never fire.
        Observable<String> initialization = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                initTlTracker();
                initSiteCatalystTracker();
                initGATracker();
                initializeAppsFlyer();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

        initialization.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onNext(String s) {

            }
        });

        // Runs right away on the calling thread, without waiting for the io-thread setup above.
        navigationManager = BaseNavigationManager.getInstance();
    }

    private void initTlTracker() {
        TealiumHelper.initialize(BaseApplication.getApplicationInstance());

    }

    private void initSiteCatalystTracker() {
        BaseApplication appInstance = BaseApplication.getApplicationInstance();
        // Gives the Adobe SDK the application context, which the later Analytics, lifecycle and
        // AudienceManager calls rely on.
        Config.setContext(appInstance);
        Config.setDebugLogging(false);

    }

    private void initGATracker() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(BaseApplication.getApplicationInstance());
        // The tracker is fully configured before it is published to gaTracker, so any reader that
        // sees it non-null sees it ready.
        Tracker tracker = analytics.newTracker("YOUR_GA_TRACKING_ID");
        tracker.enableExceptionReporting(true);
        tracker.enableAutoActivityTracking(true);
        gaTracker = tracker;

    }

    private void initializeAppsFlyer() {

        BaseApplication appInstance = BaseApplication.getApplicationInstance();

        String devKey = "YOUR_APPSFLYER_DEV_KEY";

        // The key is set before sendTracking, which reports to AppsFlyer with it.
        AppsFlyerLib.setAppsFlyerKey(devKey);
        AppsFlyerLib.sendTracking(appInstance.getContext());

    }

    /**
     * Starts Adobe lifecycle collection with fixed app metadata; trackOnPause pauses it again.
     */
    public void trackOnResume(Activity activity) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("vf.AppVersion", getAppVersion());
        data.put("vf.AppName", "my vodafone");
        data.put("vf.AppCountry", "de");
        data.put("vf.AppOS", "android");
        Config.collectLifecycleData(activity, data);
    }

    public void trackOnPause(Activity activity) {
        Config.pauseCollectingLifecycleData();
    }

    /**
     * Same as the two-argument form with no extra context data.
     */
    public void trackState(String stateTag) {
        try {
            trackState(stateTag, null);
        } catch (Exception e) {

        }
    }

    public void trackState(String stateTag, HashMap<String, Object> contextData) {
        try {


            // Passes when nobody is logged in or the logged user has analytics enabled; otherwise
            // nothing is sent.
            if (VfLoggedUserModel.getLoggedUserModel() == null || isAnalyticsEnabled()) {
                BaseActivity baseActivity = getCurrentActivity();
                if (contextData == null) {
                    contextData = new HashMap<>();
                }

                // The section is the text before the first colon, so "billing:overview" gives
                // "billing", and a tag with no colon is used whole.
                if (stateTag != null) {
                    int index = stateTag.indexOf(':');
                    String appSection = stateTag;
                    if (index != -1) {
                        appSection = stateTag.substring(0, index);
                    }
                    // When the caller passed a map, this key is written into that map itself. The
                    // common parameters and screen name go only into the copy made below.
                    contextData.put("vf.AppSection", appSection);
                }

                // Logs before the common parameters are merged, so the log shows the caller's data
                // plus the section.
                logTracking(stateTag, contextData);
                contextData = generateContextDataCommonParams(contextData);
                contextData.put("vf.ScreenName", stateTag);
                trackStateInSiteCatalyst(stateTag, baseActivity, contextData);
                // Does nothing if initGATracker has not finished yet.
                trackViewInGA(stateTag);
                sendAAMData(contextData);
            }
        } catch (Exception e) {
        }
    }

    private void trackStateInSiteCatalyst(String stateTag, BaseActivity baseActivity, HashMap<String, Object> contextData) {
        Analytics.trackState(stateTag, contextData);
    }


    /**
     * Sends a Tealium view using the journey and customer type currently stored in TealiumHelper;
     * the analytics gate does not apply here.
     */
    public void trackDalnonexView(String stateTag, String screenName) {
        HashMap<String, Object> data = new HashMap<>();

        data.put("track_state", stateTag);
        data.put("customer_type", TealiumHelper.customerType);
        data.put("journey_name", TealiumHelper.journyName);
        data.put("screen_name", screenName);
        data.put("app_section", TealiumHelper.journyName);
        data.put("journey_type", "query");
        TealiumHelper.trackView(screenName, data);
    }

    private void trackViewInGA(String stateTag) {
        Tracker tracker = gaTracker;
        if (tracker == null) {
            return;
        }
        tracker.setScreenName(stateTag);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The Tealium event counterpart of trackDalnonexView, keyed by stateTag instead of screenName.
     */
    public void trackDalnonexAction(String stateTag, String screenName) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("track_event", stateTag);
        data.put("customer_type", TealiumHelper.customerType);
        data.put("journey_name", TealiumHelper.journyName);
        data.put("screen_name", screenName);
        data.put("app_section", TealiumHelper.journyName);
        data.put("journey_type", "query");
        TealiumHelper.trackEvent(stateTag, data);
    }

    public void trackPageEvent(String actionTag) {
        try {

            if (VfLoggedUserModel.getLoggedUserModel() == null || isAnalyticsEnabled()) {
                // Forwards with no extra context data.
                trackPageEvent(actionTag, null);
            }


        } catch (Exception e) {
        }
    }

    /**
     * trackAction works on a copy, so the log afterwards shows the caller's map, or null, without
     * the common parameters.
     */
    public void trackPageEvent(String actionTag, HashMap<String, Object> contextData) {
        try {
            if (VfLoggedUserModel.getLoggedUserModel() == null || isAnalyticsEnabled()) {
                trackAction(actionTag, contextData);
                logTracking(actionTag, contextData);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Takes the same path as trackPageEvent with context data.
     */
    public void trackTransaction(String actionTag, HashMap<String, Object> contextData) {
        try {
            if (VfLoggedUserModel.getLoggedUserModel() == null || isAnalyticsEnabled()) {
                trackAction(actionTag, contextData);
                logTracking(actionTag, contextData);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null map becomes empty. The copy then gets the device id, smc, app, appversion and the
     * action tag before it goes to Adobe, GA and Audience Manager.
     */
    private void trackAction(String actionTag, HashMap<String, Object> contextData) {
        try {
            if (contextData == null) {
                contextData = new HashMap<>();
            }


            contextData = generateContextDataCommonParams(contextData);
            contextData.put("vf.Action", actionTag);

            BaseActivity baseActivity = getCurrentActivity();
            trackActionInSiteCatalyst(actionTag, baseActivity, contextData);
            trackActionInGA(actionTag);
            sendAAMData(contextData);
        } catch (Exception e) {
        }
    }

    private void trackActionInSiteCatalyst(String actionTag, BaseActivity baseActivity, HashMap<String, Object> contextData) {
        Analytics.trackAction(actionTag, contextData);
    }

    private void trackActionInGA(String actionTag) {
    }

    public void sendAAMData(HashMap<String, Object> context) {
        // The callback arrives after the signal is sent. It reads the AAM entry as a String and
        // splits it on ";" into a dictionary stored on the logged user. The result is discarded if
        // no user is logged in by then.
        AudienceManager.signalWithData(context, new AudienceManager.AudienceManagerCallback<Map<String, Object>>() {
            @Override
            public void call(Map<String, Object> value) {
                if (VfLoggedUserModel.getLoggedUserModel() != null) {
                    VfLoggedUserModel.getLoggedUserModel().setTargetAudienceManagerData(StringUtils.createDicFromString((String) value.get(AAM), ";"));
                }
            }
        });
    }


    public HashMap<String, Object> generateContextDataCommonParams(HashMap<String, Object> contextData) {
        // Copies the input so the caller's map is not changed. For an empty input with no logged
        // user, the result is deviceid "", smc "", app 1 and the app version.
        HashMap<String, Object> commonData = new HashMap<>(contextData);
        String smcValue = "";
        String did = "";
        // smc is filled only from a non-empty target cookie value and stays "" otherwise.
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel().getTargetCookie() != null && VfLoggedUserModel.getLoggedUserModel().getTargetCookie().getValue() != null && VfLoggedUserModel.getLoggedUserModel().getTargetCookie().getValue().length() > 0) {
            smcValue = VfLoggedUserModel.getLoggedUserModel().getTargetCookie().getValue();
        }
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel().getDeviceID() != null) {
            did = VfLoggedUserModel.getLoggedUserModel().getDeviceID();
        }
        // These puts come after the copy, so they overwrite any caller values under the same keys.
        commonData.put(DEVICE_ID, did);
        commonData.put(SMC, smcValue);
        commonData.put(APP, 1);
        commonData.put(APP_VERSION, getAppVersion());
        return commonData;
    }

    /**
     * Returns "" if the package lookup fails.
     */
    private String getAppVersion() {
        String version = "";
        Context context = BaseApplication.getApplicationInstance().getContext();
        try {

            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    private BaseActivity getCurrentActivity() {
        // Null when initTracking has not run, when no activity is recorded, or when the reference
        // returns null.
        return navigationManager != null && navigationManager.getCurrentActivity() != null ? (BaseActivity) navigationManager.getCurrentActivity().get() : null;
    }

    private boolean isAnalyticsEnabled() {
        // Also true when no user is logged in, so the gates above treat anonymous use as enabled.
        return VfLoggedUserModel.getLoggedUserModel() == null || VfLoggedUserModel.getLoggedUserModel().isEnableAnalytics();
    }

    private void logTracking(String tag, HashMap<String, Object> contextData) {
        // Gson serializes the map, which gives "null" when no context data was passed.
        String msg = tag + " Context Data: " + new Gson().toJson(contextData);
        LogUtility.debugLog(TAG, msg);
    }
}
