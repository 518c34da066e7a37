package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutCirc timing function.</p>
 *
 */
public class EaseOutCircInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // t = 0.25 gives about 0.66; negative input gives NaN.
        return (float)Math.sqrt(1 - (input - 1) * (input - 1));
    }
}
