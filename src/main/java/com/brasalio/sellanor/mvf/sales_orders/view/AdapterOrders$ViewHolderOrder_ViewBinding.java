/*
 * Butterknife binding for an order row: the constructor finds the required click cell in the row
 * view and stores it in the holder, and unbind clears that field again.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class AdapterOrders$ViewHolderOrder_ViewBinding implements Unbinder {
  private AdapterOrders.ViewHolderOrder target;

  @UiThread
  public AdapterOrders$ViewHolderOrder_ViewBinding(AdapterOrders.ViewHolderOrder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this view or the view is not a BaseClickCell.
    target.orderClickCell = Utils.findRequiredViewAsType(source, R.id.mvf_sales_order_item_clickcell, "field 'orderClickCell'", BaseClickCell.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOrders.ViewHolderOrder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderClickCell = null;
  }
}
