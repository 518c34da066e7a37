package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInQuart timing function.</p>
 *
 */
public class EaseInQuartInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // Squaring twice gives t^4; t = 0.5 gives 0.0625.
        float squared = input * input;
        return (squared * squared);
    }
}
