package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInSine timing function.</p>
 *
 */
public class EaseInSineInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // f(t) = 1 - cos(t * PI / 2), with PI / 2 approximated as 1.5707963
        double output = 1 - Math.cos(input * 1.5707963);
        // t = 0 gives 0, t = 0.5 about 0.293, t = 1 about 1.
        return (float) (output);
    }
}
