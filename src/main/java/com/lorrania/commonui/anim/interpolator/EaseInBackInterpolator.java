/*
 * Computes an ease-in curve that first dips below zero and then rises to 1, as x²(2.70158x −
 * 1.70158).
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInBackInterpolator implements Interpolator {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInBackInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInBackInterpolator", "float", "arg0", "", "float"), 0); }
    static { initJoinPoints(); }
    @Override
    public float getInterpolation(float input) {
        Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(input));

        // The two coefficients differ by exactly 1, so input 1 gives 1; input 0.5 gives 0.25 ×
        // (1.35079 − 1.70158) ≈ -0.088, the backward dip.
        return (float) ((input * input) * ((2.70158 * input) - 1.70158));
    }
}
