package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutExpo timing function.</p>
 *
 */
public class EaseOutExpoInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float arg0) {
        // f(t) = 1 - pow(2, -8t), where 0 <= t <= 1.0
        // It starts at 0 when t = 0.
        double output = 1.0 - Math.pow(2.0, arg0 * -8.0f);
        // t = 0.5 gives 0.9375; t = 1 gives 255/256, about 0.996.
        return (float) (output);
    }
}
