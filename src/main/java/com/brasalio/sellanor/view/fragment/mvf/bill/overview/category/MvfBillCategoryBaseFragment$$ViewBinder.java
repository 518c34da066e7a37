/*
 * Connects the views of MvfBillCategoryBaseFragment's bill category layout to its fields, and
 * clears those fields again later. bind first lets the BaseFragment$$ViewBinder parent bind its
 * own fields. It then looks up seven views by id in source and assigns each one to the matching
 * target field. unbind calls the parent's unbind and then nulls the same seven fields, so the
 * fragment keeps no view references. bind must run before the fragment reads any of these fields.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.overview.category;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfBillCategoryBaseFragment$$ViewBinder<T extends MvfBillCategoryBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error naming the quoted field when the id is not found in
        // source. castView fails the same way when the view is not of the field's type. A layout
        // change therefore shows up when bind runs, not later as a null field.
        view = finder.findRequiredView(source, R.id.bill_category_scroll_view, "field 'billCategoryScrollView'");
        target.billCategoryScrollView = finder.castView(view, R.id.bill_category_scroll_view, "field 'billCategoryScrollView'");
        view = finder.findRequiredView(source, R.id.bill_overview_category_name_tv, "field 'nameTextView'");
        target.nameTextView = finder.castView(view, R.id.bill_overview_category_name_tv, "field 'nameTextView'");
        view = finder.findRequiredView(source, R.id.bill_overview_category_sum_cc, "field 'sumClickCell'");
        target.sumClickCell = finder.castView(view, R.id.bill_overview_category_sum_cc, "field 'sumClickCell'");
        view = finder.findRequiredView(source, R.id.bill_overview_category_pay_date_cc, "field 'payDateClickCell'");
        target.payDateClickCell = finder.castView(view, R.id.bill_overview_category_pay_date_cc, "field 'payDateClickCell'");
        view = finder.findRequiredView(source, R.id.bill_overview_category_bill_date_cc, "field 'billDateClikCell'");
        target.billDateClikCell = finder.castView(view, R.id.bill_overview_category_bill_date_cc, "field 'billDateClikCell'");
        view = finder.findRequiredView(source, R.id.bill_overview_category_lv, "field 'costListView'");
        target.costListView = finder.castView(view, R.id.bill_overview_category_lv, "field 'costListView'");
        view = finder.findRequiredView(source, R.id.bill_overview_category_netto_cc, "field 'nettoClickcell'");
        target.nettoClickcell = finder.castView(view, R.id.bill_overview_category_netto_cc, "field 'nettoClickcell'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.billCategoryScrollView = null;
        target.nameTextView = null;
        target.sumClickCell = null;
        target.payDateClickCell = null;
        target.billDateClikCell = null;
        target.costListView = null;
        target.nettoClickcell = null;
    }
}
