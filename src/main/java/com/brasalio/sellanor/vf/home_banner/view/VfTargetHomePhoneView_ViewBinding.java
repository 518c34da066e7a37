/*
 * Binds a VfTargetHomePhoneView to its layout. The constructor finds the dismiss button, the
 * banner image and the container by id and stores them in the target's fields. It gives the two
 * images debounced click listeners that forward to the target's onDismissClicked and
 * onBannerClicked. Each click reports through MetricsAspect before the handler runs, and any
 * throwable in a click or in unbind is logged through ExceptionHandler and then rethrown. unbind
 * undoes the constructor's work and may succeed only once per binding.
 */
package com.brasalio.sellanor.vf.home_banner.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfTargetHomePhoneView_ViewBinding implements Unbinder {
    /**
     * Signature of unbind, built once when the class loads and reused by every unbind call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private VfTargetHomePhoneView target;
    /**
     * These views are kept so that unbind can detach their click listeners after the target's
     * fields are cleared.
     */
    private View dismissButtonView;
    private View bannerView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfTargetHomePhoneView_ViewBinding.java", VfTargetHomePhoneView_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomePhoneView_ViewBinding", "", "", "", "void"), 56);
    }

    @UiThread
    public VfTargetHomePhoneView_ViewBinding(VfTargetHomePhoneView target) {
        // The target is also the root searched for ids, so all three views must be inside its own
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public VfTargetHomePhoneView_ViewBinding(final VfTargetHomePhoneView target, View view) {
        this.target = target;
        // findRequiredView fails instead of returning null when the id is missing; the description
        // string names the field and the method for that error.
        View view2 = Utils.findRequiredView(view, R.id.dismiss_button, "field 'dismissButton' and method 'onDismissClicked'");
        target.dismissButton = Utils.castView(view2, R.id.dismiss_button, "field 'dismissButton'", ImageView.class);
        this.dismissButtonView = view2;
        // Butter Knife's debouncing listener ignores a tap that arrives while an earlier one is
        // still pending, so a double tap does not dismiss twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                Factory factory = new Factory("VfTargetHomePhoneView_ViewBinding.java", VfTargetHomePhoneView_ViewBinding.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomePhoneView_ViewBinding$1", "android.view.View", "p0", "", "void"), 38);
            }

            @Override
            public void doClick(View p0) {
                // The join point is created before the try so that the catch can log with the same
                // listener and clicked view.
                JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
                try {
                    // The click is counted before the handler runs, so it is recorded even if
                    // onDismissClicked throws.
                    MetricsAspect.aspectOf().onButtonClick(makeJP);
                    target.onDismissClicked();
                } catch (Throwable th) {
                    ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                    // Logging does not swallow the failure; it still reaches the click dispatcher.
                    throw th;
                }
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.banner_imageview, "field 'bannerImageView' and method 'onBannerClicked'");
        target.bannerImageView = Utils.castView(view3, R.id.banner_imageview, "field 'bannerImageView'", ImageView.class);
        this.bannerView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                Factory factory = new Factory("VfTargetHomePhoneView_ViewBinding.java", VfTargetHomePhoneView_ViewBinding.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.vf.home_banner.view.VfTargetHomePhoneView_ViewBinding$2", "android.view.View", "p0", "", "void"), 47);
            }

            @Override
            public void doClick(View p0) {
                JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
                try {
                    MetricsAspect.aspectOf().onButtonClick(makeJP);
                    target.onBannerClicked();
                } catch (Throwable th) {
                    ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                    throw th;
                }
            }
        });
        // The container gets no listener, so unbind only needs to null this field.
        target.container = Utils.findRequiredView(view, R.id.target_banner_container, "field 'container'");
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            VfTargetHomePhoneView target = this.target;
            // A second unbind finds target already null and throws, so callers must unbind exactly
            // once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target.dismissButton = null;
            target.bannerImageView = null;
            target.container = null;
            // Removing the listeners drops the anonymous classes' captured reference to the
            // target.
            this.dismissButtonView.setOnClickListener(null);
            this.dismissButtonView = null;
            this.bannerView.setOnClickListener(null);
            this.bannerView = null;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
