/*
 * Phone variant of the loading fragment. It holds the end-of-animation callback until at least
 * ANIMATION_MIN_TIME ms have passed since the host reported the animation start. After the base
 * routing it schedules the inactivity campaign from the same config. In debuggable builds onStart
 * also asks the presenter for automation config, and screen-error result 103 shows the login
 * popup.
 */
package com.brasalio.sellanor.vf.load.view;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.inactivity_campaign.manager.MvfInactivityCampaignWorkScheduler;
import com.brasalio.sellanor.utils.ApplicationTraceManager;
import com.brasalio.sellanor.utils.LogUtility;

import org.jetbrains.annotations.NotNull;

public class VfLoadPhoneFragment extends VfLoadBaseFragment {

    /**
     * Minimum time in milliseconds that the splash is held before the end-of-animation callback
     * runs.
     */
    public static final int ANIMATION_MIN_TIME = 2050;

    private boolean animateRhombusView;
    private boolean wasAnimated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true both when there are no arguments and when the key is absent.
        animateRhombusView = getArguments() == null || getArguments().getBoolean("keyAnimate", true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView so that the value is in place while the base view is
        // built.
        loadAtInit = false;
        super.onCreateView(inflater, container, savedInstanceState);
        screenStateTag = "Splash";

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationTraceManager.Companion.getInstance().stopBackgroundTimerDelayed(getContext());
        // A bit test on the application flags: the automation config loads only when
        // FLAG_DEBUGGABLE is set.
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            presenter.loadAutomationConfigData();
        }
    }

    @Override
    public void runWithAnimationDelay(Runnable onAnimationEnd ) {
         int delayMillis;

        long animateStartMillis = mVfLoadBaseFragmentListener != null ? mVfLoadBaseFragmentListener.getAnimationStartTime() : 0;
        // With no listener, or a start time of 0, the full 2050 ms is waited. If the animation
        // started 500 ms ago, the wait is 2050 - 500 = 1550 ms; if it started 3000 ms ago, the
        // wait is 0 and the runnable is posted at once.
        if (animateStartMillis == 0) {
            delayMillis = ANIMATION_MIN_TIME;
        } else {
            long spentTime = System.currentTimeMillis() - animateStartMillis;
            delayMillis = (int) (spentTime < ANIMATION_MIN_TIME ? ANIMATION_MIN_TIME - spentTime : 0);
        }
        LogUtility.infoLog("Get_Data-Animation", "delayMillis = " + delayMillis + " : animateStartMillis = " + animateStartMillis);
        new Handler().postDelayed(onAnimationEnd, delayMillis);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The campaign is scheduled even when the base method returned early because the presenter
        // or context was missing.
        super.onConfigLoaded(masterConfig);
        MvfInactivityCampaignWorkScheduler.getInstance().scheduleInactivityCampaign(masterConfig);
    }



    @Override
    public boolean shouldShowMaintenanceDialog() {
        return true;
    }

    @Override
    public void handleScreenError(BaseErrorModel errorModel, int result) {
        switch (result) {
            // Code 103 shows the login popup with false; every other code falls through to the
            // base handler.
            case 103: {
                showLoginPopup(false);
                break;
            }
            default: {
                super.handleScreenError(errorModel, result);
            }
        }
    }
}
