/*
 * Shows the IxneBex terms screen and records whether the user accepts or declines, either at app
 * launch or from inside the app, as the fragment arguments choose. onCreateView reads the
 * arguments and picks the theme. For an in-app visit with IxneBex already running, it rechecks the
 * permission without prompting. On the launch path the accept and reject handlers hand off to
 * dialogs, and in-app they request the permission group directly. handleAccept and optOut write
 * the shared app setting through updateConfig, and navigate then picks the next screen.
 * permissionIsShown keeps the root view hidden while the permissions dialog is up, until onResume
 * restores it.
 */
package com.brasalio.sellanor.view.fragment.common.ixnebex;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tm.corelib.ROContext;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.app.VfAppSetting;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.presenter.common.info.VfIxneBexTermsAndConditionsBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex.MvfIxnebexBlockBaseDialog;
import com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex.MvfIxnebexPermissionsBaseDialog;

import java.util.HashMap;

public class VfIxneBexTermsAndConditionsBaseFragment extends BaseScreenFragment<VfIxneBexTermsAndConditionsBasePresenter> {

    @Bind(R.id.ixnebex_bg_view)
    protected View backgroundView;
    @Bind(R.id.layout_confirm)
    protected LinearLayout confirmLayout;
    @Bind(R.id.ixnebex_terms_part1_tv)
    protected TextView termsPart1TextView;
    @Bind(R.id.ixnebex_terms_security_clickcell)
    protected BaseClickCell termsSecurityClickCell;
    @Bind(R.id.ixnebex_terms_part2_tv)
    protected TextView termsPart2TextView;
    @Bind(R.id.ixnebex_accept_btn)
    protected Button acceptButton;
    @Bind(R.id.ixnebex_reject_btn)
    protected Button rejectButton;
    @Bind(R.id.layout_toolbar)
    protected View toolBarView;

    /**
     * These are filled from the arguments in onCreateView. With no arguments, both flags stay
     * false and segmentType stays 0.
     */
    protected boolean readonly, initialLoadFromSplash;
    protected int segmentType = 0;
    /**
     * Set when showPermissionsDialog hides rootView. onResume uses it to make the view visible
     * again once.
     */
    private boolean permissionIsShown;
    private VfLoggedUserModel vfLoggedUserModel;

    /**
     * Fetched once when the fragment is constructed. updateConfig writes the opt-in flags into
     * this instance before saving.
     */
    private VfAppSetting vfAppSetting = VfAppSetting.getAppSetting();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loadAtInit = false;
        Bundle bundle = getArguments();
        if(bundle != null){
            readonly = bundle.getBoolean("net_perform_Readonly", false);
            initialLoadFromSplash = bundle.getBoolean("net_perform_INITIAL", false);
            segmentType = bundle.getInt("segmentType", 0);
        }
        // The launch path gets theme 3 and the in-app path gets theme 0. Both are assigned before
        // super.onCreateView runs.
        if(initialLoadFromSplash) {
            fragmentTheme = 3;
        } else {
            fragmentTheme = 0;
        }

        // Bound views and rootView are read only after this call.
        super.onCreateView(inflater, container, savedInstanceState);

        termsSecurityClickCell.setOnClickCellListener(new ClickCellClickListener(){
            @Override
            public void onClickCellClicked() {
                // The launch flag is forwarded unchanged to the security screen.
                navigationManager.navigateToVfIxneBexTermsSecurityFragment(initialLoadFromSplash);
            }
        });

        vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        // IxneBex already enabled and running: re-check the permission without prompting the user
        if(!readonly && !initialLoadFromSplash){
            // getEnableNetPreform returns a Boolean, so the null check keeps an unset value from
            // throwing on unboxing. An unset value counts as disabled.
            if (vfAppSetting.getEnableNetPreform() != null && vfAppSetting.getEnableNetPreform() && ROContext.isServiceRunning()){
                PRunnable onGranted = new PRunnable() {
                    @Override
                    public void run() {
                        navigate(true);
                    }
                };
                PRunnable onDenied = new PRunnable() {
                    @Override
                    public void run() {
                        optOut();
                    }
                };
                // On grant the user moves on as opted in. On denial IxneBex is stopped and
                // switched off, but the fragment stays on screen because nothing navigates.
                PermissionRequest request = new PermissionRequestBuilder()
                        .setActivity(getBaseActivity())
                        .setPermissionGroupId("PermissionGroupIxneBex")
                        .setOnGrantedPRunnable(onGranted)
                        .setOnDeniedPRunnable(onDenied)
                        .setAskIfNotGranted(false)
                        .build();
                request.ask();
            }
        }

        termsPart1TextView.setText(Html.fromHtml(getString(R.string.vf_ixnebex_terms_desc_part1)));
        termsPart2TextView.setText(Html.fromHtml(getString(R.string.vf_ixnebex_terms_desc_part2)));

        if(!initialLoadFromSplash) {
            setWhiteTheme();
        }

        screenStateTag = "login:data privacy:ixnebex";

        // Any nonzero segmentType reports variant B. For example, 1 gives "B" and 0 gives "A".
        String stateType = segmentType == 0 ? "A" : "B";
        String ixneBexStart = initialLoadFromSplash ? "app launch" : "in-app";

        // Keeps any context data already present and only adds the three A/B test keys.
        if(contextData == null)
            contextData= new HashMap<>();

        contextData.put("vf.ABTestName", "ixnebex");
        contextData.put("vf.ABTestVariant", stateType);
        contextData.put("vf.IxnebexStart", ixneBexStart);
        return rootView;
    }

    @Override
    protected VfIxneBexTermsAndConditionsBasePresenter createPresenter() {
        return new VfIxneBexTermsAndConditionsBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_ixnebex_terms;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // Only read-only mode reacts here: it hides the accept and reject row and shows the
        // content. Otherwise this method does nothing.
        if(readonly) {
            confirmLayout.setVisibility(View.GONE);
            showContent();
        }
    }

    @OnClick(R.id.ixnebex_accept_btn)
    public void onAcceptButton() {
        trackingManager.trackPageEvent("ixnebex:accept");
        // On the launch path, accepting opens the permissions dialog with opt-in true instead of
        // requesting the permission here.
        if(initialLoadFromSplash){
            showPermissionsDialog(true);
        } else {
            // In-app, the permission request decides between opting in and opting out. Unlike the
            // recheck in onCreateView, it does not call setAskIfNotGranted.
            PRunnable onGranted = new PRunnable() {
                @Override
                public void run() {
                    handleAccept();
                }
            };
            PRunnable onDenied = new PRunnable() {
                @Override
                public void run() {
                    optOut();
                    // The no-argument Handler posts to the calling thread's looper.
                    // navigate(false) runs 500 ms after the opt-out, which on the in-app path
                    // means navigating back.
                    android.os.Handler handler = new android.os.Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            navigate(false);
                        }
                    }, 500);
                }
            };
            PermissionRequest request = new PermissionRequestBuilder()
                    .setActivity(getBaseActivity())
                    .setPermissionGroupId("PermissionGroupIxneBex")
                    .setOnGrantedPRunnable(onGranted)
                    .setOnDeniedPRunnable(onDenied)
                    .build();
            request.ask();
        }
    }

    private void handleAccept() {
        IxneBexManager.startAll();
        // Services start before the setting is saved, and navigation comes last.
        updateConfig(true);
        navigate(true);
    }

    @OnClick(R.id.ixnebex_reject_btn)
    public void handleReject() {
        trackingManager.trackPageEvent("ixnebex:decline");
        // On the launch path, segment 0 gets the permissions dialog with opt-in false and any
        // other segment gets the blocking dialog. In-app, IxneBex is stopped, the setting is saved
        // as off, and the screen goes back.
        if(initialLoadFromSplash) {
            if(segmentType == 0) {
                showPermissionsDialog(false);
            } else {
                showBlockingDialog();
            }
        } else {
            optOut();
            navigate(false);
        }
    }

    private void optOut() {
        IxneBexManager.stopAll();
        updateConfig(false);
    }

    /**
     * IxneBex and personal data sharing always receive the same value and are saved together.
     */
    private void updateConfig(boolean ixneBexOptIn) {

        vfAppSetting.setEnableNetPreform(ixneBexOptIn);
        vfAppSetting.setEnablePersonalDataSharing(ixneBexOptIn);

        VfAppSetting.saveAppSetting();
    }

    private void navigate(boolean ixnebexOptIn) {
        if(initialLoadFromSplash) {
            // From app launch, both answers continue to the load screen with a null argument.
            navigationManager.navigateToVfLoadFragment(null);
        } else {
            if(ixnebexOptIn) {
                // Opting in from inside the app finishes the hosting activity before asking
                // navigation for the usage screen.
                getActivity().finish();
                navigationManager.navigateToVfIxneBexUsageFragment();
            } else {
                navigationManager.navigateBack();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(permissionIsShown) {
            permissionIsShown = false;
            rootView.setVisibility(View.VISIBLE);
        }
    }

    private void showPermissionsDialog(boolean ixnebexOptIn) {
        permissionIsShown = true;
        // rootView is hidden so only the dialog is visible, and onResume reveals it again.
        rootView.setVisibility(View.GONE);
        MvfIxnebexPermissionsBaseDialog dialog = new MvfIxnebexPermissionsBaseDialog();
        dialog.setFragment(this);
        dialog.setEnableIxneBex(ixnebexOptIn);
        dialog.show(getFragmentManager(), "vf_ixnebex_permissions");
    }

    private void showBlockingDialog() {
        MvfIxnebexBlockBaseDialog dialog = new MvfIxnebexBlockBaseDialog();
        dialog.setFragment(this);
        dialog.show(getFragmentManager(), "vf_ixnebex_block");
    }

    /**
     * Used only on the in-app path. It hides the background and toolbar and recolours the text,
     * the security cell and both buttons for a light page.
     */
    private void setWhiteTheme() {
        backgroundView.setVisibility(View.GONE);
        toolBarView.setVisibility(View.GONE);
        termsPart1TextView.setTextColor(getResources().getColor(R.color.black333333));
        termsSecurityClickCell.setTitleColor(R.color.black333333);
        termsSecurityClickCell.setRightIconColor(R.color.black333333);
        termsPart2TextView.setTextColor(getResources().getColor(R.color.black333333));
        confirmLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        rejectButton.setBackgroundResource(R.drawable.drawable_button_secondary);
        rejectButton.setTextColor(getResources().getColor(R.color.button_secondary_text));
        acceptButton.setBackgroundResource(R.drawable.drawable_button_primary);
        acceptButton.setTextColor(getResources().getColor(R.color.button_primary_text));
        confirmLayout.setBackgroundColor(getResources().getColor(R.color.White_transparent_DDFFFFFF));
    }
}
