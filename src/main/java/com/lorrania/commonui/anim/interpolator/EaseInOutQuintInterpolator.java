package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInOutQuint timing function.</p>
 *
 */
public class EaseInOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float arg0) {
        if (arg0 < 0.5) {
            float squared = arg0 * arg0;
            return arg0 * 16.0f * squared * squared;
        } else {
            // After the shift arg0 is negative, so the result rises to 1; t = 0.5 gives 0.5.
            --arg0;
            float squared = arg0 * arg0;
            return arg0 * 16.0f * squared * squared + 1.0f;
        }
    }
}
