package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInOutQuart timing function.</p>
 *
 */
public class EaseInOutQuartInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float arg0) {
        if (arg0 < 0.5) {
            float squared = arg0 * arg0;
            return 8.0f * squared * squared;
        } else {
            // Shifting to t - 1 mirrors the first half; both branches give 0.5 at t = 0.5.
            --arg0;
            float squared = arg0 * arg0;
            return 1.0f - 8.0f * squared * squared;
        }
    }
}
