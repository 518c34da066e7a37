/*
 * A full-screen blocking dialog with two exits: a cancel button that only closes it and a
 * force-close button that closes it and exits the app. Both report a tracking event first. The
 * user cannot cancel the dialog, and the back key is consumed and routed to a plain dismissal. The
 * button clicks are wired by the binding class, which calls dismissDialog and forceClose.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseDialog;

public class MvfIxnebexBlockBaseDialog extends BaseDialog {

    /**
     * Holds whatever setMasterConfig receives; it is protected, so subclasses and classes in the
     * same package can read it.
     */
    protected VfMasterConfigModel masterConfig;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with a full-screen theme removes the dialog frame; it must be set before
        // the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_FullScreen);
    }

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        this.setCancelable(false);
        rootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // Back events are always consumed; on the non-DOWN event the dialog is dismissed, so one
        // press closes it once.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    handleNavigation();
                }
                return true;
            }
            return false;
        });
        return rootView;
    }

    private void handleNavigation() {
        this.dismiss();
    }

    public void setMasterConfig(VfMasterConfigModel masterConfig) {
        this.masterConfig = masterConfig;
    }

    /**
     * The click is wired by MvfIxnebexBlockBaseDialog_ViewBinding through a debounced listener.
     */
    @OnClick(R.id.ixnebex_cancel_btn)
    public void dismissDialog() {
        // The event is reported before dismissal, using the inherited trackingManager.
        trackingManager.trackPageEvent("ixnebex:decline:back");
        dismiss();
    }

    @OnClick(R.id.ixnebex_force_close_btn)
    public void forceClose() {
        trackingManager.trackPageEvent("ixnebex:decline:leave");
        // The dialog is dismissed before the navigation manager is asked to exit the app.
        dismiss();
        BaseNavigationManager.getInstance().exitApp();
    }

    @Override
    public void onDestroy() {
        // Releases the click listeners set by the binding class; done in onDestroy rather than
        // onDestroyView.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    private int getLayout() {
        return R.layout.mvf_dialog_ixnebex_blocking;
    }
}
