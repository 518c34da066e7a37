/*
 * Attaches the bill landing phone screen's views to fields of its fragment and detaches them
 * again. The constructor first lets the base binding bind its own views, then looks up each view
 * by id in the source view and stores it on the target. unbind clears the same fields and then
 * hands off to the base, so the fragment stops holding views once the screen is torn down.
 */
package com.brasalio.sellanor.mvf.bill.view.landing.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lorrania.billing.ui.bills.chart.BillChart;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

public class MvfBillLandingPhoneFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Kept so that unbind knows which fragment to clear; it is set to null on the first unbind, so a
   * second call fails rather than running again.
   */
  private MvfBillLandingPhoneFragment target;

  @UiThread
  public MvfBillLandingPhoneFragment_ViewBinding(MvfBillLandingPhoneFragment target, View source) {
    // The base binding runs first, so any fields it manages are set before this class fills in its
    // own.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is not in the
    // layout or the view has another type, so a layout change shows up when the screen is built
    // and not later as a null field.
    target.billChart = Utils.findRequiredViewAsType(source, R.id.bills_chart, "field 'billChart'", BillChart.class);
    target.billShockValueTextView = Utils.findRequiredViewAsType(source, R.id.bill_landing_viewpager_shock_value_tv, "field 'billShockValueTextView'", BaseTextView.class);
    target.overViewClickCell = Utils.findRequiredViewAsType(source, R.id.billOverview_lastbill_details_btn, "field 'overViewClickCell'", CustomBaseTextView.class);
    target.cellsLayout = Utils.findRequiredViewAsType(source, R.id.bill_landing_cells_ll, "field 'cellsLayout'", LinearLayout.class);
    target.billsArchiv = Utils.findRequiredViewAsType(source, R.id.billOverview_invoice_archive_btn, "field 'billsArchiv'", CustomBaseTextView.class);
    target.graphClickCell = Utils.findRequiredViewAsType(source, R.id.billOverview_costs_overview_btn, "field 'graphClickCell'", CustomBaseTextView.class);
    target.paymentSubscriptionsClickCell = Utils.findRequiredViewAsType(source, R.id.billOverview_subscription_btn, "field 'paymentSubscriptionsClickCell'", CustomBaseTextView.class);
    target.helpClickCell = Utils.findRequiredViewAsType(source, R.id.billOverview_bill_help_btn, "field 'helpClickCell'", CustomBaseTextView.class);
    target.bill_dunning_item = Utils.findRequiredViewAsType(source, R.id.billOverview_dunning_btn, "field 'bill_dunning_item'", CustomBaseTextView.class);
    // An untyped lookup, because this field is declared as a plain View and needs no cast.
    target.dunning_divider_item = Utils.findRequiredView(source, R.id.dunning_divider_item, "field 'dunning_divider_item'");
  }

  @Override
  public void unbind() {
    MvfBillLandingPhoneFragment target = this.target;
    // Guards against a second unbind, since target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billChart = null;
    target.billShockValueTextView = null;
    target.overViewClickCell = null;
    target.cellsLayout = null;
    target.billsArchiv = null;
    target.graphClickCell = null;
    target.paymentSubscriptionsClickCell = null;
    target.helpClickCell = null;
    target.bill_dunning_item = null;
    target.dunning_divider_item = null;

    // The base unbind runs after this class's own fields are cleared, which reverses the order
    // used in the constructor.
    super.unbind();
  }
}
