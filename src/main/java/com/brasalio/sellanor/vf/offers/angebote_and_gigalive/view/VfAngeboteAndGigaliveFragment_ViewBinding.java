/*
 * Binds the fragment's tab layout and pager by resource ID after the base class binds its own
 * views, using Utils.findRequiredViewAsType, which fails when a required view is missing. unbind
 * clears both fields and then the base bindings.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.customview.NonSwipeableViewPager;

public class VfAngeboteAndGigaliveFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfAngeboteAndGigaliveFragment target;

  @UiThread
  public VfAngeboteAndGigaliveFragment_ViewBinding(VfAngeboteAndGigaliveFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vf_angebota_and_gigalive_tablayout, "field 'tabLayout'", VfCustomTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vf_angebote_and_gigalive_pager, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    VfAngeboteAndGigaliveFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
