/*
 * Binds the bill shock fragment's list, sum, date, reasons web view and reasons title by id, after
 * the base binding. On unbind it nulls these fields and then defers to the base class. A repeated
 * unbind throws because the target reference is cleared on the first call.
 */
package com.brasalio.sellanor.mvf.bill.view.shock;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public class MvfBillShockBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfBillShockBaseFragment target;

  @UiThread
  public MvfBillShockBaseFragment_ViewBinding(MvfBillShockBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.graphListView = Utils.findRequiredViewAsType(source, R.id.billshock_graph_lv, "field 'graphListView'", ListView.class);
    target.sumTextView = Utils.findRequiredViewAsType(source, R.id.bill_shock_change_sum_value_tv, "field 'sumTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.bill_shock_date_tv, "field 'dateTextView'", TextView.class);
    // The web view must exist in the layout, since a missing required view throws during binding.
    target.reasonsWebView = Utils.findRequiredViewAsType(source, R.id.bill_shock_reason_wv, "field 'reasonsWebView'", WebView.class);
    target.reasonsTitleTextView = Utils.findRequiredViewAsType(source, R.id.bill_shock_reasons_title_tv, "field 'reasonsTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MvfBillShockBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graphListView = null;
    target.sumTextView = null;
    target.dateTextView = null;
    target.reasonsWebView = null;
    target.reasonsTitleTextView = null;

    // The base unbind runs after this class clears its own fields.
    super.unbind();
  }
}
