package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutQuint timing function.</p>
 *
 */
public class EaseOutQuintInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // t = 0.5 gives 1 - 0.03125 = 0.96875.
        return 1.0f - (float) Math.pow(1.0f - input, 5);
    }
}
