/*
 * Butterknife binding that adds a click handler on the fragment's action button to the base screen
 * bindings. Each click is first reported to MetricsAspect as a join point and then forwarded to
 * backToSearch. unbind removes the listener, drops both references and then lets the base binding
 * clean up.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfNoOrdersSearchResultsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfNoOrdersSearchResultsFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view7f0a0614;

  @UiThread
  public MvfNoOrdersSearchResultsFragment_ViewBinding(
      final MvfNoOrdersSearchResultsFragment target, View source) {
    // Base bindings are made first, then this class adds its own click binding.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_orders_action_btn, "method 'backToSearch'");
    view7f0a0614 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap does not run backToSearch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point describing doClick, reported to the metrics aspect on each click
      private final JoinPoint.StaticPart doClickStaticPart = createDoClickStaticPart();

      // Built once per listener and then reused, so each click only has to create the dynamic join
      // point.
      private JoinPoint.StaticPart createDoClickStaticPart() {
        Factory factory = new Factory("MvfNoOrdersSearchResultsFragment_ViewBinding.java", getClass());
        return factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "doClick",
                "com.brasalio.sellanor.mvf.sales_orders.view.MvfNoOrdersSearchResultsFragment_ViewBinding$1",
                "android.view.View", "p0", "", "void"), 31);
      }

      @Override
      public void doClick(View p0) {
        // The join point carries the listener as both this and target, with the clicked view as
        // its argument.
        JoinPoint point = Factory.makeJP(doClickStaticPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(point);
        target.backToSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0614.setOnClickListener(null);
    view7f0a0614 = null;

    // Base bindings are released after this class's own, the reverse of the order used in the
    // constructor.
    super.unbind();
  }
}
