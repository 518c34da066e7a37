package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInOutQuint timing function.</p>
 *
 */
public class EaseInOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        if (input < 0.5) {
            float squared = input * input;
            return input * 16.0f * squared * squared;
        } else {
            // After the shift input is negative, so the result rises to 1; t = 0.5 gives 0.5.
            --input;
            float squared = input * input;
            return input * 16.0f * squared * squared + 1.0f;
        }
    }
}
