/*
 * Builds the property-animator form of the same fragment slides, moving the target's translationX
 * by the full screen width in pixels rather than by a fraction of the parent. The screen width
 * comes from the activity's default display, and the curve is the shared IN_OUT_QUART. The
 * duration is read from a resource integer, so the activity must be usable when this runs.
 * Failures are logged through ExceptionHandler with the arguments and rethrown.
 */
package com.lorrania.commonui.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.graphics.Point;
import android.view.Display;

import com.lorrania.commonui.R;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VFFragmentAnimator {
    /**
     * ObjectAnimator resolves this property name on the target, so the target needs a
     * setTranslationX(float) setter, as a View has.
     */
    private static final String TRANSLATION_X = "translationX";

    private static JoinPoint.StaticPart joinPointStaticPart;
    private static void initJoinPoints() { Factory factory = new Factory("<Unknown>", VFFragmentAnimator.class); joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "onCreateAnimator", "com.lorrania.commonui.anim.VFFragmentAnimator", "int:boolean:android.app.Activity:java.lang.Object", "arg0:arg1:arg2:arg3", "", "android.animation.Animator"), 0); }
    static { initJoinPoints(); }
    public static Animator onCreateAnimator(int transit, boolean enter, Activity activity, Object target) {
        JoinPoint.StaticPart selectedPart = null;
        Object[] arguments = null;
        Animator animator = null;
        selectedPart = joinPointStaticPart;
        arguments = new Object[]{Conversions.intObject(transit), Conversions.booleanObject(enter), activity, target};
        JoinPoint joinPoint = Factory.makeJP(selectedPart, null, null, arguments);
        try {
            // The display is measured before the transit is checked, so even an unmatched transit
            // needs a non-null activity; a null one throws here and goes through the logging
            // catch.
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            defaultDisplay.getSize(size);
            int screenWidth = size.x;
            // With a 1080-px screen, open-enter runs from 1080 to 0 and open-exit from 0 to -1080;
            // the close branch mirrors these as -1080 to 0 and 0 to 1080.
            float[] valuesOpen = {screenWidth, 0};
            float[] valuesClose = {0, -screenWidth};
            if ((transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN)) {
                if (enter) {
                    animator = ObjectAnimator.ofFloat(target, TRANSLATION_X, valuesOpen);
                } else {
                    animator = ObjectAnimator.ofFloat(target, TRANSLATION_X, valuesClose);
                }

            } else if ((transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)) {
                if (enter) {
                    animator = ObjectAnimator.ofFloat(target, TRANSLATION_X, new float[]{-screenWidth, 0});
                } else {
                    animator = ObjectAnimator.ofFloat(target, TRANSLATION_X, new float[]{0, screenWidth});
                }
            }
            // Unmatched transit values give null, returned with no duration or curve.
            if ((animator != null)) {
                animator.setInterpolator(Interpolators.IN_OUT_QUART);
                animator.setDuration(activity.getResources().getInteger(R.integer.commonui_fragmentAnimationDuration));
            }
            return animator;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
