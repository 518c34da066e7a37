/*
 * Connects VfTutorialBaseDialog to its inflated layout: the constructor fills the pager and
 * indicator fields and makes the close button call onClickCloseButton, and unbind reverses each of
 * these steps.
 */
package com.brasalio.sellanor.vf.tutorial.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.view_pager.BounceListenerViewPager;

import me.relex.circleindicator.CircleIndicator;

public class VfTutorialBaseDialog_ViewBinding implements Unbinder {
  private VfTutorialBaseDialog target;

  /**
   * Close button kept so unbind can remove its listener.
   */
  private View view2131363185;

  @UiThread
  public VfTutorialBaseDialog_ViewBinding(VfTutorialBaseDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws here if the id is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mvf_dialog_tutorial_viewpager, "field 'viewPager'", BounceListenerViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.mvf_dialog_tutorial_circle_indicator, "field 'circlePageIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.mvf_dialog_tutorial_close_button, "method 'onClickCloseButton'");
    view2131363185 = view;
    // The debouncing listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VfTutorialBaseDialog target = this.target;
    // The target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circlePageIndicator = null;

    view2131363185.setOnClickListener(null);
    view2131363185 = null;
  }
}
