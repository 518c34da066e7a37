package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInOutSine timing function.</p>
 *
 */
public class EaseInOutSineInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // f(t) = (sin((t - 0.5) * PI) + 1) * 0.5, with PI approximated as 3.1415926
        double output = (Math.sin((input - 0.5) * 3.1415926) + 1.0) * 0.5;
        // t = 0.5 gives exactly 0.5; the ends land near 0 and 1 because PI is rounded.
        return (float) (output);
    }
}
