/*
 * Computes a cubic ease-in-out: 4x³ for the first half and its point mirror for the second.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInOutCubicInterpolator implements Interpolator {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInOutCubicInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInOutCubicInterpolator", "float", "arg0", "", "float"), 0); }
    static { initJoinPoints(); }
    @Override
    public float getInterpolation(float input) {
        Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(input));

        if(input < 0.5)
            return 4 * input * input * input;
        else {
            // The three factors multiply to 4(x − 1)³ + 1: input 0.5 gives 4 × (-0.125) + 1 = 0.5,
            // matching the first branch, and input 0.75 gives 0.9375, mirroring 0.0625 at 0.25.
            return (input - 1) * (2 * (input - 1))*(2 * (input - 1)) + 1;
        }
    }
}
