/*
 * Attaches the bill overview screen's views to the fragment's annotated fields and detaches them
 * again. The constructor lets the base binding run first, then looks up each view by id in the
 * source view, checks its type and assigns it to the target. unbind nulls the same fields and then
 * calls the base, so the fragment holds no views after the screen is destroyed. The fields must be
 * bound before the fragment's onConfigLoaded or initUi touch them.
 */
package com.brasalio.sellanor.mvf.bill.view.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_overview.MvfBillOverviewSumBaseView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_overview.MvfBillOverviewVatView;

public class MvfBillOverviewBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Set to null by the first unbind, which makes a repeated unbind throw instead of clearing
   * fields twice.
   */
  private MvfBillOverviewBaseFragment target;

  @UiThread
  public MvfBillOverviewBaseFragment_ViewBinding(MvfBillOverviewBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws here, and the quoted field name appears in
    // the message.
    target.billOverviewInfoImageView = Utils.findRequiredViewAsType(source, R.id.bill_overview_info_iv, "field 'billOverviewInfoImageView'", ImageView.class);
    target.billOverviewScrollView = Utils.findRequiredViewAsType(source, R.id.bill_overview_scroll_view, "field 'billOverviewScrollView'", ScrollView.class);
    target.billDateClickCell = Utils.findRequiredViewAsType(source, R.id.bill_overview_bill_date_cc, "field 'billDateClickCell'", BaseClickCell.class);
    target.billPeriodClickCell = Utils.findRequiredViewAsType(source, R.id.bill_overview_bill_period_cc, "field 'billPeriodClickCell'", BaseClickCell.class);
    target.payDateClickCell = Utils.findRequiredViewAsType(source, R.id.bill_overview_pay_date_cc, "field 'payDateClickCell'", BaseClickCell.class);
    target.payableAmountClickCell = Utils.findRequiredViewAsType(source, R.id.bill_overview_payable_amount_cc, "field 'payableAmountClickCell'", BaseClickCell.class);
    target.creditMemoHintTextView = Utils.findRequiredViewAsType(source, R.id.bill_overview_credit_memo_hint, "field 'creditMemoHintTextView'", BaseTextView.class);
    target.categoriesLayout = Utils.findRequiredViewAsType(source, R.id.row_bill_overview_categories_ll, "field 'categoriesLayout'", LinearLayout.class);
    target.vatView = Utils.findRequiredViewAsType(source, R.id.bill_overview_vat_v, "field 'vatView'", MvfBillOverviewVatView.class);
    target.sumView = Utils.findRequiredViewAsType(source, R.id.bill_overview_sum_v, "field 'sumView'", MvfBillOverviewSumBaseView.class);
  }

  @Override
  public void unbind() {
    MvfBillOverviewBaseFragment target = this.target;
    // A second unbind ends here, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billOverviewInfoImageView = null;
    target.billOverviewScrollView = null;
    target.billDateClickCell = null;
    target.billPeriodClickCell = null;
    target.payDateClickCell = null;
    target.payableAmountClickCell = null;
    target.creditMemoHintTextView = null;
    target.categoriesLayout = null;
    target.vatView = null;
    target.sumView = null;

    // The base fields are cleared last, in the reverse order of the constructor, where the base
    // ran first.
    super.unbind();
  }
}
