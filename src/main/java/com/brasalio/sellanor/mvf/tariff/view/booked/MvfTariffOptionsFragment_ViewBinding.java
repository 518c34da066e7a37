/*
 * Connects each annotated field of the options fragment to its view in the inflated layout. On
 * unbind it clears all of them and then releases the base screen bindings.
 */
package com.brasalio.sellanor.mvf.tariff.view.booked;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfTariffOptionsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfTariffOptionsFragment target;

  @UiThread
  public MvfTariffOptionsFragment_ViewBinding(MvfTariffOptionsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required. A missing id or a view of another type makes Butter Knife throw
    // here, so the layout must define all eight ids.
    target.tariffDetailsClickCell = Utils.findRequiredViewAsType(source, R.id.tariff_booked_details_cc, "field 'tariffDetailsClickCell'", BaseClickCell.class);
    // The containers are bound as plain View because the fragment only changes their visibility.
    target.tariffDiscountsContainer = Utils.findRequiredView(source, R.id.tariff_booked_discounts_ll, "field 'tariffDiscountsContainer'");
    target.discountsLinearLayout = Utils.findRequiredViewAsType(source, R.id.tariff_booked_discounts_lv, "field 'discountsLinearLayout'", LinearLayout.class);
    target.tariffOptionsContainer = Utils.findRequiredView(source, R.id.tariff_booked_options_ll, "field 'tariffOptionsContainer'");
    target.tariffOptionsLinearLayout = Utils.findRequiredViewAsType(source, R.id.tariff_booked_options_lv, "field 'tariffOptionsLinearLayout'", LinearLayout.class);
    target.yoloTariffsContainer = Utils.findRequiredView(source, R.id.tariff_booked_yolo_ll, "field 'yoloTariffsContainer'");
    target.yoloTariffLinearLayout = Utils.findRequiredViewAsType(source, R.id.tariff_booked_yolo_lv, "field 'yoloTariffLinearLayout'", LinearLayout.class);
    target.BlockingNumbersBtn = Utils.findRequiredViewAsType(source, R.id.tariff_booked_details_blocking_numbers_btn, "field 'BlockingNumbersBtn'", BaseClickCell.class);
  }

  @Override
  public void unbind() {
    MvfTariffOptionsFragment target = this.target;
    // Calling unbind twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled so that the fragment holds no views after unbinding.
    target.tariffDetailsClickCell = null;
    target.tariffDiscountsContainer = null;
    target.discountsLinearLayout = null;
    target.tariffOptionsContainer = null;
    target.tariffOptionsLinearLayout = null;
    target.yoloTariffsContainer = null;
    target.yoloTariffLinearLayout = null;
    target.BlockingNumbersBtn = null;

    super.unbind();
  }
}
