/*
 * Binds the summary view's fields to the children of a source view by id and clears them again on
 * unbind. Each lookup uses ButterKnife's required-view helper, which fails when an id is absent or
 * has the wrong type, so the layout must contain every listed id. The binder holds the target from
 * construction until the first unbind.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_overview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfBillOverviewSumBaseView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, the bindings count as cleared.
   */
  private MvfBillOverviewSumBaseView target;

  @UiThread
  public MvfBillOverviewSumBaseView_ViewBinding(MvfBillOverviewSumBaseView target) {
    // Uses the target as its own source, which works because the view inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public MvfBillOverviewSumBaseView_ViewBinding(MvfBillOverviewSumBaseView target, View source) {
    this.target = target;

    // The quoted field names appear only in the error raised when a lookup fails.
    target.prevMonthClickCell = Utils.findRequiredViewAsType(source, R.id.bill_sum_previous_month_cc, "field 'prevMonthClickCell'", BaseClickCell.class);
    target.callNowLayout = Utils.findRequiredViewAsType(source, R.id.bill_sum_call_now_ll, "field 'callNowLayout'", LinearLayout.class);
    target.mobilePaymentLayout = Utils.findRequiredViewAsType(source, R.id.bill_sum_mobile_payment_ll, "field 'mobilePaymentLayout'", LinearLayout.class);
    target.callNowListView = Utils.findRequiredViewAsType(source, R.id.bill_sum_call_now_lv, "field 'callNowListView'", ListView.class);
    target.mobilePaymentListView = Utils.findRequiredViewAsType(source, R.id.bill_sum_mobile_payment_lv, "field 'mobilePaymentListView'", ListView.class);
    target.previousMonthLayout = Utils.findRequiredViewAsType(source, R.id.bill_sum_previous_month_ll, "field 'previousMonthLayout'", LinearLayout.class);
    target.billTotalLayout = Utils.findRequiredViewAsType(source, R.id.bill_sum_bill_total_ll, "field 'billTotalLayout'", LinearLayout.class);
    target.billTotalValueTextView = Utils.findRequiredViewAsType(source, R.id.bill_sum_bill_total_value_tv, "field 'billTotalValueTextView'", TextView.class);
    target.billTotalTitleTextView = Utils.findRequiredViewAsType(source, R.id.bill_sum_bill_total_title_tv, "field 'billTotalTitleTextView'", TextView.class);
    target.grossAmountLayout = Utils.findRequiredViewAsType(source, R.id.bill_sum_gross_amount_ll, "field 'grossAmountLayout'", LinearLayout.class);
    target.grossAmountValueTextView = Utils.findRequiredViewAsType(source, R.id.bill_sum_gross_amount_value_tv, "field 'grossAmountValueTextView'", TextView.class);
    target.grossAmountValueClickCell = Utils.findRequiredViewAsType(source, R.id.bill_sum_gross_amount_value_cc, "field 'grossAmountValueClickCell'", BaseClickCell.class);
    target.grossAmountTitleTextView = Utils.findRequiredViewAsType(source, R.id.bill_sum_gross_amount_title_tv, "field 'grossAmountTitleTextView'", TextView.class);
    // The separator field is a plain View, so it uses the untyped lookup with no class argument.
    target.separatorView = Utils.findRequiredView(source, R.id.bill_sum_separator, "field 'separatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfBillOverviewSumBaseView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view's references to its bound children.
    target.prevMonthClickCell = null;
    target.callNowLayout = null;
    target.mobilePaymentLayout = null;
    target.callNowListView = null;
    target.mobilePaymentListView = null;
    target.previousMonthLayout = null;
    target.billTotalLayout = null;
    target.billTotalValueTextView = null;
    target.billTotalTitleTextView = null;
    target.grossAmountLayout = null;
    target.grossAmountValueTextView = null;
    target.grossAmountValueClickCell = null;
    target.grossAmountTitleTextView = null;
    target.separatorView = null;
  }
}
