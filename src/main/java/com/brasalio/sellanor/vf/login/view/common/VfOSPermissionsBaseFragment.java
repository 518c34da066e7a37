package com.brasalio.sellanor.vf.login.view.common;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.presenter.mobile.VfOSPermissionsBaseScreenPresenter;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

/**
 * Shared finish step for the OS permission screens. It saves consent and onboarding state, starts
 * or stops IxneBex, then opens the main phone screen.
 */
public abstract class VfOSPermissionsBaseFragment<P extends VfOSPermissionsBaseScreenPresenter> extends BaseScreenFragment<P> {
    protected static final int APP_USAGE_REQUEST_CODE = 2080;
    /**
     * Read once at construction. updateConfig changes this same instance before saving it.
     */
    protected VfAppSetting vfAppSetting = VfAppSetting.getAppSetting();

    protected void finalizeAndNavigateToHome() {
        // Both the IxneBex flag and the personal-data-sharing flag follow the single IxneBex
        // consent.
        updateConfig(vfAppSetting.getConsentIxneBex());

        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());

        VfLoggedUserModel userModel = VfLoggedUserModel.getInstance();
        userModel.setUserOnBoarded(true);
        // Onboarding is recorded both in the user model and in shared preferences under
        // "IS_USER_ON_BOARDED".
        sharedPreferencesManager.saveBoolean("IS_USER_ON_BOARDED", true);
        BaseActivity.shouldReloadLibPermissions = false;
        VfLoggedUserManager.saveLoggedUserModel(userModel);

        // IxneBex starts only with consent and usage access already granted. Otherwise it is
        // stopped, for example after "open later".
        if (vfAppSetting.getConsentIxneBex() && !IxneBexManager.isUsageAccessPermissionRequired(getContext()))
            IxneBexManager.startAll();
        else
            IxneBexManager.stopAll();

        // The bundle is passed on unchanged to the main screen, including any "deepLinkUri".
        Bundle bundle = getBundle();
        Uri deepLink = null;
        if (bundle != null && bundle.containsKey("deepLinkUri")) {
            deepLink = bundle.getParcelable("deepLinkUri");
        }
        navigationManager.navigateToVfPhoneMainFragment(bundle);
    }

    protected void updateConfig(boolean ixneBexConsent) {
        vfAppSetting.setEnableNetPreform(ixneBexConsent);
        vfAppSetting.setEnablePersonalDataSharing(ixneBexConsent);
        VfAppSetting.saveAppSetting();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView so the value is in place when the base class builds the
        // view.
        fragmentTheme = 5;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
