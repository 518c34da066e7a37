/*
 * ButterKnife binder that sets MvfBillCostAdapter.ViewHolder.costClickCell to the BaseClickCell
 * with id row_bill_cost_cc in the row, and clears it on unbind.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.cost;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfBillCostAdapter$ViewHolder$$ViewBinder<T extends MvfBillCostAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, if the row has no view with this
    // id.
    view = (View) finder.findRequiredView(source, R.id.row_bill_cost_cc, "field 'costClickCell'");
    target.costClickCell = (BaseClickCell) finder.castView(view, R.id.row_bill_cost_cc, "field 'costClickCell'");
  }

  @Override public void unbind(T target) {
    target.costClickCell = null;
  }
}
