/*
 * Eases animation progress quadratically, accelerating until halfway and then decelerating
 * symmetrically to 1.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInOutQuad timing function.</p>
 *
 */
public class EaseInOutQuadInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // Example: 0.25 gives 2 × 0.0625 = 0.125, and 0.75 gives 0.75 × 2.5 − 1 = 0.875.
        if (input < 0.5)
            return (2.0f * input * input);
        else
            return input * (4.0f - 2.0f * input) - 1.0f;
    }
}
