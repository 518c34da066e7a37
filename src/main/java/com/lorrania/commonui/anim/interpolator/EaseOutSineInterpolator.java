package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutSine timing function.</p>
 *
 */
public class EaseOutSineInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // f(t) = sin(t * PI / 2), with PI / 2 approximated as 1.5707963
        // It starts at 0 when t = 0 and ends at 1 when t = 1.0.
        double output = Math.sin(input * 1.5707963);
        // t = 0.5 gives sin(PI / 4), about 0.707, so early progress is fast.
        return (float) (output);
    }
}
