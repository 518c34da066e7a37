package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutBack timing function.</p>
 *
 */
public class EaseOutBackInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // With this shift, t = 0 gives 0 and t = 1 gives 1; between, output exceeds 1.
        input = input - 1.0f;
        return (float) (input * input * (input * 2.70158 + 1.70158) + 1.0);
    }
}
