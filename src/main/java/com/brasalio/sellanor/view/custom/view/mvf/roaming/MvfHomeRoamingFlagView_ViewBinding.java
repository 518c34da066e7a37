/*
 * Binds the fields of MvfHomeRoamingFlagView to views in its layout and routes clicks on the
 * container to navigate, reporting each click to MetricsAspect first. unbind reverses this by
 * clearing the fields and the click listener, and it may run only once.
 */
package com.brasalio.sellanor.view.custom.view.mvf.roaming;

import android.view.View;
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

public class MvfHomeRoamingFlagView_ViewBinding implements Unbinder {
  private static final JoinPoint.StaticPart NAVIGATE_CLICK_PART;

  static {
    // Builds the join-point description for the listener's doClick once, when the class loads.
    // Each click reuses it and only pairs it with the listener and the clicked view.
    Factory factory = new Factory("MvfHomeRoamingFlagView_ViewBinding.java", MvfHomeRoamingFlagView_ViewBinding.class);
    NAVIGATE_CLICK_PART = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick",
            "com.brasalio.sellanor.view.custom.view.mvf.roaming.MvfHomeRoamingFlagView_ViewBinding$1",
            "android.view.View", "p0", "", "void"), 39);
  }

  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MvfHomeRoamingFlagView target;

  private View containerView;

  @UiThread
  public MvfHomeRoamingFlagView_ViewBinding(MvfHomeRoamingFlagView target) {
    // Uses the target itself as the source, so lookups search the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public MvfHomeRoamingFlagView_ViewBinding(final MvfHomeRoamingFlagView target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw if the id is absent or the view has another
    // type, and the quoted names appear in that error message.
    target.flagImageView = Utils.findRequiredViewAsType(source, R.id.home_roaming_flag_imageview, "field 'flagImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_roaming_flag_ll, "field 'containerLayout' and method 'navigate'");
    target.containerLayout = Utils.castView(view, R.id.home_roaming_flag_ll, "field 'containerLayout'", LinearLayout.class);
    containerView = view;
    // The debouncing listener ignores a click that follows another too closely, so one quick
    // double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Report the click to the metrics aspect before handling it
        JoinPoint joinPoint = Factory.makeJP(NAVIGATE_CLICK_PART, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(joinPoint);
        target.navigate();
      }
    });
    target.noticeLinearLayout = Utils.findRequiredViewAsType(source, R.id.home_roaming_flag_notice_ll, "field 'noticeLinearLayout'", LinearLayout.class);
    target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.home_roaming_flag_notice_tv, "field 'noticeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfHomeRoamingFlagView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flagImageView = null;
    target.containerLayout = null;
    target.noticeLinearLayout = null;
    target.noticeTextView = null;

    // Detaching the listener drops the view's reference to the handler, which captures the target.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
