/*
 * Binds the fragment's layout views by resource id into its fields after the base class has bound
 * its own, and clears them again on unbind. Each lookup is required, so a view that is missing or
 * of the wrong type fails with an error naming the field.
 */
package com.brasalio.sellanor.vf.vov.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment_ViewBinding;

public class VfVOVTileFragment_ViewBinding extends BaseTileFragment_ViewBinding {
  private VfVOVTileFragment target;

  @UiThread
  public VfVOVTileFragment_ViewBinding(VfVOVTileFragment target, View source) {
    super(target, source);
    this.target = target;

    // The description strings serve only to name the field in the error raised when a lookup
    // fails.
    target.circleIndicatorVOV = Utils.findRequiredViewAsType(source, R.id.vf_home_vov_ci, "field 'circleIndicatorVOV'", TabLayout.class);
    target.viewPagerVOV = Utils.findRequiredViewAsType(source, R.id.vf_home_vov_vp, "field 'viewPagerVOV'", ViewPager2.class);
    target.vovContainer = Utils.findRequiredView(source, R.id.vf_home_vov_ll, "field 'vovContainer'");
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.vf_vov_shimmer_container, "field 'shimmerLayout'", ConstraintLayout.class);
    target.vovFallbackCard = Utils.findRequiredViewAsType(source, R.id.vf_vov_fallback_card, "field 'vovFallbackCard'", ConstraintLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.vov_shimmer_view, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.vfHomeVovTitle = Utils.findRequiredViewAsType(source, R.id.vf_home_vov_title, "field 'vfHomeVovTitle'", TextView.class);
}

  /**
   * A second unbind throws because the first call clears the target. The fields are nulled before
   * the base class unbinds its share.
   */
  @Override
  public void unbind() {
    VfVOVTileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleIndicatorVOV = null;
    target.viewPagerVOV = null;
    target.vovContainer = null;
    target.shimmerLayout = null;
    target.vovFallbackCard = null;
    target.shimmerView = null;
    target.vfHomeVovTitle = null;

    super.unbind();
  }
}
