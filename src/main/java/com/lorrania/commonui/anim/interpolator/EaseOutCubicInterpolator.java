package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutCubic timing function.</p>
 *
 */
public class EaseOutCubicInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float arg0) {
        // This yields 1 + (t - 1)^3; t = 0.5 gives 0.875.
        arg0 = arg0 - 1.0f;
        return arg0 * arg0 * arg0 + 1.0f;
    }
}
