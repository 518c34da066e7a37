/*
 * Binds and releases the clickCell field of MvfTariffYoloItemView. The constructor finds the view
 * by id under the source view and assigns it to the target, and unbind clears both that field and
 * the stored target.
 */
package com.brasalio.sellanor.view.custom.view.mvf.yolo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfTariffYoloItemView_ViewBinding implements Unbinder {
  private MvfTariffYoloItemView target;

  @UiThread
  public MvfTariffYoloItemView_ViewBinding(MvfTariffYoloItemView target) {
    this(target, target);
  }

  @UiThread
  public MvfTariffYoloItemView_ViewBinding(MvfTariffYoloItemView target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a
    // BaseClickCell.
    target.clickCell = Utils.findRequiredViewAsType(source, R.id.yolo_booked_package_cc, "field 'clickCell'", BaseClickCell.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfTariffYoloItemView target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickCell = null;
  }
}
