/*
 * Binds the fragment's four annotated views from the inflated layout and clears them again on
 * unbind; the pager is not among them and is looked up separately.
 */
package com.brasalio.sellanor.mvf.tariff.view.booked;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;

public class MvfTariffTabbedBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfTariffTabbedBaseFragment target;

  @UiThread
  public MvfTariffTabbedBaseFragment_ViewBinding(MvfTariffTabbedBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.bookedTariffTitleTextView = Utils.findRequiredViewAsType(source, R.id.tariff_booked_title_tv, "field 'bookedTariffTitleTextView'", TextView.class);
    target.tariffPriceTextView = Utils.findRequiredViewAsType(source, R.id.tariff_booked_price_tv, "field 'tariffPriceTextView'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vf_tarrif_tl, "field 'tabLayout'", VfCustomTabLayout.class);
    target.bookedTariffPriceContainer = Utils.findRequiredViewAsType(source, R.id.booked_tariff_price_container, "field 'bookedTariffPriceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MvfTariffTabbedBaseFragment target = this.target;
    // A second unbind finds the target already null and throws; the fragment's fields are nulled
    // before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookedTariffTitleTextView = null;
    target.tariffPriceTextView = null;
    target.tabLayout = null;
    target.bookedTariffPriceContainer = null;

    super.unbind();
  }
}
