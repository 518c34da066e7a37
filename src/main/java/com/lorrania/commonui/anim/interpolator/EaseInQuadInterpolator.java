package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

/**
 * <p>Pure java implementation of the easeInQuad timing function.</p>
 *
 */
public class EaseInQuadInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // t = 0.5 gives 0.25; input outside 0..1 is not clamped.
        return input * input;
    }
}
