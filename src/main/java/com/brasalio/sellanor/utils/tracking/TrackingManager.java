package com.brasalio.sellanor.utils.tracking;

import android.content.Context;
import android.content.pm.PackageManager;

import com.adobe.marketing.mobile.Audience;
import com.adobe.marketing.mobile.MobileCore;
import com.appsflyer.AppsFlyerLib;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.MobileServicesMapper;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.libmodule.TealiumHelper;
import com.brasalio.sellanor.network.ReceivedCookiesInterceptor;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.MyLifecycleHandler;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class TrackingManager {

    /**
     * Key read from the Audience Manager response to get the segment string.
     */
    private static String AAM = "aam_android";
    public static final String TAG = "VfTracking";

    private BaseNavigationManager navigationManager;
    private static TrackingManager trackingManager;

    private static String navigationSource = "button click";

    private static String APP = "app";
    private static String APP_VERSION = "appversion";

    private String previousScreenName = "unavailable";


    /**
     * Created lazily on first use. initTracking must be called separately before the current
     * activity can be resolved.
     */
    public static TrackingManager getInstance() {
        if (trackingManager == null) {
            trackingManager = new TrackingManager();
        }
        return trackingManager;
    }

    public static String getNavigationSource() {
        return navigationSource;
    }

    public static void setNavigationSource(String navigationSourceValue) {
        // Concatenation turns null into the text "null" instead of storing a null reference.
        navigationSource = "" + navigationSourceValue;
    }

    public void initTracking() {
        navigationManager = BaseNavigationManager.getInstance();
    }

    /**
     * -----> FUNCTION TO EXECUTE ON START TRACKING.
     */
    public void trackOnResume() {
        // Lifecycle start and pause are sent only while Adobe tracking is enabled.
        if (LibrariesManager.getInstance().isAdobeTrackingEnabled() == BusinessConstants.permissionStatus.Enabled) {
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("vf.AppVersion", getAppVersion());
            data.put("vf.AppName", "my vodafone");
            data.put("vf.AppCountry", "de");
            data.put("vf.AppOS", "android");
            if (MobileServicesMapper.INSTANCE.isHuaweiMobileServicesAvailable()) {
                data.put("vf.AppHMSVersion", "yes");
            }
            // The logged user's device ID is used as the advertising identifier and is set only
            // when non-empty. Errors here are swallowed so lifecycleStart still runs.
            String advertisingId = null;

            try {
                if (VfLoggedUserManager.getLoggedUserModel() != null && !StringUtils.isNullEmpty(VfLoggedUserManager.getLoggedUserModel().getDeviceID())) {
                    advertisingId = VfLoggedUserManager.getLoggedUserModel().getDeviceID();
                }

                if (!StringUtils.isNullEmpty(advertisingId)) {
                    MobileCore.setAdvertisingIdentifier(advertisingId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Called after the identifier is set, so the lifecycle hit carries it.
            MobileCore.lifecycleStart(data);
        }
    }

    /**
     * -----> FUNCTION TO EXECUTE ON PAUSE TRACKING.
     */
    public void trackOnPause() {
        if (LibrariesManager.getInstance().isAdobeTrackingEnabled() == BusinessConstants.permissionStatus.Enabled) {
            MobileCore.lifecyclePause();
        }
    }

    /** Sends a screen view to Tealium with the customer type and the current journey. */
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

    /** Sends a user action to Tealium with the customer type and the current journey. */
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

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING STATE.
     */
    public void trackState(String screenName) {
        try {
            // A new map is passed so the shared common parameters are never written into a
            // caller's map.
            trackState(screenName, new HashMap<String, String>());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackState(String screenName, HashMap<String, String> additionalData) {
        try {
            BaseActivity baseActivity = getCurrentActivity();

            // A null map is replaced so callers may pass null.
            if (additionalData == null) {
                additionalData = new HashMap<>();
            }

            // A null screen name skips vf.AppSection but is still tracked, and it becomes the next
            // previous screen.
            if (screenName != null) {
                int colonIndex = screenName.indexOf(':');
                // Example: "billing:overview" gives "billing", "Offers (webview)" gives "Offers",
                // and a name with neither part is used unchanged.
                String appSection = colonIndex != -1 ? screenName.substring(0, colonIndex) : (screenName.contains(" (webview)") ? screenName.replace(" (webview)", "") : screenName);
                additionalData.put("vf.AppSection", appSection);
            }

            // Reassignment is required because this returns a new map. vf.AppSection above lands
            // in the caller's map, but every key added from here on goes only into the copy.
            additionalData = generateContextDataCommonParams(additionalData);

            addExtraDataInState(additionalData);

            additionalData.put("vf.ScreenName", screenName);
            additionalData.put("vf.NavigationToScreen", navigationSource);

            if (MobileServicesMapper.INSTANCE.isHuaweiMobileServicesAvailable()) {
                additionalData.put("vf.AppHMSVersion", "yes");
            }

            // Read the previous name before overwriting it. The first screen after launch reports
            // "unavailable", and each later one reports the screen tracked just before it.
            additionalData.put("vf.PreviousScreen", previousScreenName);
            previousScreenName = screenName;

            // Tealium is always called. The Adobe state call and the audience signal depend on
            // their own permission flags.
            trackStateToTealium(screenName, additionalData);
            trackStateInSiteCatalyst(screenName, baseActivity, additionalData);

            if (LibrariesManager.getInstance().isAdobeAudienceEnabled() == BusinessConstants.permissionStatus.Enabled) {
                sendAAMData(additionalData);
            }

            logTracking(screenName, additionalData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackState(String s, Funnel f) {
        trackState(s, FunnelKt.toMapWrapper(f));
    }

    public void trackTransaction(String transactionName, Funnel f, HashMap<String, String> hashMap) {
        // Adds the funnel keys into the caller's map, so hashMap must not be null.
        hashMap.putAll(FunnelKt.toMapWrapper(f));
        trackTransaction(transactionName, hashMap);
    }

    public void trackTransaction(String transactionName) {
        trackTransaction(transactionName, new HashMap<String, String>());
    }

    private void addExtraDataInState(HashMap<String, String> additionalData) {
        if (additionalData != null) {
            try {
                additionalData.put("vf.AppName", "my vodafone");
                additionalData.put("vf.AppCountry", "de");
                additionalData.put("vf.AppOS", "android");
                additionalData.put("vf.AppVersion", getAppVersion());

                VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                // Default used when no user is logged in or the user matches none of the types
                // below.
                String customerType = TrackingConstants.VF_CUSTOMER_TYPE_TRACK;
                String subscriptionType = "";
                if (vfLoggedUserModel != null && vfLoggedUserModel.isLoggedIn()) {
                    if (VfLoggedUserModel.isMobileUser(vfLoggedUserModel)) {
                        VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel();

                        if (vfMobileUserModel instanceof VfPostpaidUserModel) {
                            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) vfMobileUserModel;
                            customerType = "postpaid";

                            if (vfMobileUserModel.getUserType().equals(VfMobileUserModel.UserType.Business)) {
                                subscriptionType = "business";
                            } else if (vfMobileUserModel.getUserType().equals(VfMobileUserModel.UserType.SOHO)) {
                                subscriptionType = "soho";
                            } else {
                                subscriptionType = "individual";
                            }

                            if (vfPostpaidUserModel.isYoloUser()) {
                                additionalData.put("vf.CustomerYolo", "yes");
                            } else {
                                additionalData.put("vf.CustomerYolo", "no");
                            }

                            if (vfPostpaidUserModel.isRedPlusUser() && vfPostpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner)) {
                                additionalData.put("vf.CustomerRedPlusOwner", "yes");
                            } else {
                                additionalData.put("vf.CustomerRedPlusOwner", "no");
                            }

                        } else {

                            customerType = "prepaid";
                            // Any mobile user that is not postpaid is cast to prepaid. If a cast
                            // throws, the catch below skips the remaining keys, including
                            // vf.CustomerType.
                            VfPrepaidUserModel vfPrepaidUserModel = (VfPrepaidUserModel) vfMobileUserModel;

                            if (vfPrepaidUserModel.isUcmUser()) {
                                subscriptionType = "UCM";
                            } else if (vfPrepaidUserModel.isPuUser()) {
                                subscriptionType = "PU";
                                // Root BAN is sent only for PU prepaid users.
                                additionalData.put("vf.CustomerRootBAN", vfMobileUserModel.getRootBan());
                            } else {
                                subscriptionType = "callya";
                            }

                            additionalData.put("vf.CustomerYolo", "no");
                            additionalData.put("vf.CustomerRedPlusOwner", "no");
                        }

                        if (!StringUtils.isEmpty(vfMobileUserModel.getVfPlan())) {
                            additionalData.put("vf.CustomerSubscriptionPlan", vfMobileUserModel.getVfPlan());
                        }
                    } else if (VfLoggedUserModel.isDSLUser(vfLoggedUserModel)) {
                        customerType = "dsl";
                        subscriptionType = "fixed";
                    } else if (VfLoggedUserModel.isCableUser(vfLoggedUserModel)) {
                        customerType = "cable";
                        subscriptionType = "fixed";
                    }

                    // Not sent for a logged-in user who matches no customer type, because
                    // subscriptionType stays empty.
                    if (!StringUtils.isEmpty(subscriptionType)) {
                        additionalData.put("vf.CustomerSubscriptionType", subscriptionType);
                    }
                }

                // "unknown" is used if the default constant is null or empty.
                additionalData.put("vf.CustomerType", customerType == null || customerType.isEmpty() ? "unknown" : customerType);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING STATE IN SITE CATALYST.
     */
    private void trackStateInSiteCatalyst(String screenName, BaseActivity baseActivity, HashMap<String, String> additionalData) {
        if (LibrariesManager.getInstance().isAdobeTrackingEnabled() == BusinessConstants.permissionStatus.Enabled) {
            MobileCore.trackState(screenName, additionalData);
        }
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING STATE IN TEALIUM.
     */
    private void trackStateToTealium(String screenName, HashMap<String, String> additionalData) {
        TealiumHelper.trackView(screenName, additionalData);
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING PAGE EVENT.
     */
    public void trackPageEvent(String action) {
        try {
            trackPageEvent(action, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING DIFFERENT TYPES OF BUTTONS.
     */
    public void trackButtonClick(String buttonId) {
        HashMap<String, String> contextData = new HashMap<>();
        contextData.put("vf.ButtonID", buttonId);
        trackPageEvent("button:click", contextData);
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING DIFFERENT TYPES OF BUTTONS WITH CONTEXT DATA.
     */
    public void trackButtonClick(String buttonId, HashMap<String, String> contextData) {
        // contextData must not be null. A null map throws here before any catch.
        contextData.put("vf.ButtonID", buttonId);
        trackPageEvent("button:click", contextData);
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING DIFFERENT TYPES OF BUTTONS WITH FUNNEL DATA.
     */
    public void trackButtonClick(String buttonId, Funnel f) {
        HashMap<String, String> contextData = FunnelKt.toMapWrapper(f);
        contextData.put("vf.ButtonID", buttonId);
        trackPageEvent("button:click", contextData);
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING PAGE EVENT WITH ACTION.
     */
    public void trackPageEvent(String action, HashMap<String, String> contextData) {
        // Page events are dropped while the app is in the background. Use
        // trackPageEventInBackground to send one anyway.
        if (MyLifecycleHandler.isApplicationInForeground()) {
            try {
                trackAction(action, contextData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING TRANSACTION EVENT WITH ACTION.
     */
    public void trackTransaction(String action, HashMap<String, String> contextData) {
        if (MyLifecycleHandler.isApplicationInForeground()) {
            try {
                trackAction(action, contextData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING  EVENT WITH ACTION.
     */
    private void trackAction(String action, HashMap<String, String> contextData) {
        try {
            // A null map is replaced so page events may be sent without context data.
            if (contextData == null) {
                contextData = new HashMap<>();
            }

            contextData = generateContextDataCommonParams(contextData);
            contextData.put("vf.Action", action);

            if (MobileServicesMapper.INSTANCE.isHuaweiMobileServicesAvailable()) {
                contextData.put("vf.AppHMSVersion", "yes");
            }

            // For "journey:start" with vf.JourneyName "login" or "target", only vf.CustomerType is
            // added. All other actions get the full customer and app details.
            if (shouldAddExtraData(action, contextData)) {
                addExtraDataInState(contextData);
            } else {
                // The login/target journey start still carries the customer type.
                contextData.put("vf.CustomerType", getCustomerType());
            }

            trackActionInSiteCatalyst(action, contextData);

            if (LibrariesManager.getInstance().isAdobeAudienceEnabled() == BusinessConstants.permissionStatus.Enabled) {
                sendAAMData(contextData);
            }

            logTracking(action, contextData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True unless the action is "journey:start" and vf.JourneyName is "login" or "target".
     */
    private boolean shouldAddExtraData(String action, HashMap<String, String> contextData) {
        return !loginJourneyStart(action, contextData) && !targetJourneyStart(action, contextData);
    }

    private boolean targetJourneyStart(String action, HashMap<String, String> contextData) {
        return contextData.containsKey("vf.JourneyName") && contextData.get("vf.JourneyName").equals("login") && !StringUtils.isNullEmpty(action) && action.equals("journey:start");
    }

    private boolean loginJourneyStart(String action, HashMap<String, String> contextData) {
        return contextData.containsKey("vf.JourneyName") && contextData.get("vf.JourneyName").equals("target") && !StringUtils.isNullEmpty(action) && action.equals("journey:start");
    }

    private void trackActionInSiteCatalyst(String action, HashMap<String, String> contextData) {
        if (LibrariesManager.getInstance().isAdobeTrackingEnabled() == BusinessConstants.permissionStatus.Enabled) {
            MobileCore.trackAction(action, contextData);
        }
    }

    /**
     * Sends the context data to Adobe Audience Manager and stores the returned segments on the logged user.
     */
    public void sendAAMData(HashMap<String, String> contextData) {
        // This adds umdid and vf.AppVersion to the same map the caller passed. In trackState and
        // trackAction that map has already been sent to Tealium and Adobe, so the keys show up
        // only in this signal and the later debug log.
        contextData = addUMDIDKeyToContextData(contextData);
        contextData.put("vf.AppVersion", getAppVersion());

        // Only ArrayIndexOutOfBoundsException is caught here. Other exceptions reach the caller's
        // catch.
        try {
            // The callback runs when Audience Manager answers. It parses the "aam_android" entry
            // as a ";"-separated list and stores it on whichever user is logged in at that moment.
            Audience.signalWithData(contextData, data -> {
                if (data != null) {
                    VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                    if (vfLoggedUserModel != null) {
                        vfLoggedUserModel.setTargetAudienceManagerData(StringUtils.createDicFromString2(data.get(AAM), ";"));
                    }
                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            LogUtility.logException(e);
        }
    }

    private HashMap<String, String> addUMDIDKeyToContextData(HashMap<String, String> contextData) {
        if(contextData != null){
            String umdid = ReceivedCookiesInterceptor.getUMDID(BaseApplication.getApplicationInstance().getContext());
            if(!StringUtils.isNullEmpty(umdid)){
                contextData.put("umdid", umdid);
            }
        }

        return contextData;
    }

    public HashMap<String, String> generateContextDataCommonParams(HashMap<String, String> contextData) {
        // Copying leaves the caller's map untouched. Every event gets "app" = "1" and
        // "appversion".
        HashMap<String, String> internalTealiumContextData = new HashMap<>(contextData);
        internalTealiumContextData.put(APP, "1");
        internalTealiumContextData.put(APP_VERSION, getAppVersion());
        return internalTealiumContextData;
    }

    /**
     * Returns "" if the package info cannot be read.
     */
    private String getAppVersion() {
        String appVersion = "";
        Context context = BaseApplication.getApplicationInstance().getContext();
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appVersion;
    }

    /**
     * -----> FUNCTION TO EXECUTE ON GETTING CURRENT ACTIVITY.
     */
    private BaseActivity getCurrentActivity() {
        BaseActivity baseActivity = null;
        // Returns null until initTracking has set the navigation manager, or when it has no
        // current activity.
        if (navigationManager != null && navigationManager.getCurrentActivity() != null) {
            baseActivity = (BaseActivity) navigationManager.getCurrentActivity().get();
        }
        return baseActivity;
    }

    /**
     * -----> FUNCTION TO EXECUTE ON PRINTING LOG FOR ALL TRACKING EVENTS.
     */
    public void logTracking(String eventName, HashMap<String, String> contextData) {
        LogUtility.debugLog(TAG, eventName + " Context Data: " + GsonProvider.Companion.getGSON().toJson(contextData));
        logTrackingToZoomX(eventName, contextData);
    }

    /**
     * -----> FUNCTION TO EXECUTE ON PRINTING LOG FOR ZOOMX.
     */
    private void logTrackingToZoomX(String eventName, HashMap<String, String> contextData) {
        // The journey and tile names are appended to the event name when present.
        if (contextData != null && contextData.containsKey("vf.JourneyName")) {
            eventName += " " + contextData.get("vf.JourneyName");
        }
        if (contextData != null && contextData.containsKey("vf.TileName")) {
            eventName += " " + contextData.get("vf.TileName");
        }
        String dataToPass = GsonProvider.Companion.getGSON().toJson(contextData);
    }

    public void trackFabricLogin(String method, boolean isSuccess, HashMap<String, Object> additionalData) {

    }

    public void trackFabricEvent(String eventName, HashMap<String, Object> additionalData) {

    }

    /**
     * -----> FUNCTION TO EXECUTE ON TRACKING APPSFLYER.
     */
    public void trackAppsFlyerEvent(String eventName, HashMap<String, Object> additionalData) {
        try {
            BaseApplication baseApplication = BaseApplication.getApplicationInstance();
            AppsFlyerLib.getInstance()
                    .trackEvent(baseApplication, eventName, additionalData);
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    public void addFunnelTracking(HashMap<String, String> hashMap, String name, String funnelType, String step, String stepName, String status) {
        hashMap.put("vf.FunnelName", name);
        hashMap.put("vf.FunnelType", funnelType);
        hashMap.put("vf.FunnelStep", step);
        hashMap.put("vf.FunnelStepName", stepName);
        hashMap.put("vf.FunnelStatus", status);
    }

    /**
     * This overload leaves any vf.FunnelStatus already in the map unchanged.
     */
    public void addFunnelTracking(HashMap<String, String> hashMap, String name, String funnelType, String step, String stepName) {
        hashMap.put("vf.FunnelName", name);
        hashMap.put("vf.FunnelType", funnelType);
        hashMap.put("vf.FunnelStep", step);
        hashMap.put("vf.FunnelStepName", stepName);
    }

    /**
     * Same as trackPageEvent but without the foreground check.
     */
    public void trackPageEventInBackground(String action, HashMap<String, String> contextData) {
        try {
            trackAction(action, contextData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same customer type rules as addExtraDataInState, without subscription, plan or flag keys.
     */
    private String getCustomerType() {
        String customerType = TrackingConstants.VF_CUSTOMER_TYPE_TRACK;

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        if (vfLoggedUserModel != null && vfLoggedUserModel.isLoggedIn()) {
            if (VfLoggedUserModel.isMobileUser(vfLoggedUserModel)) {
                VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel();

                if (vfMobileUserModel instanceof VfPostpaidUserModel) {
                    customerType = "postpaid";
                } else {
                    customerType = "prepaid";
                }
            } else if (VfLoggedUserModel.isDSLUser(vfLoggedUserModel)) {
                customerType = "dsl";
            } else if (VfLoggedUserModel.isCableUser(vfLoggedUserModel)) {
                customerType = "cable";
            }
        }

        return customerType == null || customerType.isEmpty() ? "unknown" : customerType;
    }

    /**
     * Name of the last screen passed to trackState, or "unavailable" before any.
     */
    public String getPreviousScreenName() {
        return previousScreenName;
    }

}
