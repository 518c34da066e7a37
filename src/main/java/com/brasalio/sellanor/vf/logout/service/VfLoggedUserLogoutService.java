/*
 * Logs the current user out and wipes local user state. startService captures the logged user and
 * clears stored data. For mobile users it starts one server logout request, chosen by the stored
 * LoggedState. It then runs the full local cleanup at once, without waiting for that response. The
 * cleanup resets the user model, preferences, caches, cookies, push data and static fields,
 * reports true through onSuccess, and nulls the captured model. handleError runs the same cleanup
 * only while that model is still set.
 */
package com.brasalio.sellanor.vf.logout.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.room_db.MVFDatabase;
import com.brasalio.sellanor.utils.AppExecuterKt;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.LibModuleMapper;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;
import com.brasalio.sellanor.utils.storage.BaseDataBaseManager;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;
import com.brasalio.sellanor.vf.home.service.MvfDataForecastService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.logout.request.McyLogoutRequest;
import com.brasalio.sellanor.vf.logout.request.MvfLogoutRequest;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeBannerView;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VfLoggedUserLogoutService extends BaseService<Boolean> {
    private static final String TAG = "VfLoggedUserLogoutService";

    /**
     * Set by VfLoggedUserLogoutService_MembersInjector.injectResetObservable after construction.
     */
    @Inject
    Observable<Boolean> resetObservable;
    /**
     * Holds the user captured at the start of startService for use by the cleanup. It is set to
     * null when the cleanup ends, and handleError uses that null as its sign that the cleanup has
     * already run.
     */
    private VfLoggedUserModel vfLoggedUserModel;


    @SuppressWarnings("unused")
    @Inject
    public VfLoggedUserLogoutService() {
    }

    @Override
    public void startService(Object extra, boolean usedConfiguration) {
        super.startService(extra, usedConfiguration);
        // Taken before clearUserDataBeforeLogoutRequest calls VfLoggedUserModel.clear(), so the
        // user type checks and resets below act on the model as it was before that call.
        vfLoggedUserModel = VfLoggedUserModel.getInstance();
        clearUserDataBeforeLogoutRequest();
        // Only mobile users send a server logout. A stored LoggedState of McyServer picks the
        // prepaid request, and any other value or no value picks postpaid. Other users get only
        // the local cleanup.
        if (VfLoggedUserModel.isMobileUser(vfLoggedUserModel)) {
            if (sharedPreferencesManager.contains("LoggedState")) {
                if (sharedPreferencesManager.getString("LoggedState").equals("McyServer")) {
                    logoutPrepaidUser();
                } else {
                    logoutPostPaidUser();
                }
            } else {
                logoutPostPaidUser();
            }
        }
        // Runs straight after the request is started, not in a response callback, so local data is
        // wiped whatever the server answers.
        handleSuccessLogoutRequest();
    }

    /**
     * Clears stored user data inside one try block. If any step throws, the exception goes to
     * Crashlytics and the log, and the later steps in the block are skipped. startService still
     * continues after that.
     */
    private void clearUserDataBeforeLogoutRequest() {
        try {
            // Box offer rows are deleted on an IO thread, so this step may finish after the rest
            // of the method has run.
            AppExecuterKt.runOnIoThread(() -> {
                MVFDatabase.Companion.getDatabase(BaseApplication.getApplicationInstance().getContext()).vfBoxModelDao().deleteVfMBoxOffers();
            });
            requestManager.clearFailedRequestsQueue();
            BaseDataBaseManager.deleteDataBase();
            MvfHomeBannerView.resetHomeBanner();
            VfPushNotificationManager.removeTags();
            if (sharedPreferencesManager.contains("LoggedUserType")) {
                // The secure store is opened for the account id derived from LoggedUserType before
                // loggedUser is removed. LoggedUserType is dropped only afterwards because that
                // lookup needs it.
                securePreferences.start(VfLoggedUserManager.getAccountId(sharedPreferencesManager.getString("LoggedUserType")));
                securePreferences.removeValue("loggedUser");
                sharedPreferencesManager.removeEntry("LoggedUserType");
            }
            VfLoggedUserModel.clear();
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            LogUtility.logException(e);
        }
    }

    /**
     * logout process for prepaid users
     */
    private void logoutPrepaidUser() {
        McyLogoutRequest request = new McyLogoutRequest();
        // Binds the request to this service; onNext ignores the response body.
        new BaseRequestSubscriber<McyBaseModel>(request, this) {

            @Override
            public void onNext(McyBaseModel mcyBaseModel) {

            }
        };
        requestManager.start(request);

    }


    /**
     * On a failed request, runs the cleanup only if the captured user is still set, then returns
     * the base class's error handling result.
     */
    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest failedRequest) {
        if (vfLoggedUserModel != null) {
            handleSuccessLogoutRequest();
        }
        return super.handleError(errorModel, failedRequest);
    }

    /**
     * logout process for postpaid users
     */
    private void logoutPostPaidUser() {
        MvfLogoutRequest request = new MvfLogoutRequest();
        new BaseRequestSubscriber<MvfBaseModel>(request, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {

            }
        };
        requestManager.start(request);
    }

    /**
     * clear all local user data after logout, whether the logout request succeeded or not
     */
    private void handleSuccessLogoutRequest() {

        // Mobile user extras: the forecast list is dropped, the 100 MB check time is set to zero,
        // and the voucher shown time is set to -1.
        if (vfLoggedUserModel instanceof VfMobileUserModel) {
            ((VfMobileUserModel) vfLoggedUserModel).setForecastModelsList(null);
            ((VfMobileUserModel) vfLoggedUserModel).setHundredMbLastCheck(0L);
            ((VfMobileUserModel) vfLoggedUserModel).setLastRedeemVoucherShownInMillis(-1L);
        }
        sharedPreferencesManager.removeEntry("SUPER_HERO_SERVICE_KEY");

        vfLoggedUserModel.setVfSuperHeroInfo(null);

        SharedPreferencesManager manager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());

        vfLoggedUserModel.setUserOnBoarded(false);
        vfLoggedUserModel.setLastEmailBewShowTime(0L);
        vfLoggedUserModel.setVfSettingsModel(null);
        LibModuleMapper.setLibModuleSettingModel(null);
        vfLoggedUserModel.setLastEmailBewShowTime(0L);
        // Postpaid users also have the tutorial flag and the stored customer password cleared.
        if (vfLoggedUserModel instanceof VfPostpaidUserModel) {
            ((VfPostpaidUserModel) vfLoggedUserModel).setYoloTutorialShown(false);
            ((VfPostpaidUserModel) vfLoggedUserModel).setCustomerPassword(null);
        }

        manager.saveBoolean("accept_consent", false);

        // Adobe tracking is re-initialised only when its permission status is Enabled.
        if (LibrariesManager.getInstance().isAdobeTrackingEnabled()== BusinessConstants.permissionStatus.Enabled) {
            LibrariesManager.getInstance().initAdobeTracking();
        }
        VfIdentifyUserService.mboxParamsModel = null;
        VfLoggedUserService.vfAppSessionModel = null;

        baseCacheManager.removeEntry(MvfDataForecastService.class.getName());
        VfPushNotificationManager.getInstance().clearInbox();
        VfPushNotificationManager.getInstance().clear();
        manager.clearSharedPreferences(BusinessConstants.MVF_EXCEPT_KEYS);

        BaseCookieStore cookieStore = CookieStoreProvider.Companion.getBaseCookieStore();
        // Auth and previous user cookies are removed only when a cookie store has been provided.
        if (cookieStore != null) {
            cookieStore.removeAuthCookie();
            cookieStore.removePreviousLoggedUsers();
        }
        BaseDataBaseManager.deleteDataBase();
        // Empties the cache except for the entry keyed by VfConfigService's class name.
        baseCacheManager.clearExcept(VfConfigService.class.getName());
        MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext()).clearCache();


        // Subscribers receive true here, before the static user state below is reset and the
        // captured model is set to null.
        onSuccess(true);
        BaseActivity.vfLoggedOutUserModel = null;
        VfPhoneMainFragment.menuBadgeItems = null;
        VfBadgedItemsModel.getInstance().clearBadgedItems();
        VfLoggedUserManager.setApplicationMode(BaseApplication.getApplicationInstance().getContext(), null);
        VfLoggedUserManager.setLoginMethod(BaseApplication.getApplicationInstance().getContext(), null);
        VfLoggedUserManager.setLoginOriginTrack("standard login");
        vfLoggedUserModel = null;
        VfLoggedUserModel.clear();
        BaseScreenFragment.marketingPermissionsReturningUserBottomSheet = null;
        // When IxneBex needs usage-access permission, its consent and enable flags are turned
        // off and all its activity is stopped.
        if (IxneBexManager.isUsageAccessPermissionRequired(getContext())) {
            VfAppSetting.getAppSetting().setConsentIxneBex(false);
            VfAppSetting.getAppSetting().setEnableNetPreform(Boolean.FALSE);
            IxneBexManager.stopAll();
        }
    }


}
