/*
 * Offers one entry point for pausing and resuming an Animator across platform versions. On API 19
 * and above, each call goes straight to the platform's pause listener, pause and resume methods.
 * Below API 19, addPauseListener does nothing, and pause or resume only walk the animator's
 * ordinary listeners. They call onAnimationPause or onAnimationResume on the listeners that
 * implement AnimatorPauseListenerCompat; the animation itself is not halted by this code. Every
 * method logs any Throwable through ExceptionHandler with its join point and rethrows it.
 */
package android.support.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.support.annotation.NonNull;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AnimatorUtils {
    /**
     * Descriptors for addPauseListener, pause and resume, built once when the class initializes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AnimatorUtils.java", AnimatorUtils.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "addPauseListener", "android.support.transition.AnimatorUtils", "android.animation.Animator:android.animation.AnimatorListenerAdapter", "animator:listener", "", "void"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "pause", "android.support.transition.AnimatorUtils", "android.animation.Animator", "animator", "", "void"), 37);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "resume", "android.support.transition.AnimatorUtils", "android.animation.Animator", "animator", "", "void"), 53);
    }

    static void addPauseListener(@NonNull Animator animator, @NonNull AnimatorListenerAdapter animatorListenerAdapter) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null, animator, animatorListenerAdapter);
        try {
            // Below API 19 nothing is registered here; the older pause and resume paths only reach
            // listeners already in the animator's ordinary listener list.
            if (Build.VERSION.SDK_INT >= 19) {
                animator.addPauseListener(animatorListenerAdapter);
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    static void pause(@NonNull Animator animator) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null, animator);
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                // The early return keeps the compat loop from running on top of the platform's own
                // pause notification.
                animator.pause();
                return;
            }
            // getListeners returns null when no listener has ever been added, hence the check. An
            // empty list, or one with no compat listeners, makes the call a no-op.
            ArrayList<Animator.AnimatorListener> listeners = animator.getListeners();
            if (listeners != null) {
                // The size is read once before the loop. For example, with three listeners where
                // one implements the compat interface, exactly one onAnimationPause call is made.
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    Animator.AnimatorListener animatorListener = listeners.get(i);
                    if (animatorListener instanceof AnimatorPauseListenerCompat) {
                        ((AnimatorPauseListenerCompat) animatorListener).onAnimationPause(animator);
                    }
                }
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    static void resume(@NonNull Animator animator) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, null, null, animator);
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                // Same split as pause: API 19 and above resumes the animator natively, while older
                // versions only notify compat listeners.
                animator.resume();
                return;
            }
            ArrayList<Animator.AnimatorListener> listeners = animator.getListeners();
            if (listeners != null) {
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    Animator.AnimatorListener animatorListener = listeners.get(i);
                    if (animatorListener instanceof AnimatorPauseListenerCompat) {
                        ((AnimatorPauseListenerCompat) animatorListener).onAnimationResume(animator);
                    }
                }
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Holds static helpers only and cannot be instantiated.
     */
    private AnimatorUtils() {
    }

    /**
     * Callbacks that pause and resume deliver by hand below API 19, where the platform has no
     * pause listener type.
     */
    interface AnimatorPauseListenerCompat {
        void onAnimationPause(Animator animator);

        void onAnimationResume(Animator animator);
    }
}
