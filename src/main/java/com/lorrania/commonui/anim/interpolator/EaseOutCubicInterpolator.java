package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutCubic timing function.</p>
 *
 */
public class EaseOutCubicInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // This yields 1 + (t - 1)^3; t = 0.5 gives 0.875.
        input = input - 1.0f;
        return input * input * input + 1.0f;
    }
}
