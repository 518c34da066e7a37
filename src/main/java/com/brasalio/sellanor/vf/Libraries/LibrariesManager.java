/*
 * Decides from the logged-in user's settings permissions which third-party SDKs may run, and
 * starts or stops each of them to match. The isXxxEnabled checks read the permission flags on
 * VfLoggedUserModel's settings and return a permissionStatus, and updateLibrariesStatus pairs
 * several of these checks with the matching init and set methods, so one call applies the current
 * flags across Adobe, beacons, AppsFlyer, Tealium and push tags. AppsFlyer, Adobe and Tealium
 * setup run on the RxJava io scheduler, off the caller's thread. Beacon setup runs inline and
 * shares the CampaignKit manager held in VfBeaconsService.ckManager. The class is also the
 * CampaignKit notifier and turns each found campaign into a beacon-service request.
 */
package com.brasalio.sellanor.vf.Libraries;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.adobe.mobile.Config;
import com.adobe.mobile.MobilePrivacyStatus;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.radiusnetworks.campaignkit.Campaign;
import com.radiusnetworks.campaignkit.CampaignKitManager;
import com.radiusnetworks.campaignkit.CampaignKitNotifier;
import com.radiusnetworks.campaignkit.Configuration;
import com.radiusnetworks.campaignkit.Place;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent;
import com.brasalio.sellanor.business.service.common.ibeacons.RegionEventReceiver;
import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants.permissionStatus;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.tracking.SMAPIHelper;
import com.brasalio.sellanor.libmodule.TealiumHelper;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.ixnebex.IxneBexContext;

import io.fabric.sdk.android.Fabric;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Implements CampaignKitNotifier because initBeacons registers this instance on the manager, so
 * the did... callbacks at the end of the class fire for the manager started there.
 */
public class LibrariesManager implements CampaignKitNotifier {
    /**
     * Set on the first getInstance call; being public and static, it can also be read or replaced
     * directly.
     */
    public static LibrariesManager librariesManager;

    public LibrariesManager() {
    }

    /**
     * Returns the shared instance, creating it when the field is still null.
     */
    public static LibrariesManager getInstance() {
        if(LibrariesManager.librariesManager == null) {
            LibrariesManager.librariesManager = new LibrariesManager();
        }

        return LibrariesManager.librariesManager;
    }

    /**
     * Registers Crashlytics with Fabric using the application context; updateLibrariesStatus does
     * not call this or isCrashlyticsEnabled.
     */
    public void initCrashlytics() {
        Fabric.with(BaseApplication.getApplicationInstance().getContext(), new Crashlytics());
    }

    /**
     * Returns Enabled when no user or no settings are loaded yet; otherwise it follows Li_opt. For
     * example, a loaded user whose Li_opt is false gets Disabled.
     */
    public permissionStatus isCrashlyticsEnabled() {
        if((VfLoggedUserModel.getLoggedUserModel() == null) || (VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel() == null)) {
            return permissionStatus.Enabled;
        } else if(!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_opt()) {
            return permissionStatus.Disabled;
        } else {
            return permissionStatus.Enabled;
        }
    }

    /**
     * Creates the CampaignKit manager only once, then registers the region receiver again and
     * starts the manager with this object as notifier.
     */
    public void initBeacons() {
        // The shared application lock stops two callers from each building a manager while the
        // field is still null.
        synchronized (BaseApplication.SHARED_LOCK) {
            if (VfBeaconsService.ckManager == null) {
                VfBeaconsService.ckManager = CampaignKitManager.getInstance(BaseApplication.getApplicationInstance().getContext(), new Configuration(VfBeaconsService.loadConfig(BaseApplication.getApplicationInstance().getContext())));
            }

        }
        // Unregistering before registering means that repeated calls leave
        // RegionEventReceiver.INSTANCE registered a single time.
        LocalBroadcastManager.getInstance(BaseApplication.getApplicationInstance().getContext()).unregisterReceiver(RegionEventReceiver.INSTANCE);
        LocalBroadcastManager.getInstance(BaseApplication.getApplicationInstance().getContext()).registerReceiver(RegionEventReceiver.INSTANCE, RegionEventReceiver.FILTER);

        // ckManager is non-null here, because the block above created it if it was missing.
        VfBeaconsService.ckManager.setNotifier(this);
        VfBeaconsService.ckManager.start();
    }

    /**
     * Unlike the Crashlytics check, this defaults to Disabled when no user or settings are loaded;
     * otherwise it follows Li_om.
     */
    public permissionStatus isBeaconsEnabled() {
        if((VfLoggedUserModel.getLoggedUserModel()== null) || (VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel()== null)) {
            return permissionStatus.Disabled;
        } else if(!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_om()) {
            return permissionStatus.Disabled;
        } else {
            return permissionStatus.Enabled;
        }
    }

    /**
     * Acts only on false: it stops the manager and removes the region receiver. True does nothing,
     * because initBeacons has already started the manager, and false also does nothing if no
     * manager exists yet.
     */
    public void setBeaconsStatus(boolean status) {
        if((!status) && (VfBeaconsService.ckManager != null)) {
            VfBeaconsService.ckManager.stop();
            LocalBroadcastManager.getInstance(BaseApplication.getApplicationInstance().getContext()).unregisterReceiver(RegionEventReceiver.INSTANCE);
        }
    }

    /**
     * Schedules initializeAppsFlyer on an io thread and returns at once. The observer's callbacks
     * are empty, so the caller gets neither the result nor an error.
     */
    public void initAppsFlyer() {
        Observable.fromCallable(() -> {
                    initializeAppsFlyer();
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(Boolean aBoolean) {
                    }

                    public void onError(Throwable e) {
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds a conversion listener whose callbacks are all empty, so attribution data is received
     * but not used. It then initializes the SDK and starts tracking, in that order, on the calling
     * io thread.
     */
    private void initializeAppsFlyer() {
        BaseApplication applicationContext = BaseApplication.getApplicationInstance();
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            public void onInstallConversionDataLoaded(Map<String, String> map) {
            }

            public void onInstallConversionFailure(String s) {
            }

            public void onAppOpenAttribution(Map<String, String> map) {
            }

            public void onAttributionFailure(String s) {
            }
        };
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY",conversionListener,applicationContext.getContext());
        AppsFlyerLib.getInstance().startTracking(applicationContext);
    }

    /**
     * Disabled when no user or settings are loaded; otherwise it follows Li_opt.
     */
    public permissionStatus isAppsFlyerEnabled() {
        if ((VfLoggedUserModel.getLoggedUserModel() != null) && (VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel() != null)) {
            if (!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_opt())
                return permissionStatus.Disabled;
            return permissionStatus.Enabled;
        }
        return permissionStatus.Disabled;
    }

    /**
     * Switches device tracking on or off.
     */
    public void setAppsFlyerStatus(boolean setStatus) {
        // Inverts the argument: true clears the SDK's device-tracking-disabled flag and false sets
        // it. This does not depend on whether initAppsFlyer has run.
        AppsFlyerLib.getInstance().setDeviceTrackingDisabled(!setStatus);
    }

    /**
     * Same background pattern as initAppsFlyer, running initSiteCatalystTracker once on an io
     * thread.
     */
    public void initAdobeTracking() {
        Observable.fromCallable(() -> {
                    initSiteCatalystTracker();
                    return true;
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(Boolean aBoolean) {
                    }

                    public void onError(Throwable e) {
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Gives the Adobe Config the application object as context and turns off its debug logging.
     * Opt-in or opt-out is set separately through setAdobeServicesStatus.
     */
    private void initSiteCatalystTracker() {
        Config.setContext(BaseApplication.getApplicationInstance());
        Config.setDebugLogging(false);
    }

    /**
     * Enabled when no user or settings are loaded, else it follows Li_opt. updateLibrariesStatus
     * gates Adobe on isAdobeOffersEnabled, not on this check.
     */
    public permissionStatus isAdobeTrackingEnabled() {
        if ((VfLoggedUserModel.getLoggedUserModel() == null) || (VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel() == null)) {
            return permissionStatus.Enabled;
        }
        if (!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_opt())
            return permissionStatus.Disabled;
        return permissionStatus.Enabled;
    }

    /**
     * Maps true to the opt-in privacy status and false to opt-out.
     */
    public void setAdobeServicesStatus(boolean setStatus) {
        if (setStatus) {
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN);
        } else {
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT);
        }
    }

    /**
     * Hands push setup to VfPushNotificationManager, passing the application object.
     */
    public void initUrbanAirShip() {
        VfPushNotificationManager.initializeManager(BaseApplication.getApplicationInstance());
    }

    /**
     * Enabled when no user or settings are loaded, else it follows Li_om. updateLibrariesStatus
     * acts only on the Disabled result.
     */
    public permissionStatus isUrbanAirShipTagsEnabled() {
        if((VfLoggedUserModel.getLoggedUserModel()== null) || (VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel()== null)) {
            return permissionStatus.Enabled;
        }

        if(!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_om()) {
            return permissionStatus.Disabled;
        } else {
            return permissionStatus.Enabled;
        }
    }

    /**
     * Runs initTlTracker once on an io thread, with empty observer callbacks, like the other
     * background initializers.
     */
    public void initTealium() {
        Observable.fromCallable(() -> {
                    initTlTracker();
                    return true;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(Boolean aBoolean) {
                    }

                    public void onError(Throwable e) {
                    }

                    public void onComplete() {
                    }
                });
    }

    private void initTlTracker() {
        TealiumHelper.initialize(BaseApplication.getApplicationInstance());
    }

    /**
     * Disabled when no user or settings are loaded; otherwise it follows Li_opt.
     */
    public permissionStatus isTealiumEnabled() {
        if((VfLoggedUserModel.getLoggedUserModel() == null) || (VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel() == null)) {
            return permissionStatus.Disabled;
        } else if(!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_opt()) {
            return permissionStatus.Disabled;
        } else {
            return permissionStatus.Enabled;
        }
    }

    /**
     * Only false is forwarded to TealiumHelper; true makes no call, so enabling relies on
     * initTealium.
     */
    public void setTealiumStatus(boolean setStatus) {
        if(!setStatus) {
            TealiumHelper.setStatus(false);
        }
    }

    /**
     * Disabled when no user or settings are loaded; otherwise it follows Li_om.
     */
    public permissionStatus isAdobeAudienceEnabled() {
        if((VfLoggedUserModel.getLoggedUserModel() == null) || (VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel() == null)) {
            return permissionStatus.Disabled;
        } else if(!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_om()) {
            return permissionStatus.Disabled;
        } else {
            return permissionStatus.Enabled;
        }
    }

    /**
     * Disabled without a user or settings. Otherwise it is Enabled if any one of Li_opt, Li_om and
     * Li_nba is true. Example: false, false, true gives Enabled, and only all three false gives
     * Disabled.
     */
    public permissionStatus isAdobeOffersEnabled() {
        if((VfLoggedUserModel.getLoggedUserModel()== null)|| (VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel()== null)) {
            return permissionStatus.Disabled;
        } else if((!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_opt()) && (!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_om()) && (!VfLoggedUserModel.getLoggedUserModel().getVfSettingsModel().getPermissions().isLi_nba())) {
            return permissionStatus.Disabled;
        } else {
            return permissionStatus.Enabled;
        }
    }

    /**
     * Any exception from creating or initializing IxneBex is caught and printed, so the caller
     * goes on without it.
     */
    public void initIxnebex(Context context) {
        try {
            // The context is built from the given Android context and the named config file.
            IxneBexContext ixneBexContext = new IxneBexContext(context, "ixnebex_android_2018042602_germany_v500.cfg");

            // Logs the manifest permissions only when the application info carries the debuggable
            // flag.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                IxneBexContext.Permissions.logManifestPermissionsForDevelop();
            }
            // init runs after the optional permission logging and inside the same try, so its
            // failures are caught too.
            ixneBexContext.init();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Applies the current permissions to each SDK in turn. Each Enabled result calls the init
     * method again, so AppsFlyer, Adobe and Tealium start a new background initialization on every
     * call. Beacons reuse the manager that already exists.
     */
    public void updateLibrariesStatus() {
        // Adobe tracking and privacy follow the offers check, which any one of three flags
        // enables.
        if(this.isAdobeOffersEnabled() == permissionStatus.Enabled) {
            initAdobeTracking();
            setAdobeServicesStatus(true);
        } else {
            setAdobeServicesStatus(false);
        }

        if(this.isBeaconsEnabled() == permissionStatus.Enabled) {
            this.initBeacons();
            this.setBeaconsStatus(true);
        } else {
            this.setBeaconsStatus(false);
        }

        if(this.isAppsFlyerEnabled() == permissionStatus.Enabled) {
            this.initAppsFlyer();
            this.setAppsFlyerStatus(true);
        } else {
            this.setAppsFlyerStatus(false);
        }

        if(this.isTealiumEnabled() == permissionStatus.Enabled) {
            this.initTealium();
            this.setTealiumStatus(true);
            // SMAPI integration is switched on or off together with Tealium.
            SMAPIHelper.enableSMAPIIntegration();
        } else {
            this.setTealiumStatus(false);
            SMAPIHelper.disableSMAPIIntegration();
        }
        // Only the Disabled case is handled, by removing push tags; the Enabled case leaves the
        // tags unchanged.
        if(this.isUrbanAirShipTagsEnabled() == permissionStatus.Disabled) {
            VfPushNotificationManager.removeTags();
        }
    }



    /**
     * Logs the campaign body, then builds a new VfBeaconsService from a fresh Dagger component for
     * each campaign found. It subscribes with a subscriber whose onNext ignores the Boolean
     * result.
     */
    public void didFindCampaign(Campaign campaign) {
        Log.e("find beacon", campaign.getBody().toString());

        VfBeaconsService beaconsService = DaggerVfBeaconServiceComponent.create().getVfBeaconService();

        beaconsService.subscribePresenterSubscriber(new BaseServiceSubscriber<Boolean>(beaconsService) {
            public void onNext(Boolean flag) {

            }
        }, campaign);


    }

    /**
     * Place events are ignored.
     */
    public void didDetectPlace(Place place, CampaignKitNotifier.CKEventType ckEventType) {
    }

    /**
     * Successful syncs are ignored.
     */
    public void didSync() {
    }

    /**
     * A failed sync is only logged with a fixed message; the exception itself is not logged.
     */
    public void didFailSync(Exception exc) {
        Log.e("find beacon", "huii");
    }
}
