/*
 * Shows a full-screen, untitled logout dialog. When its view is built, it creates and attaches its
 * own presenter, binds the views and shows a progress layout on each Logout tap before handing off
 * to the presenter. While the dialog exists, a connectivity broadcast receiver enables the logout
 * button only when a Wi-Fi connection is reported. The receiver is registered in onCreateView and
 * unregistered in onPause and onDestroy. It is registered again in onResume only after a pause, as
 * tracked by mNetworkReceiverPaused. navigateToLoadFragment moves to the load screen and dismisses
 * the dialog.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.common.side_menu.VfLogoutPresenter;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.navigation.TabletNavigationManager;
import com.brasalio.sellanor.network.NetworkConnectionUtils;

public class VfLogoutDialog extends BaseDialog {
    @Bind(R.id.vf_logout_cancel_vbtn)
    Button cancelLogoutButton;
    @Bind(R.id.vf_logout_new_wifi_vbtn)
    Button logoutButton;
    @Bind(R.id.vf_dialog_logout_progress)
    LinearLayout progressLinearLayout;
    VfLogoutPresenter vfLogoutPresenter;
    /**
     * Stays null if no dialog existed in onCreateView, which is why onResume checks it before
     * registering again.
     */
    protected BroadcastReceiver networkReceiver;
    /**
     * True from onPause until the next onResume, so the first onResume after onCreateView does not
     * register the receiver a second time.
     */
    private boolean mNetworkReceiverPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded and this class inflates its own root view.
        super.onCreateView(inflater, null, savedInstanceState);
        View rootView = inflater.inflate(R.layout.vf_dialog_logout, container, false);
        // A new presenter is created each time the view is built, and it is attached before
        // ButterKnife binds the view fields.
        vfLogoutPresenter = new VfLogoutPresenter();
        vfLogoutPresenter.attachView(this);
        ButterKnife.bind(this, rootView);
        Dialog dialog = getDialog();
        // Without a dialog, none of the window sizing, the key listener or the network receiver is
        // set up.
        if (dialog != null) {
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // This runs for both the press and the release of the back key, and returning
                    // false leaves the default back handling in place.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        showContent();
                    }
                    return false;
                }
            });
            //Register to network event
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    handleNetworkChange();
                }
            };
            getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mNetworkReceiverPaused = false;
        }
        return rootView;
    }

    @OnClick(R.id.vf_logout_cancel_vbtn)
    public void cancelLogout() {
        dismiss();
    }

    @OnClick(R.id.vf_logout_new_wifi_vbtn)
    public void Logout() {
        // The progress layout is made visible before the presenter is called, and nothing in this
        // class hides it again.
        progressLinearLayout.setVisibility(View.VISIBLE);
        vfLogoutPresenter.logout();
    }

    public void navigateToLoadFragment() {
        TabletNavigationManager.getInstance().navigateToVfLoadFragmentWithNoAnimation();
        dismiss();
    }

    private void handleNetworkChange() {
        // For example, a connection over mobile data alone gives false here, so the logout button
        // is disabled.
        boolean isWifiConnected = NetworkConnectionUtils.isConnectedWifi(getContext());
        logoutButton.setEnabled(isWifiConnected);
    }

    private void unRegisterFromNetworkIntent() {
        // Any exception is swallowed, so onDestroy can call this after onPause has already
        // unregistered the receiver.
        try {
            getContext().unregisterReceiver(networkReceiver);
        } catch (Exception e) { // tried to unregister twice
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the receiver was never created or was not paused.
        if (mNetworkReceiverPaused && networkReceiver != null) {
            getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mNetworkReceiverPaused = false;
        }
    }

    @Override
    public void onPause() {
        unRegisterFromNetworkIntent();
        // Set after unregistering so that the next onResume restores the receiver.
        mNetworkReceiverPaused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        unRegisterFromNetworkIntent();
        super.onDestroy();
    }
}
