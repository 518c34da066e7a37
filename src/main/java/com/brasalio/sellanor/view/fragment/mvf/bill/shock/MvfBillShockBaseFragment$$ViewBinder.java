/*
 * Binds the five views of MvfBillShockBaseFragment's bill shock layout after the parent binder has
 * bound its own fields: the graph list, the sum and date texts, the reasons web view and the
 * reasons title. It nulls them again after the parent's unbind. A missing id or a wrong view type
 * fails in findRequiredView or castView, with the quoted field name in the error.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.shock;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfBillShockBaseFragment$$ViewBinder<T extends MvfBillShockBaseFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.billshock_graph_lv, "field 'graphListView'");
        target.graphListView = finder.castView(view, R.id.billshock_graph_lv, "field 'graphListView'");
        view = finder.findRequiredView(source, R.id.bill_shock_change_sum_value_tv, "field 'sumTextView'");
        target.sumTextView = finder.castView(view, R.id.bill_shock_change_sum_value_tv, "field 'sumTextView'");
        view = finder.findRequiredView(source, R.id.bill_shock_date_tv, "field 'dateTextView'");
        target.dateTextView = finder.castView(view, R.id.bill_shock_date_tv, "field 'dateTextView'");
        view = finder.findRequiredView(source, R.id.bill_shock_reason_wv, "field 'reasonsWebView'");
        target.reasonsWebView = finder.castView(view, R.id.bill_shock_reason_wv, "field 'reasonsWebView'");
        view = finder.findRequiredView(source, R.id.bill_shock_reasons_title_tv, "field 'reasonsTitleTextView'");
        target.reasonsTitleTextView = finder.castView(view, R.id.bill_shock_reasons_title_tv, "field 'reasonsTitleTextView'");
    }

    /**
     * Once unbind has run, the fragment no longer holds any of these views, including the WebView,
     * and must not use them until bind runs again.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.graphListView = null;
        target.sumTextView = null;
        target.dateTextView = null;
        target.reasonsWebView = null;
        target.reasonsTitleTextView = null;
    }
}
