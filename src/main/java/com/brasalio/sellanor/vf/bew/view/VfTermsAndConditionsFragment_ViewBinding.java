/*
 * Binds the fragment's view fields to views in the inflated layout by id, throwing when a required
 * view is missing or has the wrong type. The submit button also gets a debouncing click listener
 * that reports the click to MetricsAspect before calling onSubmitButtonClicked. unbind reverses
 * all of this: it nulls the fields, detaches the listener and then unbinds the base class. Calling
 * unbind twice throws.
 */
package com.brasalio.sellanor.vf.bew.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfTermsAndConditionsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfTermsAndConditionsFragment target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view7f0a019b;

  @UiThread
  public VfTermsAndConditionsFragment_ViewBinding(VfTermsAndConditionsFragment target, View source) {
    // The base class binds its own fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_BEW_headline, "field 'title'", TextView.class);
    target.bewImage = Utils.findRequiredViewAsType(source, R.id.img_BEW_image, "field 'bewImage'", ImageView.class);
    target.bewShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.bew_shimmer_frame_layout, "field 'bewShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_BEW_subtitle, "field 'subtitle'", TextView.class);
    // One lookup serves both the submit field and the click wiring; castView then checks that the
    // view is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_BEW_submitBtn, "field 'submit' and method 'onSubmitButtonClicked'");
    target.submit = Utils.castView(view, R.id.btn_BEW_submitBtn, "field 'submit'", Button.class);
    view7f0a019b = view;
    // The debouncing listener drops rapid repeated clicks, so one tap leads to one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static JoinPoint.StaticPart clickJoinPoint;

      @Override
      public void doClick(View p0) {
        // The metrics hook runs before the fragment's handler on every click that gets through.
        MetricsAspect.aspectOf().onButtonClick(Factory.makeJP(clickJoinPoint, this, this, p0));
        target.onSubmitButtonClicked();
      }
      static {
        // The join point is registered against this anonymous listener class
        Factory factory = new Factory("VfTermsAndConditionsFragment_ViewBinding.java", MethodHandles.lookup().lookupClass());
        // The static join point is built once, when this listener class loads, and describes its
        // doClick signature.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.vf.bew.view.VfTermsAndConditionsFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 42);
      }
    });
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.vf_loading_indicator, "field 'loadingIndicator'", VfLoadingView.class);
    target.permissionsRV = Utils.findRequiredViewAsType(source, R.id.tv_bew_permission_item_desc, "field 'permissionsRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VfTermsAndConditionsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bewImage = null;
    target.bewShimmerFrameLayout = null;
    target.subtitle = null;
    target.submit = null;
    target.loadingIndicator = null;
    target.permissionsRV = null;

    // Removing the listener means the button no longer keeps a reference to this binding or the
    // fragment.
    view7f0a019b.setOnClickListener(null);
    view7f0a019b = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
