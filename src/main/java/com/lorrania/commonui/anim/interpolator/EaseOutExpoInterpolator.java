package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutExpo timing function.</p>
 *
 */
public class EaseOutExpoInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // f(t) = (1 - pow(2, -8t)) * 256 / 255, where 0 <= t <= 1.0
        // It starts at 0 when t = 0 and ends at 1 when t = 1.
        double output = (1.0 - Math.pow(2.0, input * -8.0f)) * 256 / 255;
        // t = 0.5 gives 240/255, about 0.941.
        return (float) (output);
    }
}
