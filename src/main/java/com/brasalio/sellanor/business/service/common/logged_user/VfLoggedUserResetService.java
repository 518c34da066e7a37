/*
 * Decides at login whether the incoming account matches the one already stored and, if not, wipes
 * the previous user's session state. startService accepts either a msisdn string or a
 * MINTSessionStartModel and reduces it to one account id. isSameUser compares that id with the id
 * of the current VfLoggedUserManager model. Any other input goes straight to clearData. Every path
 * that finishes reports true through onSuccess, so the outcome lies in the side effects, not the
 * value.
 */
package com.brasalio.sellanor.business.service.common.logged_user;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.utils.storage.BaseDataBaseManager;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;
import com.brasalio.sellanor.vf.login.api_model.MINTSessionStartModel;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeBannerView;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class VfLoggedUserResetService extends BaseService<Boolean> {

    @Inject
    public VfLoggedUserResetService() {
    }


    @Override
    public void startService(Object data, boolean isSessionRequired) {
        super.startService(data, isSessionRequired);

        // Replaces the injected preferences manager with a fresh one on the service's context, and
        // clearPreferences then reads this one.
        sharedPreferencesManager = new SharedPreferencesManager(context);

        if (data instanceof String) {
            // The incoming msisdn is normalized with getValidMsisdn, the same step isSameUser
            // applies to the stored msisdn, so both sides are compared in one format.
            if (!isSameUser(getValidMsisdn((String) data)))
                clearData();
            else
                onSuccess(true);
        } else if (data instanceof MINTSessionStartModel) {
            MINTSessionStartModel model = (MINTSessionStartModel) data;

            // Stays empty when the account type is neither value, for example null.
            String accountId = "";
            if (model.getVfAccountType() == VfAccountType.ACCOUNT_LEVEL) {
                accountId = model.getUserName();
            } else if (model.getVfAccountType() == VfAccountType.MOBILE) {
                accountId = model.getMsisdn();
            }

            if (!isSameUser(accountId))
                clearData();
            else
                onSuccess(true);

        } else {
            // Null or any other type is treated as a different user.
            clearData();
        }
    }

    private boolean isSameUser(String accountId) {
        boolean isSameUser;
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            String currentAccountId = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn();
            // Needs a non-empty stored msisdn; accountId must be non-null here because equals is
            // called on it.
            isSameUser = currentAccountId!=null && !currentAccountId.isEmpty() && accountId.equals(getValidMsisdn(currentAccountId));
        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof DSLUserModel) {
            String currentAccountId = ((DSLUserModel) VfLoggedUserManager.getLoggedUserModel()).getUserName();
            // DSL user names are compared as stored, without normalization.
            isSameUser = !StringUtils.isNullEmpty(currentAccountId) && accountId.equals(currentAccountId);
        } else {
            isSameUser = false;
        }
        return isSameUser;
    }

    private void clearData() {

        // clear session models
        VfIdentifyUserService.mboxParamsModel = null;
        VfLoggedUserService.vfAppSessionModel = null;

        clearPreferences();

        // Keeps only the cache entry keyed by VfConfigService's class name, so configuration
        // survives the reset.
        baseCacheManager.clearExcept(VfConfigService.class.getName());
        CookieStoreProvider.Companion.getBaseCookieStore().removeAuthCookie();
        VfLoggedUserModel.clear();
        // Failures in push or database cleanup are only logged, so the banner reset and the true
        // result still happen.
        try {
            VfPushNotificationManager.getInstance().clear();
            BaseDataBaseManager.deleteDataBase();
        } catch (Exception e) {
            LogUtility.logException(e);
        }
        MvfHomeBannerView.resetHomeBanner();

        onSuccess(true);
    }

    private void clearPreferences() {
        // The LoggedUserType key guards this block, so a reset with no stored user skips it.
        if (sharedPreferencesManager.contains("LoggedUserType")) {
            VfLoggedUserModel.getInstance();
            VfLoggedUserModel.clear();
            String userId = VfLoggedUserManager.getAccountId(sharedPreferencesManager.getString("loggedUser"));
            // The secure store is started for the id taken from the stored loggedUser value before
            // that value is removed from it.
            securePreferences.start(userId);

            securePreferences.removeValue("loggedUser");

            sharedPreferencesManager.removeEntry("LoggedUserType");
        }
    }

    protected String getValidMsisdn(String msisdn) {
        return StringUtils.fixMsisdnForServerCalls(msisdn);
    }
}
