/*
 * View binder that fills the overview fragment's view fields from its inflated layout and later
 * clears them. bind first lets the parent binder handle the inherited fields. It then looks up
 * each view by resource ID and casts it to the field's type. unbind mirrors this by calling the
 * parent and nulling the same seven fields. bind must run before any of these fields is read, and
 * after unbind they are all null.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.overview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.bill_overview.MvfBillOverviewSumBaseView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_overview.MvfBillOverviewVatView;

public class MvfBillOverviewBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.bill.overview.MvfBillOverviewBaseFragment>
        extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the quoted field if the ID is not in the layout,
    // and castView throws likewise when the view is not of the field's type. The quoted text only
    // feeds those messages.
    view = finder.findRequiredView(source, R.id.bill_overview_scroll_view, "field 'billOverviewScrollView'");
    target.billOverviewScrollView = (ScrollView) finder.castView(view, R.id.bill_overview_scroll_view, "field 'billOverviewScrollView'");
    view = finder.findRequiredView(source, R.id.bill_overview_bill_date_cc, "field 'billDateClickCell'");
    target.billDateClickCell = (BaseClickCell) finder.castView(view, R.id.bill_overview_bill_date_cc, "field 'billDateClickCell'");
    view = finder.findRequiredView(source, R.id.bill_overview_pay_date_cc, "field 'payDateClickCell'");
    target.payDateClickCell = (BaseClickCell) finder.castView(view, R.id.bill_overview_pay_date_cc, "field 'payDateClickCell'");
    view = finder.findRequiredView(source, R.id.bill_overview_payable_amount_cc, "field 'payableAmountClickCell'");
    target.payableAmountClickCell = (BaseClickCell) finder.castView(view, R.id.bill_overview_payable_amount_cc, "field 'payableAmountClickCell'");
    view = finder.findRequiredView(source, R.id.row_bill_overview_categories_ll, "field 'categoriesLayout'");
    target.categoriesLayout = (LinearLayout) finder.castView(view, R.id.row_bill_overview_categories_ll, "field 'categoriesLayout'");
    view = finder.findRequiredView(source, R.id.bill_overview_vat_v, "field 'vatView'");
    target.vatView = (MvfBillOverviewVatView) finder.castView(view, R.id.bill_overview_vat_v, "field 'vatView'");
    view = finder.findRequiredView(source, R.id.bill_overview_sum_v, "field 'sumView'");
    target.sumView = (MvfBillOverviewSumBaseView) finder.castView(view, R.id.bill_overview_sum_v, "field 'sumView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Dropping these references keeps the fragment from holding on to the views of a layout that
    // is no longer in use.
    target.billOverviewScrollView = null;
    target.billDateClickCell = null;
    target.payDateClickCell = null;
    target.payableAmountClickCell = null;
    target.categoriesLayout = null;
    target.vatView = null;
    target.sumView = null;
  }
}
