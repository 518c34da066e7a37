/*
 * Builds the login screen that offers a retry over mobile data or a switch to SMS or password
 * login. onCreateView inflates through the base class, stores the arguments bundle and wires the
 * buttons in initUi. A connectivity receiver created there is registered in onResume and
 * unregistered in onPause, so it works only while the fragment is resumed. It turns the retry
 * button on or off as mobile data comes and goes, and the back button returns to the login welcome
 * screen.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.login.presenter.mobile.VfLoginFlowBasePresenter;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfLoginSeemlessRetryFragment extends VfLoginFlowBaseFragment<VfLoginFlowBasePresenter> {

    @BindView(R.id.btn_login_retry)
    BaseButton button3GRetry;

    @BindView(R.id.btn_wifi_sms_login)
    BaseTextView buttonSmsPassLogin;

    /**
     * Arguments captured once in onCreateView and passed to both navigation targets.
     */
    Bundle bundle;

    /**
     * Created in initUi, so it must exist before onResume registers it.
     */
    protected BroadcastReceiver networkReceiver;

    @Override
    protected VfLoginFlowBasePresenter createPresenter() {
        return new VfLoginFlowBasePresenter<>();
    }

    @Override
    public void onConfigLoaded(@Nullable VfMasterConfigModel masterConfig) {
        setScreenStateTag("login:no_password:wifi activated");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_login_wifi_activated;
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 5;

        View view = super.onCreateView(inflater, container, savedInstanceState);
        bundle = getBundle();
        showContent();
        // initUi dereferences the bound button fields, so it runs only after the base onCreateView
        // has produced the view.
        initUi();

        return view;
    }

    private void initUi() {
        button3GRetry.setOnClickListener(view -> {
            // The click is ignored when there is no mobile connection, even if the button is still
            // enabled.
            if (NetworkConnectionUtils.isConnectedMobile(getContext())) {
                navigationManager.navigateTo3GLogin(bundle);
            }
        });
        buttonSmsPassLogin.setOnClickListener(view -> {
            BaseNavigationManager.getInstance().navigateToManualLoginFragment(bundle);
        });

        // Enables the retry button only while a mobile data connection is available
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Boolean valid = NetworkConnectionUtils.isConnectedMobile(context);
                button3GRetry.setEnabled(valid);
                // A disabled button is drawn at half opacity, an enabled one fully opaque.
                button3GRetry.setAlpha(valid ? 1.0f : 0.5f);

            }
        };

        // On a tablet without SIM support the SMS option is relabelled with the internet password
        // text.
        if (isTablet() && !LogUtility.isSimSupport()) {
            buttonSmsPassLogin.setText(getContext().getString(R.string.vf_internet_passwort_einloggen));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers again, matched by the unregister in onPause.
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        getContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

    @Override
    public void handleBackButtonPressed() {
        // Reads the arguments afresh instead of using the cached bundle field.
        navigationManager.navigateToLoginWelcome(true, getBundle());
    }

}
