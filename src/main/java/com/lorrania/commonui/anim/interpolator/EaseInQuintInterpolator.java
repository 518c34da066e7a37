package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInQuint timing function.</p>
 *
 */
public class EaseInQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // One extra factor gives t^5; t = 0.5 gives 0.03125.
        float squared = input * input;
        return (input * squared * squared);
    }
}
