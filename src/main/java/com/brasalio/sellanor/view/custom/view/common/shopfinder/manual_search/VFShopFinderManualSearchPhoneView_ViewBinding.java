/*
 * Extends the base binding with the cancel button. The superclass binds the shared fields and the
 * find button, and this class then wires the cancel button to onClickCancelButton through the same
 * metrics-reporting click pattern. unbind clears its own state first and then delegates to the
 * superclass.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VFShopFinderManualSearchPhoneView_ViewBinding extends VFShopFinderManualSearchBaseView_ViewBinding {
  /**
   * Kept apart from the superclass's target so each level can detect its own repeated unbind.
   */
  private VFShopFinderManualSearchPhoneView target;

  private View view2131362249;

  @UiThread
  public VFShopFinderManualSearchPhoneView_ViewBinding(VFShopFinderManualSearchPhoneView target) {
    this(target, target);
  }

  @UiThread
  public VFShopFinderManualSearchPhoneView_ViewBinding(final VFShopFinderManualSearchPhoneView target,
      View source) {
    // The base fields and find button are bound first, so they exist before the cancel listener is
    // attached.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_shopfinder_manualsearch_cancel, "method 'onClickCancelButton'");
    view2131362249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point describing doClick, reported to the metrics aspect on every click
      private final Factory factory = new Factory("VFShopFinderManualSearchPhoneView_ViewBinding.java", getClass());
      private final JoinPoint.StaticPart clickStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick",
          "com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchPhoneView_ViewBinding$1",
          "android.view.View", "p0", "", "void"), 35);

      @Override
      public void doClick(View p0) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(point);
        target.onClickCancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before super.unbind could run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362249.setOnClickListener(null);
    view2131362249 = null;

    // Delegating last lets the superclass null the shared fields and detach the find button.
    super.unbind();
  }
}
