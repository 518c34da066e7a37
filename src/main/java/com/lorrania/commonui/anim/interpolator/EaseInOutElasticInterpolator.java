/*
 * Computes an elastic ease-in-out in three bands: a growing oscillation below 0.45, one steep sine
 * swing from 0.45 to 0.55, and a shrinking oscillation that settles on 1.
 */
package com.lorrania.commonui.anim.interpolator;

import android.view.animation.Interpolator;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EaseInOutElasticInterpolator implements Interpolator
{
	private static JoinPoint.StaticPart joinPointStaticPart;
	private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", EaseInOutElasticInterpolator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterpolation", "com.lorrania.commonui.anim.interpolator.EaseInOutElasticInterpolator", "float", "arg0", "", "float"), 0); }
	static { initJoinPoints(); }
	@Override
	public float getInterpolation(float x) {
		JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.floatObject(x));
		try {
			// Just below 0.45 this band gives about 8 × 0.041 × sin(4.05π) ≈ 0.051.
			if (x < 0.45) {
				return (float) ((8 * (x * x) * (x * x)) * Math.sin((x) * Math.PI * 9));
			} else if (x < 0.55) {
				// This band gives about 0.059 at 0.45, exactly 0.5 at 0.5 because sin(2π) = 0, and
				// about 0.941 just below 0.55; the last band then starts near 0.949.
				return (float) (0.5 + 0.75 * Math.sin((x) * Math.PI * 4));
			} else {
				// The amplitude uses (x - 1), the sine term the original input
				float shifted = x - 1;
				float shiftedSquare = shifted * shifted;
				// At x = 1 the amplitude (x − 1)⁴ is 0, so the result is exactly 1 whatever the
				// sine gives.
				return (float) (1 - (8 * shiftedSquare * shiftedSquare * Math.sin((x) * Math.PI * 9)));
			}
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
			throw e;
		}
	}
}
