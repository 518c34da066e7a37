/*
 * Eases progress with a fourth-power curve, speeding up to the midpoint and then slowing
 * symmetrically.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInOutQuart timing function.</p>
 *
 */
public class EaseInOutQuartInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        if (input < 0.5) {
            float squared = input * input;
            return 8.0f * squared * squared;
        } else {
            // Shifting to input − 1 mirrors the first half, so 0.75 gives 1 − 8 × 0.25⁴ = 0.96875.
            --input;
            float squared = input * input;
            return 1.0f - 8.0f * squared * squared;
        }
    }
}
