/*
 * Connects each view field of MvfBillGraphBaseView to its view in the layout, looked up by
 * resource id, and clears those fields again on unbind. Each lookup requires the view to exist
 * with the given type, so a layout that lacks one fails when binding. Binding and unbinding are
 * paired, and unbind may run only once.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_graph;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import lecho.lib.hellocharts.view.ColumnChartView;

public class MvfBillGraphBaseView_ViewBinding implements Unbinder {
  private MvfBillGraphBaseView target;

  @UiThread
  public MvfBillGraphBaseView_ViewBinding(MvfBillGraphBaseView target) {
    // With no separate source view, the target itself is searched for the ids.
    this(target, target);
  }

  @UiThread
  public MvfBillGraphBaseView_ViewBinding(MvfBillGraphBaseView target, View source) {
    this.target = target;

    // The quoted field names are used in the error reported when a view is missing or has the
    // wrong type.
    target.mvfBillGraphFilterSpinner = Utils.findRequiredViewAsType(source, R.id.mvf_bill_graph_filter_spinner, "field 'mvfBillGraphFilterSpinner'", Spinner.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", ColumnChartView.class);
    target.horizontalScroller = Utils.findRequiredViewAsType(source, R.id.chart_scroller, "field 'horizontalScroller'", MvfGraphScrollView.class);
    target.chartLinearLayout = Utils.findRequiredViewAsType(source, R.id.chart_linear_layout, "field 'chartLinearLayout'", LinearLayout.class);
    target.billGraphDataTextView = Utils.findRequiredViewAsType(source, R.id.bill_graph_data_tv, "field 'billGraphDataTextView'", BaseTextView.class);
    target.billGraphMinutesTextView = Utils.findRequiredViewAsType(source, R.id.bill_graph_minutes_tv, "field 'billGraphMinutesTextView'", BaseTextView.class);
    target.billGraphSMSTextView = Utils.findRequiredViewAsType(source, R.id.bill_graph_sms_tv, "field 'billGraphSMSTextView'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfBillGraphBaseView target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the view keeping the bound child views reachable through them.
    target.mvfBillGraphFilterSpinner = null;
    target.chart = null;
    target.horizontalScroller = null;
    target.chartLinearLayout = null;
    target.billGraphDataTextView = null;
    target.billGraphMinutesTextView = null;
    target.billGraphSMSTextView = null;
  }
}
