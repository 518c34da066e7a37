/*
 * Wires the fragment's accept and reject buttons. Each gets a debouncing click listener that
 * builds an AspectJ join point for its doClick, reports it to MetricsAspect.onButtonClick, then
 * calls onAcceptButton or handleReject. unbind detaches both listeners and then lets the base
 * binding clear its own.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfIxneBexTermsInUsageFragment_ViewBinding extends VfIxneBexTermsAndConditionsBaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value there means the bindings are already gone.
   */
  private VfIxneBexTermsInUsageFragment target;

  /**
   * Held so unbind can detach the accept button's listener.
   */
  private View view7f0a05cf;

  private View view7f0a05d5;

  @UiThread
  public VfIxneBexTermsInUsageFragment_ViewBinding(VfIxneBexTermsInUsageFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the bound method in its message.
    view = Utils.findRequiredView(source, R.id.ixnebex_accept_btn, "method 'onAcceptButton'");
    view7f0a05cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point of doClick, reported to MetricsAspect on every click
      private final JoinPoint.StaticPart clickStaticPart;

      {
        // The static part is built once per listener, in its initializer; each click only creates
        // the dynamic join point.
        Factory factory = new Factory("VfIxneBexTermsInUsageFragment_ViewBinding.java", getClass());
        clickStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "doClick",
                "com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsInUsageFragment_ViewBinding$1",
                "android.view.View", "p0", "", "void"), 32);
      }

      @Override
      public void doClick(View p0) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
        // Metrics are reported before the fragment method runs, so a click is counted even if the
        // handler throws.
        MetricsAspect.aspectOf().onButtonClick(point);
        target.onAcceptButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.ixnebex_reject_btn, "method 'handleReject'");
    view7f0a05d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point of doClick, reported to MetricsAspect on every click
      private final JoinPoint.StaticPart clickStaticPart;

      {
        Factory factory = new Factory("VfIxneBexTermsInUsageFragment_ViewBinding.java", getClass());
        clickStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "doClick",
                "com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsInUsageFragment_ViewBinding$2",
                "android.view.View", "p0", "", "void"), 40);
      }

      @Override
      public void doClick(View p0) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(point);
        target.handleReject();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a05cf.setOnClickListener(null);
    view7f0a05cf = null;
    view7f0a05d5.setOnClickListener(null);
    view7f0a05d5 = null;

    // Base bindings are cleared last, after this class's own listeners.
    super.unbind();
  }
}
