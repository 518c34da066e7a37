/*
 * Computes an ease-in curve as 1 − √(1 − input), and reports any failure to ExceptionHandler
 * before rethrowing it.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInCircInterpolator implements Interpolator {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInCircInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInCircInterpolator", "float", "arg0", "", "float"), 0); }
    static { initJoinPoints(); }
    @Override
    public float getInterpolation(float input) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(input));
        try {
            // Input 0 gives 0, input 0.75 gives 1 − √0.25 = 0.5, and input 1 gives 1; input above
            // 1 takes the root of a negative number, which Math.sqrt returns as NaN rather than
            // throwing.
            return (float) (1.0 - Math.sqrt(1.0f - (input)));
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
