package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeOutElastic timing function.</p>
 *
 */
public class EaseOutElasticInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // f(t) = 1 - (t - 1)^4 * cos(t * PI * 4.5), for 0 <= t <= 1.0
        // It starts at 0 when t = 0 and ends at 1 when t = 1.
        float shifted = input - 1.0f;
        // The (t - 1)^4 factor damps the cosine swing to zero at t = 1; t = 0.5 gives about 0.956.
        float squared = shifted * shifted;
        return (float) (1.0 - (squared * squared) * Math.cos(input * Math.PI * 4.5));
    }
}
