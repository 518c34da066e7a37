/*
 * Phone loading screen. On first start it tells its hosting activity whether to animate the
 * rhombus view, and it holds back later actions until the animation has run for at least 1.5
 * seconds.
 */
package com.brasalio.sellanor.view.fragment.common.load;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.view.activity.load.VfLoadPhoneActivity;

public class VfLoadPhoneFragment extends VfLoadBaseFragment {
    private long animStartMillis = 0;
    private boolean wasAnimated;
    private boolean animateRhombusView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Animation is on by default and off only when arguments exist with keyAnimate set to
        // false.
        animateRhombusView = getArguments() == null || getArguments().getBoolean("keyAnimate", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 3;
        loadAtInit = false;
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onStart() {
        startLoadAnimation();
        super.onStart();
    }

    private void startLoadAnimation() {
        // wasAnimated is set only when animating. With animation off, the activity is told false
        // on every start.
        if (!wasAnimated) {
            if (animateRhombusView) {
                wasAnimated = true;
                animStartMillis = System.currentTimeMillis();
                if (getActivity() instanceof VfLoadPhoneActivity)
                    ((VfLoadPhoneActivity) getActivity()).animateRhombusView(true);
            } else if (getActivity() instanceof VfLoadPhoneActivity)
                ((VfLoadPhoneActivity) getActivity()).animateRhombusView(false);
        }
    }

    public void onAnimationEnd() {
        if (getPresenter() != null)
            getPresenter().onAnimationEnd();
    }

    @Override
    public void runWithAnimationDelay(Runnable action) {
        long currAnimMillis = System.currentTimeMillis() - animStartMillis;
        // For example, 400 ms after the start the action waits 1100 ms, and from 1500 ms on it
        // runs at once. If animStartMillis is still 0, the elapsed time is huge, so there is no
        // wait.
        int delay = (int) (currAnimMillis < 1500 ? 1500 - currAnimMillis : 0);
        new Handler().postDelayed(action, delay);
    }
}
