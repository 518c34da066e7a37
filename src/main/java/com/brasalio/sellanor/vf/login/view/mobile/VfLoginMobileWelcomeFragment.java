/*
 * Welcome screen for logging in over mobile data, offering a mobile-data login, an SMS/password
 * login and a switch to DSL mode. The two login buttons route through onClick, while the DSL
 * button is wired by the generated binding to openLoginDslFragment. Every navigation passes the
 * bundle field, which stays null until onConfigLoaded stores getBundle(). Back and DSL both return
 * to the login welcome screen and differ only in the application mode they set first.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.HashMap;

public class VfLoginMobileWelcomeFragment extends BaseScreenFragment<BasePresenter>  implements View.OnClickListener{

    @BindView(R.id.btn_3G_login)
    Button login3GButton;

    @BindView(R.id.btn_login_sms_password)
    BaseTextView smsWifiLoginBtn;

    Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before the superclass call, so that call already sees theme 5.
        fragmentTheme = 5;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initViews dereferences smsWifiLoginBtn, so the field must already be bound when
        // super.onCreateView returns.
        initViews();
        showContent();
        return view;
    }

    private void initViews() {
        // Only tablets without SIM support get the internet-password label; every other device
        // keeps the label from the layout.
        if (isTablet()
                && !LogUtility.isSimSupport()) {
            // getContext() is null while the fragment is detached, in which case the label is left
            // unchanged.
            if (getContext() != null) {
                smsWifiLoginBtn.setText(getContext().getString(R.string.vf_internet_passwort_einloggen));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Set on each start, so a restart just replaces the same listener.
        login3GButton.setOnClickListener(this);
        smsWifiLoginBtn.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {
                // nothing to load for this screen
            }
        };
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_login_mobile_welcome_fragment;
    }

    @Override
    public void onResume() {
        // Both values are set before super.onResume so that call already sees this screen's state
        // tag and a fresh, empty context map.
        contextData = new HashMap<>();
        screenStateTag = "login:mobile";
        super.onResume();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Any navigation before this callback passes a null bundle.
        bundle = getBundle();
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    @Override
    public void handleBackButtonPressed() {
        // Back clears the mode to null, whereas the DSL button sets DSL_MODE; both then open the
        // same welcome screen with true.
        BaseApplication.setApplicationMode(null);
        navigationManager.navigateToLoginWelcome(true, bundle);
    }

    @OnClick(R.id.btn_login_dsl)
    public void openLoginDslFragment(View v) {
        BaseApplication.setApplicationMode(ApplicationMode.DSL_MODE);
        navigationManager.navigateToLoginWelcome(true, bundle);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.btn_3G_login:
                // Mobile data is checked first, so with both connections up the 3G login opens;
                // with neither, nothing navigates but the click is still tracked.
                if (NetworkConnectionUtils.isConnectedMobile(getContext())) {
                    navigationManager.navigateTo3GLogin(bundle);
                } else if (NetworkConnectionUtils.isConnectedWifi(getContext())) {
                    navigationManager.navigateToLoginRetryOnWifi(bundle);
                }
                TrackingManager.getInstance().trackPageEvent("accept-consent:click");
                break;
            case R.id.btn_login_sms_password:
                manageSmsPasswordNavigation();
                break;
            default:
                break;
        }
    }

    private void manageSmsPasswordNavigation() {
        // Uses the BaseNavigationManager singleton rather than the navigationManager field used by
        // the other routes.
        BaseNavigationManager.getInstance().navigateToManualLoginFragment(bundle);
    }
}
