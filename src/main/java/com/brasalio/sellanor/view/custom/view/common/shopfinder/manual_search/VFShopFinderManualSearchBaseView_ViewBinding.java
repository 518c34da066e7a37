/*
 * Binds the search form's edit texts and find button to the fields of a
 * VFShopFinderManualSearchBaseView and wires the button to onClickFindButton. Each click first
 * builds a join point and reports it to MetricsAspect, then calls the handler, while
 * DebouncingOnClickListener filters rapid repeat clicks. unbind undoes the binding once, and a
 * second call throws.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VFShopFinderManualSearchBaseView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private VFShopFinderManualSearchBaseView target;

  /**
   * Holds the find button so unbind can detach its click listener.
   */
  private View view2131362250;

  @UiThread
  public VFShopFinderManualSearchBaseView_ViewBinding(VFShopFinderManualSearchBaseView target) {
    // Looks up the views inside the target itself.
    this(target, target);
  }

  @UiThread
  public VFShopFinderManualSearchBaseView_ViewBinding(final VFShopFinderManualSearchBaseView target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail when an id is absent or the view has another type, so the layout
    // must contain all four views.
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.et_shopfinder_manualsearch_street, "field 'streetEditText'", EditText.class);
    target.postalcodeEditText = Utils.findRequiredViewAsType(source, R.id.et_shopfinder_manualsearch_postalcode, "field 'postalcodeEditText'", EditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.et_shopfinder_manualsearch_city, "field 'cityEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_shopfinder_manualsearch_find, "field 'findButton' and method 'onClickFindButton'");
    target.findButton = Utils.castView(view, R.id.btn_shopfinder_manualsearch_find, "field 'findButton'", Button.class);
    view2131362250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point describing doClick, reported to the metrics aspect on every click
      private final Factory factory = new Factory("VFShopFinderManualSearchBaseView_ViewBinding.java", getClass());
      private final JoinPoint.StaticPart clickStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "doClick",
          "com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView_ViewBinding$1",
          "android.view.View", "p0", "", "void"), 41);

      @Override
      public void doClick(View p0) {
        // A new join point is built on each click from the static part prepared once per listener.
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(point);
        target.onClickFindButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VFShopFinderManualSearchBaseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw before any field is touched.
    this.target = null;

    target.streetEditText = null;
    target.postalcodeEditText = null;
    target.cityEditText = null;
    target.findButton = null;

    // Detaching the listener drops its reference to the target.
    view2131362250.setOnClickListener(null);
    view2131362250 = null;
  }
}
