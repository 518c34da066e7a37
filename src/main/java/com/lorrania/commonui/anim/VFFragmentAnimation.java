/*
 * Builds the view animation for a fragment transition as a horizontal slide whose direction
 * depends on whether the transition opens or closes and whether this fragment enters or leaves.
 * Open transitions move both fragments toward the left and close transitions move them toward the
 * right, so the two travel together. Any failure is reported to ExceptionHandler with the call's
 * arguments and then rethrown.
 */
package com.lorrania.commonui.anim;

import android.app.FragmentTransaction;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VFFragmentAnimation {
    /**
     * Duration in milliseconds for every slide built here.
     */
    private static final int ANIMATION_DURATION = 500;

    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", VFFragmentAnimation.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "onCreateAnimation", "com.lorrania.commonui.anim.VFFragmentAnimation", "int:boolean:int", "arg0:arg1:arg2", "", "android.view.animation.Animation"), 0); }
    static { initJoinPoints(); }
    public static Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The join point is built before the try so the catch block can give ExceptionHandler the
        // exact argument values that led to the failure.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, null, null, new Object[]{Conversions.intObject(transit), Conversions.booleanObject(enter), Conversions.intObject(nextAnim)});
        try {
            Animation a = null;
            // Offsets are RELATIVE_TO_PARENT fractions of the parent's width: on a 1080-px-wide
            // parent, entering on open starts at fromX 1 × 1080 = 1080 and ends at 0, while Y
            // stays 0 throughout.
            if ((transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN)) {
                if (enter)
                {
                    // Slide in from the right
                    a = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 1f,
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, 0f);
                } else
                {
                    // Slide out to the left
                    a = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, -1f,
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, 0f);
                }
            } else if ((transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)) {
                if (enter)
                {
                    // Slide in from the left
                    a = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, -1f,
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, 0f);
                } else
                {
                    // Slide out to the right
                    a = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, 1f,
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, 0f);
                }
            }
            // Any other transit value leaves a as null, which is returned with no duration or
            // curve set.
            if ((a != null)) {
                a.setInterpolator(Interpolators.IN_OUT_QUART);
                a.setDuration(ANIMATION_DURATION);
            }
            return a;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            // Rethrowing a Throwable compiles without a throws clause because the try body can
            // only throw unchecked exceptions.
            throw e;
        }
    }
}
