/*
 * Binds the history button in a speed test screen's view hierarchy to the fragment's showHistory
 * method. Each click first builds a join point from a static descriptor and reports it to the
 * metrics aspect, then calls showHistory with the clicked view. unbind must be called once, after
 * construction: it drops the target, detaches the click listener and then lets the base binding
 * release its own views.
 */
package com.brasalio.sellanor.vf.speedtest.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfSpeedTestBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  // Join point describing the history button's click handler, reported to the metrics library.
  private static final JoinPoint.StaticPart HISTORY_CLICK_JOIN_POINT;

  static {
    Factory factory = new Factory("VfSpeedTestBaseFragment_ViewBinding.java",
        VfSpeedTestBaseFragment_ViewBinding.class);
    // The descriptor names the anonymous listener's doClick method, so metrics report the click as
    // the execution of that method.
    HISTORY_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick",
            "com.brasalio.sellanor.vf.speedtest.view.VfSpeedTestBaseFragment_ViewBinding$1",
            "android.view.View", "p0", "", "void"), 30);
  }

  private VfSpeedTestBaseFragment target;

  private View view7f0a03cf;

  @UiThread
  public VfSpeedTestBaseFragment_ViewBinding(final VfSpeedTestBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no history view; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.history, "method 'showHistory'");
    view7f0a03cf = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        JoinPoint joinPoint = Factory.makeJP(HISTORY_CLICK_JOIN_POINT, this, this, clicked);
        MetricsAspect.aspectOf().onButtonClick(joinPoint);
        target.showHistory(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, before any view reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener holds the final target parameter, so removing it keeps the view from
    // holding on to the fragment.
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;

    super.unbind();
  }
}
