/*
 * A full-screen dialog that confirms logout. While the dialog is shown, a connectivity broadcast
 * receiver enables the logout button only when the device is on Wi-Fi. The receiver is registered
 * in onCreateView, unregistered in onPause, registered again in onResume and unregistered in
 * onDestroy, with a flag tracking the pause. Tapping logout shows a progress bar and hands the
 * work to a presenter attached to this dialog. navigateToLoadFragment opens the login welcome
 * screen and dismisses the dialog.
 */
package com.brasalio.sellanor.vf.logout.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.logout.presenter.VfLogoutScreenPresenter;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseDialog;

public class VfLogoutDialog extends BaseDialog {

    private Unbinder mUnbinder;
    @BindView(R.id.vf_logout_cancel_vbtn)
    Button cancelLogoutButton;
    @BindView(R.id.vf_logout_new_wifi_vbtn)
    Button logoutButton;
    @BindView(R.id.vf_dialog_logout_progress)
    LinearLayout progressLinearLayout;

    VfLogoutScreenPresenter vfLogoutPresenter;

    protected BroadcastReceiver networkReceiver;
    /**
     * True from onPause until onResume registers the receiver again; it stops onResume from
     * registering a receiver that is already active.
     */
    private boolean mNetworkReceiverPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        View view = inflater.inflate(R.layout.vf_dialog_logout, container, false);
        vfLogoutPresenter = new VfLogoutScreenPresenter();
        vfLogoutPresenter.attachView(this);
        mUnbinder = ButterKnife.bind(this, view);
        Dialog dialog = getDialog();
        // Without a dialog, no key listener or receiver is set up, so networkReceiver stays null
        // and onResume skips registration.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // On back, showContent is called and false is returned, so the key event is not
            // consumed and the default back handling still runs.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    showContent();
                }
                return false;
            });
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleNetworkChange();
                }
            };
            getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mNetworkReceiverPaused = false;
        }
        return view;
    }

    @OnClick(R.id.vf_logout_cancel_vbtn)
    public void cancelLogout() {
        dismiss();
    }

    @OnClick(R.id.vf_logout_new_wifi_vbtn)
    public void Logout() {
        // The progress view is shown before the presenter call and is not hidden anywhere in this
        // class.
        progressLinearLayout.setVisibility(View.VISIBLE);
        vfLogoutPresenter.logout();
    }

    public void navigateToLoadFragment() {
        BaseNavigationManager.getInstance().navigateToLoginWelcome(true, null);
        dismiss();
    }

    private void handleNetworkChange() {
        // For example, on mobile data the check returns false and the button is disabled until a
        // Wi-Fi connection is reported.
        logoutButton.setEnabled(NetworkConnectionUtils.isConnectedWifi(getContext()));
    }

    private void unRegisterFromNetworkIntent() {
        // Unregistering a receiver that is not registered throws. This happens when onDestroy
        // follows onPause, or when the receiver was never registered. The exception is reported
        // and swallowed.
        try {
            getContext().unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again only when onPause had unregistered the receiver and a receiver exists.
        if (mNetworkReceiverPaused && networkReceiver != null) {
            getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mNetworkReceiverPaused = false;
        }
    }

    @Override
    public void onPause() {
        unRegisterFromNetworkIntent();
        // The flag is set even when unregistering failed.
        mNetworkReceiverPaused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        unRegisterFromNetworkIntent();
        // mUnbinder is null if onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
