package com.brasalio.sellanor.libmodule;

import android.app.Application;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.brasalio.sellanor.utils.constants.BusinessConstants.permissionStatus;
import com.brasalio.sellanor.vf.onboard.model.VfPermissionsSettingsModel;
import com.brasalio.sellanor.vf.onboard.model.VfSettingsModel;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts the tracking and marketing libraries and switches each one by the user's consent, read
 * from LibrariesConstants (set through LibModuleMapper). This is the current version of
 * vf/Libraries/LibrariesManager: Adobe through the AEP SDK, Tealium and SMAPI through this module.
 * The older class's jobs it does not replace (beacons, Crashlytics, IxneBex) it takes over from it.
 */
public class LibrariesManager extends com.brasalio.sellanor.vf.Libraries.LibrariesManager {

    /**
     * The app's push service, as the library module sees it.
     */
    public interface PushNotificationManager {
        void init(Application application);

        void remove();
    }

    private static LibrariesManager librariesManager;

    private PushNotificationManager pushNotificationManager;

    private LibrariesManager() {
    }

    public void setPushNotificationManager(PushNotificationManager pushNotificationManager) {
        this.pushNotificationManager = pushNotificationManager;
    }

    public static synchronized LibrariesManager getInstance() {
        if (librariesManager == null) {
            librariesManager = new LibrariesManager();
        }
        return librariesManager;
    }

    /**
     * The consent flags of the logged user, or null before login and after logout.
     */
    private static VfPermissionsSettingsModel permissions() {
        VfSettingsModel settings = LibrariesConstants.INSTANCE.getVfSettingsModel();
        return settings != null ? settings.getPermissions() : null;
    }

    private static permissionStatus status(boolean enabled) {
        return enabled ? permissionStatus.Enabled : permissionStatus.Disabled;
    }

    /**
     * Enabled before any login; otherwise follows li_opt.
     */
    public permissionStatus isCrashlyticsEnabled() {
        return permissions() == null ? permissionStatus.Enabled : status(permissions().isLi_opt());
    }

    /**
     * Enabled before any login; otherwise follows li_opt.
     */
    public permissionStatus isAdobeTrackingEnabled() {
        return permissions() == null ? permissionStatus.Enabled : status(permissions().isLi_opt());
    }

    /**
     * Enabled when any one of li_opt, li_om or li_nba is set; disabled without a user.
     */
    public permissionStatus isAdobeOffersEnabled() {
        VfPermissionsSettingsModel p = permissions();
        return p == null ? permissionStatus.Disabled : status(p.isLi_opt() || p.isLi_om() || p.isLi_nba());
    }

    public permissionStatus isAdobeAudienceEnabled() {
        return permissions() == null ? permissionStatus.Disabled : status(permissions().isLi_om());
    }

    public permissionStatus isAppsFlyerEnabled() {
        return permissions() == null ? permissionStatus.Disabled : status(permissions().isLi_opt());
    }

    public permissionStatus isTealiumEnabled() {
        return permissions() == null ? permissionStatus.Disabled : status(permissions().isLi_opt());
    }

    /**
     * Enabled before any login, so tags are kept; otherwise follows li_om.
     */
    public permissionStatus isUrbanAirShipTagsEnabled() {
        return permissions() == null ? permissionStatus.Enabled : status(permissions().isLi_om());
    }

    public void initAdobeSDK() {
        MobileCore.setApplication(LibrariesConstants.INSTANCE.getContext());
    }

    public void initAdobeTracking() {
        initAdobeSDK();
    }

    /**
     * Opens Adobe for the offer (Target) calls that follow.
     */
    public void initAdobeOffers() {
        initAdobeTracking();
        setAdobeServicesStatus(true);
    }

    public void setAdobeServicesStatus(boolean status) {
        MobileCore.setPrivacyStatus(status ? MobilePrivacyStatus.OPT_IN : MobilePrivacyStatus.OPT_OUT);
    }

    /**
     * Creates the Tealium instance on an io thread; this returns at once.
     */
    public void initTealium() {
        Observable.fromCallable(() -> {
            TealiumHelper.initialize(LibrariesConstants.INSTANCE.getContext());
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(done -> {
        }, Throwable::printStackTrace);
    }

    public void setTealiumStatus(boolean status) {
        TealiumHelper.setStatus(status);
    }

    /**
     * Starts AppsFlyer on an io thread; this returns at once.
     */
    public void initAppsFlyer() {
        Observable.fromCallable(() -> {
            Application application = LibrariesConstants.INSTANCE.getContext();
            AppsFlyerLib.getInstance().init(LibrariesConstants.INSTANCE.getAPPSFLYER_KEY(), new AppsFlyerConversionListener() {
                public void onInstallConversionDataLoaded(Map<String, String> map) {
                }

                public void onInstallConversionFailure(String s) {
                }

                public void onAppOpenAttribution(Map<String, String> map) {
                }

                public void onAttributionFailure(String s) {
                }
            }, application);
            AppsFlyerLib.getInstance().startTracking(application);
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(done -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Switches device tracking on or off; tracking starts through initAppsFlyer.
     */
    public void setAppsFlyerStatus(boolean status) {
        AppsFlyerLib.getInstance().setDeviceTrackingDisabled(!status);
    }

    public void initUrbanAirShip(Application application) {
        if (pushNotificationManager != null) {
            pushNotificationManager.init(application);
        }
    }

    /**
     * Applies the current consent to each library. SMAPI is switched together with Tealium; push
     * tags are only removed here.
     */
    public void updateLibrariesStatus() {
        if (isAdobeOffersEnabled() == permissionStatus.Enabled) {
            initAdobeOffers();
        } else {
            setAdobeServicesStatus(false);
        }

        if (isAppsFlyerEnabled() == permissionStatus.Enabled) {
            initAppsFlyer();
            setAppsFlyerStatus(true);
        } else {
            setAppsFlyerStatus(false);
        }

        if (isTealiumEnabled() == permissionStatus.Enabled) {
            initTealium();
            setTealiumStatus(true);
            SMAPIHelper.enableSMAPIIntegration();
        } else {
            setTealiumStatus(false);
            SMAPIHelper.disableSMAPIIntegration();
        }

        if (isBeaconsEnabled() == permissionStatus.Enabled) {
            initBeacons();
        } else {
            setBeaconsStatus(false);
        }

        if (isUrbanAirShipTagsEnabled() == permissionStatus.Disabled && pushNotificationManager != null) {
            pushNotificationManager.remove();
        }
    }
}
