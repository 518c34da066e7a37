/*
 * Runs the consent step for IxneBex app usage. An accept tap stores consent and asks for the
 * "PermissionGroupIxneBex" permissions. A grant starts IxneBex and updates config. A first denial
 * retries with "PERMISSION_GROUP_IXNEBEX_WITHOUT_BG", and only a second denial opts out. Reject
 * taps and back presses track a decline and opt out at once. Every one of these paths ends in
 * navigate(false), which clears the IxneBex back-stack entries and opens home, and
 * isBackButtonPressed decides whether those pops run immediately.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.ixnebex.IxneBexManager;
import com.brasalio.sellanor.vf.info.presenter.VfIxneBexTermsAndConditionsBaseScreenPresenter;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Terms screen for the IxneBex app-usage feature. Accepting asks for permissions first, and
 * every exit (accept, reject or back) ends on the home screen.
 */
public class VfIxneBexTermsInUsageFragment extends VfIxneBexTermsAndConditionsBaseFragment {

    /**
     * Built only in the accept branch of navigate, carrying the usage screen id, the home parent,
     * the title and the caller's result listener.
     */
    private NavigationModel model;
    private boolean navigatedToIxneBexBefore = false; //Flag to prevent navigation multiple times while tapping the button.
    /**
     * Makes trackView forward to the base class at most once per fragment instance.
     */
    private boolean isTrackedBefore = false;

    /**
     * Set only by handleBackButtonPressed; navigate reads it to choose synchronous over queued
     * back-stack pops.
     */
    private boolean isBackButtonPressed;

    /**
     * Static, so the value outlives this fragment and is shared by every instance; this class only
     * ever sets it to true, when usage access is still missing after acceptance.
     */
    public static boolean showUsagePermissionDialog=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on each creation, so a new instance may navigate to the usage screen once.
        navigatedToIxneBexBefore = false;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=super.onCreateView(inflater, container, savedInstanceState);
        fragmentTheme=0;//reset theme
        return v;
    }

    @Override
    protected VfIxneBexTermsAndConditionsBaseScreenPresenter createPresenter() {
        return new VfIxneBexTermsAndConditionsBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_ixnebex_terms;
    }

    @OnClick(R.id.ixnebex_accept_btn)
    public void onAcceptButton() {

        // Consent is stored and the accept is tracked before the permission result is known; the
        // final denial path later calls optOut.
        VfAppSetting appSetting = VfAppSetting.getAppSetting();
        appSetting.setConsentIxneBex(true);
        trackingManager.trackPageEvent("ixnebex:accept");

        PRunnable grantedPRunnable = new PRunnable() {
            @Override
            public void run() {
                onInAppPermissionGuranted();
            }
        };

        PRunnable deniedPRunnable = new PRunnable() {
            @Override
            public void run() {
                onInAppPermissionDenied();
            }
        };
        // A grant leads to onInAppPermissionGuranted and a denial to onInAppPermissionDenied,
        // which asks a second time with a different group instead of giving up.
        new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupIxneBex")
                .setOnGrantedPRunnable(grantedPRunnable)
                .setOnDeniedPRunnable(deniedPRunnable)
                .build()
                .ask();

    }

    /**
     * Starts IxneBex, then calls updateConfig(true), then leaves through navigate(false), so an
     * accept also lands on home rather than on the usage screen.
     */
    private void handleAccept() {
        IxneBexManager.startAll();
        updateConfig(true);
        navigate(false);
    }

    @OnClick(R.id.ixnebex_reject_btn)
    public void handleReject() {
        trackingManager.trackPageEvent("ixnebex:decline");
        optOut();
        navigate(false);
    }

    /**
     * With isAccept true, the fragment must have arguments; only KEY_BUNDLE_RESULT_LISTENER may be
     * absent. With isAccept false, it pops both IxneBex entries, opens the home "details" tab
     * and posts a BackNavigationEvent.
     */
    protected void navigate(boolean isAccept) {
        if (isAccept) {
            if (!navigatedToIxneBexBefore) {
                // getArguments() must be non-null here or getSerializable throws; a missing
                // listener key just yields a null listener, which the cast accepts.
                Bundle bundle = getArguments();
                model = new NavigationModel.Builder()
                        .setScreenId("vf_ixnebex_usage")
                        .setParentScreenId("home")
                        .setTitle(getString(R.string.vf_title_page_ixnebex_app_usage))
                        .setOnResultListener((NavigationModel.OnResultListener) bundle.getSerializable("KEY_BUNDLE_RESULT_LISTENER"))
                        .build();

                AppNavigationManager.getInstance().navigateWithID(model);
                navigatedToIxneBexBefore = true;
            }
        }
        else {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            // A back press pops synchronously, so both entries are gone before the home navigation
            // below; button taps queue the pops instead.
            if (isBackButtonPressed) {
                // Inclusive pops remove the named entry and everything above it: the usage screen
                // first, then the terms entry.
                manager.popBackStackImmediate("vf_ixnebex_usage", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                manager.popBackStackImmediate("vf_net_terms_usage",FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                manager.popBackStack("vf_ixnebex_usage", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                manager.popBackStack("vf_net_terms_usage",FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            // Asks home to open its "details" tab.
            Bundle bundle = new Bundle();
            bundle.putString("homeTabId", "details");
            AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder()
                    .setParameters(bundle)
                    .setScreenId("home")
                    .build());

            EventBus.getDefault().post(new BackNavigationEvent());
        }
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }


    @Override
    public void trackView() {
        if (!isTrackedBefore) {
            super.trackView();
            isTrackedBefore = true;
        }
    }

    protected void onInAppPermissionDenied() {
        PRunnable deniedPRunnable = new PRunnable() {
            @Override
            public void run() {
                optOut();
                navigate(false);
            }
        };
        PRunnable grantedPRunnable = new PRunnable() {
            @Override
            public void run() {
                onInAppPermissionGuranted();
            }
        };
        // Denied again: opt out and go home. Granted: the same path as a first-round grant. No
        // decline is tracked here, unlike reject and back.
        new PermissionRequestBuilder()
                .setPermissionGroupId("PERMISSION_GROUP_IXNEBEX_WITHOUT_BG")
                .setActivity(getBaseActivity())
                .setOnGrantedPRunnable(grantedPRunnable)
                .setOnDeniedPRunnable(deniedPRunnable)
                .build()
                .ask();
    }

    protected void onInAppPermissionGuranted() {
        // handleAccept runs on every branch. Only on API 23 and higher, and only when usage access
        // is still required, is the static dialog flag also raised, and that happens after
        // handleAccept has already called navigate.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If "App usage" permission is not granted yet, flag that the usage permission dialog should be shown
            if (IxneBexManager.isUsageAccessPermissionRequired(getContext())) {
                handleAccept();
                showUsagePermissionDialog=true;
            } else {
                handleAccept();
            }
        }else{
            handleAccept();
        }
    }

    @Override
    public void handleBackButtonPressed() {
        // Set before navigate so that navigate takes the immediate-pop branch.
        isBackButtonPressed = true;
        trackingManager.trackPageEvent("ixnebex:decline");
        optOut();
        navigate(false);
    }
}
