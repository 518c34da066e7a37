/*
 * Binds the pager and tab indicator of a ConsumptionTileFragment to its fields after the
 * base-class views are bound, and clears them again on unbind.
 */
package com.brasalio.sellanor.vf.tiles.consumption_tile.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment_ViewBinding;

public class ConsumptionTileFragment_ViewBinding extends BaseTileFragment_ViewBinding {
  private ConsumptionTileFragment target;

  @UiThread
  public ConsumptionTileFragment_ViewBinding(ConsumptionTileFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.viewPagerConsumption = Utils.findRequiredViewAsType(source, R.id.view_pager_consumption, "field 'viewPagerConsumption'", ViewPager.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.spring_dots_indicator, "field 'dotsIndicator'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ConsumptionTileFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerConsumption = null;
    target.dotsIndicator = null;

    super.unbind();
  }
}
