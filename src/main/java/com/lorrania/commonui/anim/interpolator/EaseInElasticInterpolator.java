/*
 * Computes an ease-in that oscillates with growing amplitude before landing on 1, as x⁴ ·
 * sin(4.5πx), with failures logged and rethrown.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInElasticInterpolator implements Interpolator
{
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInElasticInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInElasticInterpolator", "float", "arg0", "", "float"), 0); }
    static { initJoinPoints(); }
    @Override
    public float getInterpolation(float x) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(x));
        try {
            // At x = 1 the sine term is sin(4.5π) = 1, so the result is exactly 1; at x = 0.5 it
            // is 0.0625 × sin(2.25π) ≈ 0.044. Between 0 and 1 the sine changes sign several times,
            // so some outputs are negative.
            return (float) ((x*x)*(x*x) * Math.sin(x*Math.PI*4.5f));
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
