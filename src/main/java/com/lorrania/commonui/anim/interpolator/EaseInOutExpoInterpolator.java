/*
 * Computes an exponential ease-in-out from two mirrored halves joined at input 0.5, logging and
 * rethrowing failures.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInOutExpoInterpolator implements Interpolator {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInOutExpoInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInOutExpoInterpolator", "float", "arg0", "", "float"), 0); }
    static { initJoinPoints(); }
    @Override
    public float getInterpolation(float input) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(input));
        try {
            // 510 is twice 255 = 2⁸ − 1, so the first half reaches (256 − 1)/510 = 0.5 at input
            // 0.5; input 0.25 gives only 15/510 ≈ 0.029.
            if (input < 0.5f)
                return (float) ((Math.pow(2, 16 * input) - 1) / 510);
            else {
                // The second half mirrors the first through (0.5, 0.5): input 0.75 gives 1 −
                // 15/510 ≈ 0.971, and input 1 gives exactly 1.
                return (float) (1 - (Math.pow(2, 16 * (1 - input)) - 1) / 510);
            }
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
