/*
 * Shows the logout screen and drives the return to login. onCreateView sets two base-class
 * settings before the view is built. onConfigLoaded fills the four texts from configuration
 * strings and wires the button to the presenter's logout plus a tracking event.
 * navigateToLoadFragment picks which login tab to open from the current application mode, then
 * clears the stored mode and login method and opens the login welcome screen.
 */
package com.brasalio.sellanor.vf.info.view.logout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.info.presenter.VfInfoLogoutBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import org.jetbrains.annotations.NotNull;

public class VfInfoLogoutBaseFragment extends BaseScreenFragment<VfInfoLogoutBaseScreenPresenter> {

    @BindView(R.id.btn_info_log_out)
    Button logoutButton;

    @BindView(R.id.tv_info_logout)
    BaseTextView vfInfoLogoutTextView;

    @BindView(R.id.tv_new_wifi_logout_description_paragraph)
    BaseTextView vfNewWifiLogoutDescriptionParagraph;

    @BindView(R.id.tv_new_wifi_logout_description_paragraph2)
    BaseTextView vfNewWifiLogoutDescriptionParagraph2;


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set ahead of super.onCreateView so both values are in place when the base class builds
        // the view.
        this.loadAtInit = false;
        this.screenStateTag = "settings and info:logout";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected VfInfoLogoutBaseScreenPresenter createPresenter() {
        return new VfInfoLogoutBaseScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfConfig) {
        this.presenter.loadViewData();
        this.vfInfoLogoutTextView.setText(StringUtils.getStringFromCMS("vf_info_logout",vfConfig));
        this.vfNewWifiLogoutDescriptionParagraph.setText(StringUtils.getStringFromCMS("vf_new_wifi_logout_description_paragraph",vfConfig));
        this.vfNewWifiLogoutDescriptionParagraph2.setText(StringUtils.getStringFromCMS("vf_new_wifi_logout_second_description_paragraph",vfConfig));
        this.logoutButton.setText(StringUtils.getStringFromCMS("vf_new_wifi_logout_button",vfConfig));
        // The listener is set on each configuration load and a new one replaces the old, so a
        // click still triggers one logout and one tracking event.
        this.logoutButton.setOnClickListener(v -> {
            this.presenter.logout();
            trackingManager.trackPageEvent("logout");
        });
    }

    public void navigateToLoadFragment() {
        Bundle bundle = new Bundle();
        // The mode must be read before it is cleared below: DSL_MODE selects tab 1, and any other
        // mode, including none, selects tab 0.
        if (VfLoggedUserManager.getApplicationMode(getContext()) == ApplicationMode.DSL_MODE)
            bundle.putInt(BundleConstants.KEY_LOGIN_TAB_ID, 1);
        else
            bundle.putInt(BundleConstants.KEY_LOGIN_TAB_ID, 0);

        // Both stored values are reset so the next login starts without a remembered mode or
        // method.
        VfLoggedUserManager.setApplicationMode(getContext(), null);
        VfLoggedUserManager.setLoginMethod(getContext(), null);

        BaseNavigationManager.getInstance().navigateToLoginWelcome(true, bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_logout;
    }
}
