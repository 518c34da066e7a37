package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutQuart timing function.</p>
 *
 */
public class EaseOutQuartInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // After the shift the result is 1 - (t - 1)^4; t = 0.5 gives 0.9375.
        input = input - 1.0f;
        float squared = input * input;
        return 1.0f - (squared * squared);
    }
}
