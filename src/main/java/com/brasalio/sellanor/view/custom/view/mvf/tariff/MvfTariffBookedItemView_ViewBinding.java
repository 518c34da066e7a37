/*
 * Binds MvfTariffBookedItemView's click cell field to the view with id tariff_booked_cc and clears
 * it again on unbind.
 */
package com.brasalio.sellanor.view.custom.view.mvf.tariff;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfTariffBookedItemView_ViewBinding implements Unbinder {
  private MvfTariffBookedItemView target;

  @UiThread
  public MvfTariffBookedItemView_ViewBinding(MvfTariffBookedItemView target) {
    // The target itself serves as the root searched for the view.
    this(target, target);
  }

  @UiThread
  public MvfTariffBookedItemView_ViewBinding(MvfTariffBookedItemView target, View source) {
    this.target = target;

    // Throws if no view with that id exists or it is not a BaseClickCell; the quoted text names
    // the field in the error.
    target.tariffBookedClickCell = Utils.findRequiredViewAsType(source, R.id.tariff_booked_cc, "field 'tariffBookedClickCell'", BaseClickCell.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfTariffBookedItemView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tariffBookedClickCell = null;
  }
}
