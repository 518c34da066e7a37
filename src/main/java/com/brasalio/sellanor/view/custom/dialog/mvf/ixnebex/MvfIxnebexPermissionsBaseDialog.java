/*
 * Shows a full-screen, non-cancelable dialog and, whenever it is dismissed, asks for the
 * permission group "PermissionGroupIxneBex" through PermissionRequestBuilder. The button and the
 * back key both end in dismiss, which closes the dialog and then calls proceed. proceed wraps the
 * caller-supplied granted and denied runnables so that either may be null. The wrappers read those
 * fields when the request reports its result, not when proceed runs. onCreateView also records a
 * tracking state each time it builds the view.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.button.BaseButton;

import java.util.HashMap;

/**
 * Full-screen dialog that asks for the IxneBex permissions once it is dismissed.
 */
public class MvfIxnebexPermissionsBaseDialog extends BaseDialog {

    /**
     * Inflated in onCreateView and returned as the dialog content; the bound button is looked up
     * inside it.
     */
    View rootView;

    @BindView(R.id.ixnebex_permissions_btn)
    BaseButton ixnebexPermissionsBtn;

    /**
     * Holds the binding made in onCreateView so onDestroy can release it.
     */
    private Unbinder mUnbinder;

    protected VfMasterConfigModel masterConfig;
    boolean enableIxneBex;
    /**
     * Run when the permission group is granted; when null, nothing extra runs.
     */
    private Runnable onPermissionGurantedRunnable;
    private Runnable onPermissionDeniedRunnable;
    private VfLoggedUserModel vfLoggedUserModel;
    private VfAppSetting vfAppSetting = VfAppSetting.getAppSetting();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless full-screen style has to be set here in onCreate, before the dialog itself
        // is created.
        setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, null, savedInstanceState);
        // Back presses and outside touches cannot cancel the dialog, so closing always goes
        // through dismiss and therefore through the permission request.
        setCancelable(false);
        rootView = inflater.inflate(getLayout(), container, false);
        // Binding has to come before initUi, which sets a click listener on ixnebexPermissionsBtn.
        mUnbinder = ButterKnife.bind(this, rootView);
        initUi();
        // Consumes both halves of a back press but dismisses only on the non-down event, so one
        // press dismisses once rather than on key down and again on key up.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    dismiss();
                }
                return true;
            } else {
                return false; // pass on to be processed as normal
            }
        });

        // The tracking call sits in onCreateView, so it is sent each time the view is built, not
        // once per dialog instance.
        HashMap<String, String> eventInfo = new HashMap<>();
        eventInfo.put("vf.IxnebexStart", "app launch");
        trackingManager.trackState("login:data privacy:permissions", eventInfo);

        return rootView;
    }

    private void initUi() {
        ixnebexPermissionsBtn.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Needs the owning fragment's activity to ask. If the weak reference, its fragment or its
     * activity is gone, it returns without asking, and neither runnable runs.
     */
    private void proceed() {
        if (getBaseFragmentWeakReference() == null || getBaseFragmentWeakReference().get() == null
                || getBaseFragmentWeakReference().get().getBaseActivity() == null) {
            return;
        }

        // The wrappers look up the callback fields when they run, so a runnable set after proceed
        // but before the answer still takes effect.
        PRunnable onGurantedRun = new PRunnable() {
            @Override
            public void run() {
                if (onPermissionGurantedRunnable != null)
                    onPermissionGurantedRunnable.run();
            }
        };

        PRunnable onDeniedRun = new PRunnable() {
            @Override
            public void run() {
                if (onPermissionDeniedRunnable != null)
                    onPermissionDeniedRunnable.run();
            }
        };

        PermissionRequestBuilder permissionRequestBuilder = new PermissionRequestBuilder()
                .setActivity(getBaseFragmentWeakReference().get().getBaseActivity())
                .setPermissionGroupId("PermissionGroupIxneBex")
                .setOnGrantedPRunnable(onGurantedRun)
                .setOnDeniedPRunnable(onDeniedRun)
                .setAskIfNotGranted(true);

        permissionRequestBuilder.build().ask();
    }

    /**
     * Every dismissal, whether from the button, the back key or a direct call, closes the dialog
     * first and only then starts the permission request.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        proceed();
    }

    public void setMasterConfig(VfMasterConfigModel masterConfig) {
        this.masterConfig = masterConfig;
    }

    public void setEnableIxneBex(boolean enableIxneBex) {
        this.enableIxneBex = enableIxneBex;
    }

    public Runnable getOnPermissionGurantedRunnable() {
        return onPermissionGurantedRunnable;
    }

    public void setOnPermissionGurantedRunnable(Runnable onPermissionGurantedRunnable) {
        this.onPermissionGurantedRunnable = onPermissionGurantedRunnable;
    }

    public Runnable getOnPermissionDeniedRunnable() {
        return onPermissionDeniedRunnable;
    }

    public void setOnPermissionDeniedRunnable(Runnable onPermissionDeniedRunnable) {
        this.onPermissionDeniedRunnable = onPermissionDeniedRunnable;
    }

    @Override
    public void onDestroy() {
        // The null check covers a dialog destroyed before onCreateView bound anything; unbinding
        // clears the button field.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    private int getLayout() {
        return R.layout.mvf_dialog_ixnebex_permissions;
    }
}
