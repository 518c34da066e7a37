/*
 * Computes an ease-in-out that pulls slightly below 0 at the start and overshoots 1 near the end,
 * built from two cubic halves that meet at input 0.5.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInOutBackInterpolator implements Interpolator {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInOutBackInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInOutBackInterpolator", "float", "arg0", "", "float"), 0); }
    static { initJoinPoints(); }
    @Override
    public float getInterpolation(float input) {
        Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(input));

        // Both branches give 0.5 at input 0.5; input 0.2 gives 2 × 0.04 × (1.4 − 2.5) = -0.088,
        // and the mirrored input 0.8 gives 1.088.
        if(input < 0.5f)
            return (float) ((input*input) * (7*input - 2.5) * 2);
        else {
            return (float) (2*(input-1)*(input-1) * (7*(input-1) + 2.5) + 1);
        }
    }
}
