/*
 * Shows a consent screen for logging in over mobile data without a password. When config arrives,
 * onConfigLoaded fills the subtitle and description from CMS text. Accepting on a mobile
 * connection stores a consent flag, sets the tracking login type, shows a loader and starts the
 * presenter's login; without mobile data it opens the retry-on-Wi-Fi screen instead. The second
 * button opens manual login, and back returns to the welcome screen, each passing along the
 * current bundle.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.constants.TrackingConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.presenter.mobile.VfLoginFlowBasePresenter;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

public class VfLoginSeemlessFragment extends VfLoginFlowBaseFragment<VfLoginFlowBasePresenter> {

    @BindView(R.id.login_3g_subtitle)
    BaseTextView login3GSubtitle;
    @BindView(R.id.login_3g_description)
    BaseTextView login3GDescription;
    @BindView(R.id.btn_3G_accept)
    BaseButton button3GAccept;
    @BindView(R.id.btn_sms_pass_login)
    BaseTextView buttonSmsPassLogin;

    @Override
    protected VfLoginFlowBasePresenter createPresenter() {
        return new VfLoginFlowBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_login_3g_acceptance;
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Tags the screen state before filling the text, so the tag is set whenever config loads.
        setScreenStateTag("login:no_password:consent");
        login3GSubtitle.setText(StringUtils.getStringFromCMS("vf_headerenrichment_consent_subline", masterConfig));
        login3GDescription.setText(StringUtils.getStringFromCMS("vf_headerenrichment_consent_info", masterConfig));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreateView, so the value is already set during that call.
        fragmentTheme = 5;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        showContent();
        // Runs only after super.onCreateView has returned the view, because the listeners are
        // attached to the bound button fields.
        initUi();
        return view;
    }

    private void initUi() {
        button3GAccept.setOnClickListener(view -> {
            // Only a mobile-data connection takes the login path; any other state, including no
            // connection, goes to the Wi-Fi retry screen.
            if (NetworkConnectionUtils.isConnectedMobile(getContext())) {
                // A static field, so this login type stays set for tracking code elsewhere after
                // the login starts.
                TrackingConstants.LOGIN_TYPE_TRACK = "header-enrichment";
                showLoadingWhite();
                // The flag is saved under the key exactly as spelled and is written before the
                // login call, so it stays true whatever the login result.
                new SharedPreferencesManager(getContext()).saveBoolean("accpet_login_3g", true);
                presenter.startLoginService("", false, "", null, masterConfig, "");
                TrackingManager.getInstance().trackPageEvent("internet password register:click");
            } else {
                Bundle bundle = getBundle();
                BaseNavigationManager.getInstance().navigateToLoginRetryOnWifi(bundle);
            }

        });

        buttonSmsPassLogin.setOnClickListener(view -> {
            Bundle bundle = getBundle();
            BaseNavigationManager.getInstance().navigateToManualLoginFragment(bundle);
        });
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    /**
     * Because shouldOverrideBackButton returns true, back always lands on the login welcome screen
     * with the current bundle.
     */
    @Override
    public void handleBackButtonPressed() {
        navigationManager.navigateToLoginWelcome(true, getBundle());
    }
}
