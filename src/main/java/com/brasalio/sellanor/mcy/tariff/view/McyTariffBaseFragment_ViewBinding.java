/*
 * Binds the fragment's views from an inflated layout and releases them again. The constructor
 * first lets the base binding handle the inherited views, then looks up each required view by id,
 * checked against its declared type, and stores it in the fragment's fields. A missing or
 * mismatched view makes the lookup throw. unbind clears the same fields and forgets the target, so
 * a second call fails with IllegalStateException, and then delegates to the base binding.
 */
package com.brasalio.sellanor.mcy.tariff.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;

public class McyTariffBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Set from construction until unbind, where null marks the bindings as cleared.
   */
  private McyTariffBaseFragment target;

  @UiThread
  public McyTariffBaseFragment_ViewBinding(McyTariffBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.bookableTariffTabLayout = Utils.findRequiredViewAsType(source, R.id.bookable_tariff_tl, "field 'bookableTariffTabLayout'", VfCustomTabLayout.class);
    target.bookableTariffViewPager = Utils.findRequiredViewAsType(source, R.id.bookable_tariff_vp, "field 'bookableTariffViewPager'", ViewPager.class);
    target.bookedTariffListView = Utils.findRequiredViewAsType(source, R.id.booked_tariff_listview, "field 'bookedTariffListView'", ListView.class);
    target.bookedTariffLayout = Utils.findRequiredViewAsType(source, R.id.booked_tariff_layout, "field 'bookedTariffLayout'", LinearLayout.class);
    target.tariffTitleTextView = Utils.findRequiredViewAsType(source, R.id.tariff_title_tv, "field 'tariffTitleTextView'", TextView.class);
    target.costHintTextView = Utils.findRequiredViewAsType(source, R.id.tariff_cost_period_hint_tv, "field 'costHintTextView'", TextView.class);
    target.tariffFormattedPrice = Utils.findRequiredViewAsType(source, R.id.tariff_formatted_price_tv, "field 'tariffFormattedPrice'", TextView.class);
    target.noticedTariffTextView = Utils.findRequiredViewAsType(source, R.id.noticed_tariff_tv, "field 'noticedTariffTextView'", TextView.class);
    target.tariffDetailsClickCell = Utils.findRequiredViewAsType(source, R.id.tariff_details_cc, "field 'tariffDetailsClickCell'", BaseClickCell.class);
    target.bookableExtrasLabel = Utils.findRequiredViewAsType(source, R.id.bookable_extras_label, "field 'bookableExtrasLabel'", TextView.class);
    // The separator is bound as a plain View, so its type is not checked.
    target.seperator = Utils.findRequiredView(source, R.id.separator, "field 'seperator'");
  }

  @Override
  public void unbind() {
    McyTariffBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookableTariffTabLayout = null;
    target.bookableTariffViewPager = null;
    target.bookedTariffListView = null;
    target.bookedTariffLayout = null;
    target.tariffTitleTextView = null;
    target.costHintTextView = null;
    target.tariffFormattedPrice = null;
    target.noticedTariffTextView = null;
    target.tariffDetailsClickCell = null;
    target.bookableExtrasLabel = null;
    target.seperator = null;

    // The base unbind runs only after this class has cleared its own fields.
    super.unbind();
  }
}
