/*
 * Binds the four view fields of MvfRoamingBanner and wires two click handlers: the dismiss button
 * calls handleDismissButton, and the banner layout calls handelClickOnBanner. Each handler first
 * reports the click to MetricsAspect. unbind clears the fields and both listeners, and it throws
 * if called twice.
 */
package com.brasalio.sellanor.view.custom.view.mvf.roaming;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfRoamingBanner_ViewBinding implements Unbinder {
  private static final JoinPoint.StaticPart DISMISS_CLICK_PART;

  private static final JoinPoint.StaticPart BANNER_CLICK_PART;

  static {
    // Builds one static join-point part per listener, once when the class loads. Each part records
    // a different anonymous listener class, so the two handlers get separate descriptions.
    Factory dismissFactory = new Factory("MvfRoamingBanner_ViewBinding.java", MvfRoamingBanner_ViewBinding.class);
    DISMISS_CLICK_PART = dismissFactory.makeSJP("method-execution",
        dismissFactory.makeMethodSig("1", "doClick",
            "com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfRoamingBanner_ViewBinding$1",
            "android.view.View", "p0", "", "void"), 41);
    Factory bannerFactory = new Factory("MvfRoamingBanner_ViewBinding.java", MvfRoamingBanner_ViewBinding.class);
    BANNER_CLICK_PART = bannerFactory.makeSJP("method-execution",
        bannerFactory.makeMethodSig("1", "doClick",
            "com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfRoamingBanner_ViewBinding$2",
            "android.view.View", "p0", "", "void"), 51);
  }

  private MvfRoamingBanner target;

  private View dismissView;

  private View bannerView;

  @UiThread
  public MvfRoamingBanner_ViewBinding(MvfRoamingBanner target) {
    // The banner acts as its own source, so every lookup searches its own hierarchy.
    this(target, target);
  }

  @UiThread
  public MvfRoamingBanner_ViewBinding(final MvfRoamingBanner target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws with the quoted field and method names in
    // the message.
    view = Utils.findRequiredView(source, R.id.dismiss_button, "field 'dismissButton' and method 'handleDismissButton'");
    target.dismissButton = Utils.castView(view, R.id.dismiss_button, "field 'dismissButton'", LinearLayout.class);
    dismissView = view;
    // Debouncing ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Report the click to the metrics aspect before handling it
        JoinPoint joinPoint = Factory.makeJP(DISMISS_CLICK_PART, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(joinPoint);
        target.handleDismissButton();
      }
    });
    target.flagDrawee = Utils.findRequiredViewAsType(source, R.id.banner_roaming_flag_imageview, "field 'flagDrawee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_banner_ausland, "field 'bannerLayout' and method 'handelClickOnBanner'");
    target.bannerLayout = Utils.castView(view, R.id.home_banner_ausland, "field 'bannerLayout'", ViewGroup.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the same reporting step as the dismiss handler, but with the banner's own
        // join-point part.
        JoinPoint joinPoint = Factory.makeJP(BANNER_CLICK_PART, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(joinPoint);
        target.handelClickOnBanner();
      }
    });
    target.welcomeLineTextView = Utils.findRequiredViewAsType(source, R.id.roaming_banner_welcome_line, "field 'welcomeLineTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfRoamingBanner target = this.target;
    // target also marks whether the bindings are live: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissButton = null;
    target.flagDrawee = null;
    target.bannerLayout = null;
    target.welcomeLineTextView = null;

    // Both listeners are removed, so the views no longer hold handlers that capture the banner.
    dismissView.setOnClickListener(null);
    dismissView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
