package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutQuad timing function.</p>
 *
 */
public class EaseOutQuadInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // Equals 1 - (1 - t)^2; t = 0.5 gives 0.75.
        return input * (2 - input);
    }
}
