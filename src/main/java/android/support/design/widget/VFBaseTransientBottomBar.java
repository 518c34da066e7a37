/*
 * Slides a transient bottom bar up into place when it is shown, and dismisses it with no exit
 * animation when it is hidden. The inner listener calls onViewShown once the slide-in ends. Each
 * method first builds a join point. If any Throwable escapes, the method passes that join point
 * and the error to ExceptionHandler, then rethrows.
 */
package android.support.design.widget;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorrania.commonui.R;
import com.lorrania.commonui.anim.interpolator.EaseOutExpoInterpolator;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VFBaseTransientBottomBar extends BaseTransientBottomBar {
    /**
     * Join point descriptors for the two outer methods. They are set once by ajc$preClinit during
     * class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /* Notifies the bar once the slide-in animation has finished. */
    private class ShowAnimationListener extends ViewPropertyAnimatorListenerAdapter {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static {
            ajc$preClinit();
        }

        /**
         * Fills the listener's own descriptors. The static block above runs this before either
         * callback can read them.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("<Unknown>", ShowAnimationListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "android.support.design.widget.VFBaseTransientBottomBar$1", "android.view.View", "arg0", "", "void"), 0);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "android.support.design.widget.VFBaseTransientBottomBar$1", "android.view.View", "arg0", "", "void"), 0);
        }
        @Override
        public void onAnimationStart(View view) {
            // Only the join point is built here; the start of the slide-in triggers nothing else.
            Factory.makeJP(ajc$tjp_0, this, this, view);
        }

        @Override
        public void onAnimationEnd(View view) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, view);
            try {
                // Tells the base bar the view is fully in place, which is only true after the
                // translation has reached zero.
                VFBaseTransientBottomBar.this.onViewShown();
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }
    }

    static {
        // Must run before animateIn or animateOut, because both read these descriptors.
        ajc$preClinit();
    }

    protected VFBaseTransientBottomBar(@NonNull ViewGroup parent, @NonNull View content, @NonNull ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", VFBaseTransientBottomBar.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "a", "android.support.design.widget.VFBaseTransientBottomBar", "", "", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "b", "android.support.design.widget.VFBaseTransientBottomBar", "", "", "", "void"), 0);
    }

    void animateIn() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            // Shifts the view down by its own height, so a 120 px bar starts 120 px below its
            // resting place. A height of 0 gives no movement.
            ViewCompat.setTranslationY(view, view.getHeight());
            ViewCompat.animate(view).translationY(0.0f).setInterpolator(new EaseOutExpoInterpolator()).setDuration(getContext().getResources().getInteger(R.integer.commonui_toastAnimationDuration)).setListener(new ShowAnimationListener()).start();
        } catch (Throwable th) {
            // Logs against this method's join point, then rethrows so the caller still receives
            // the original error.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    public void animateOut() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // No exit animation runs here; the manager is asked to dismiss immediately, passing 1.
            managerCallback.dismiss(1);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
