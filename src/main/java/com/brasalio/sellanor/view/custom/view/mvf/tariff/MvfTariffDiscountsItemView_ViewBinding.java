/*
 * Binds MvfTariffDiscountsItemView's click cell field to the view with id tariff_discounts_cc and
 * clears it on unbind.
 */
package com.brasalio.sellanor.view.custom.view.mvf.tariff;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfTariffDiscountsItemView_ViewBinding implements Unbinder {
  private MvfTariffDiscountsItemView target;

  @UiThread
  public MvfTariffDiscountsItemView_ViewBinding(MvfTariffDiscountsItemView target) {
    // Uses the target itself as the root searched.
    this(target, target);
  }

  @UiThread
  public MvfTariffDiscountsItemView_ViewBinding(MvfTariffDiscountsItemView target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a BaseClickCell, naming the field in the
    // message.
    target.tariffDiscountClickCell = Utils.findRequiredViewAsType(source, R.id.tariff_discounts_cc, "field 'tariffDiscountClickCell'", BaseClickCell.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfTariffDiscountsItemView target = this.target;
    // Unbinding twice throws; the field is nulled so the item view drops its reference to the
    // cell.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tariffDiscountClickCell = null;
  }
}
