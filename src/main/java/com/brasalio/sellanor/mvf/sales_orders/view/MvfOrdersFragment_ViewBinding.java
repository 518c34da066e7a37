/*
 * Binds the single RecyclerView of an MvfOrdersFragment on top of the base bindings and clears it
 * again. The base fields are bound first and released last, and the target reference guards
 * against a second unbind.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class MvfOrdersFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfOrdersFragment target;

  @UiThread
  public MvfOrdersFragment_ViewBinding(MvfOrdersFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if recyclerViewOrders is absent from the layout or is not a
    // RecyclerView.
    target.recyclerViewOrders = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrders, "field 'recyclerViewOrders'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MvfOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOrders = null;

    super.unbind();
  }
}
