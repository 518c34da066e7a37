/*
 * Computes the plain cubic ease-in input³, which starts slowly and ends at full speed.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInCubicInterpolator implements Interpolator {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInCubicInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInCubicInterpolator", "float", "arg0", "", "float"), 0); }
    static { initJoinPoints(); }
    @Override
    public float getInterpolation(float input) {
        Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(input));

        // Input 0.5 gives 0.125 and input 1 gives 1; negative input stays negative, since an odd
        // power keeps its sign.
        return input * input * input;
    }
}
