/*
 * Binds the four row views of a bill shock graph row to its ViewHolder by id. Unbind clears them
 * and rejects a second call. Implementing Unbinder directly means there is no parent binding to
 * call on unbind.
 */
package com.brasalio.sellanor.mvf.bill.view.shock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfBillShockBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MvfBillShockBaseAdapter.ViewHolder target;

  @UiThread
  public MvfBillShockBaseAdapter$ViewHolder_ViewBinding(MvfBillShockBaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.row_bill_shock_graph_title_tv, "field 'titleTextView'", TextView.class);
    // Both bars are bound as plain View because the adapter only changes their visibility and
    // layout params.
    target.negativeView = Utils.findRequiredView(source, R.id.row_bill_shock_graph_negative_v, "field 'negativeView'");
    target.positiveView = Utils.findRequiredView(source, R.id.row_bill_shock_graph_positive_v, "field 'positiveView'");
    target.differenceTextView = Utils.findRequiredViewAsType(source, R.id.row_bill_shock_graph_difference_tv, "field 'differenceTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MvfBillShockBaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.negativeView = null;
    target.positiveView = null;
    target.differenceTextView = null;
  }
}
