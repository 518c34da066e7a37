/*
 * Looks up the two views the bill details fragment needs in the bound source, stores them in its
 * fields and clears them again on unbind.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.details;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_details.MvfBillDetailsTabletView;

public class MvfBilDetailsBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.bill.details.MvfBilDetailsBaseFragment>
        extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first, so the inherited fields are set before this class's own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is missing from the source, and the quoted field
        // description names the field in that error; castView then checks the view against the
        // field's type.
        view = (View) finder.findRequiredView(source, R.id.bill_details_view, "field 'mvfBillDetailsTabletView'");
        target.mvfBillDetailsTabletView = (MvfBillDetailsTabletView) finder.castView(view, R.id.bill_details_view, "field 'mvfBillDetailsTabletView'");
        view = (View) finder.findRequiredView(source, R.id.mvf_bill_graph_tablet_no_details_tv, "field 'mvfBillDetailsTabletNoDetailsTextView'");
        target.mvfBillDetailsTabletNoDetailsTextView = (BaseTextView) finder.castView(view, R.id.mvf_bill_graph_tablet_no_details_tv, "field 'mvfBillDetailsTabletNoDetailsTextView'");
    }

    @Override
    public void unbind(T target) {
        // The base fields are released first, then this class's two fields are nulled, so the
        // fragment keeps no view references after unbind.
        super.unbind(target);

        target.mvfBillDetailsTabletView = null;
        target.mvfBillDetailsTabletNoDetailsTextView = null;
    }
}
