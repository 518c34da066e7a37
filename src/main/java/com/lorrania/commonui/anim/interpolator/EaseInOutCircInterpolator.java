/*
 * Computes a circular ease-in-out from two quarter-circle halves joined at input 0.5, with
 * failures logged and rethrown.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInOutCircInterpolator implements Interpolator {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInOutCircInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInOutCircInterpolator", "float", "arg0", "", "float"), 0); }
    static { initJoinPoints(); }
    @Override
    public float getInterpolation(float input) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(input));
        try {
            // The first half maps 0 to 0 and 0.25 to 0.5 × (1 − √0.5) ≈ 0.146; both halves reach
            // 0.5 at input 0.5.
            if (input < 0.5)
                return (float) (0.5 * (1 - Math.sqrt(1 - (input * 2))));
            else {
                // Input 1 gives 0.5 × (1 + 1) = 1; inputs below 0 or above 1 put a negative number
                // under the root, which yields NaN.
                return (float) (0.5 * (Math.sqrt((input * 2) - 1) + 1));
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
