/*
 * Binds the five views of the phone bill graph fragment: the sliding panel, its arrow, the graph
 * view, the details view and the empty-state text. Each view is looked up by id in the source,
 * checked against its field's type and stored, and unbind nulls the same five fields. Both methods
 * call the base binder first, so the inherited fields are handled along with these.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.graph;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_details.MvfBillDetailsPhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphPhoneView;

public class MvfBillGraphBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.bill.graph.MvfBillGraphBaseFragment>
        extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first so the inherited fields are set before these five.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails, naming the quoted field, if the id is absent, and castView fails
        // if the view is not a SlidingUpPanelLayout; the same pattern repeats for each field
        // below.
        view = (View) finder.findRequiredView(source, R.id.mvf_bill_graph_sliding_layout, "field 'mvfBillGraphSlidingLayout'");
        target.mvfBillGraphSlidingLayout = (SlidingUpPanelLayout) finder.castView(view, R.id.mvf_bill_graph_sliding_layout, "field 'mvfBillGraphSlidingLayout'");
        view = (View) finder.findRequiredView(source, R.id.mvf_bill_graph_phone_sliding_arrow, "field 'mvfBillGraphSlidingArrow'");
        target.mvfBillGraphSlidingArrow = (ImageView) finder.castView(view, R.id.mvf_bill_graph_phone_sliding_arrow, "field 'mvfBillGraphSlidingArrow'");
        view = (View) finder.findRequiredView(source, R.id.mvf_bill_graph_custom_view, "field 'mvfBillGraphCustomView'");
        target.mvfBillGraphCustomView = (MvfBillGraphPhoneView) finder.castView(view, R.id.mvf_bill_graph_custom_view, "field 'mvfBillGraphCustomView'");
        view = (View) finder.findRequiredView(source, R.id.mvf_bill_details_view, "field 'mvfBillDetailsPhoneView'");
        target.mvfBillDetailsPhoneView = (MvfBillDetailsPhoneView) finder.castView(view, R.id.mvf_bill_details_view, "field 'mvfBillDetailsPhoneView'");
        view = (View) finder.findRequiredView(source, R.id.mvf_bill_graph_no_details_tv, "field 'mvfBillGraphNoDetailsTextView'");
        target.mvfBillGraphNoDetailsTextView = (BaseTextView) finder.castView(view, R.id.mvf_bill_graph_no_details_tv, "field 'mvfBillGraphNoDetailsTextView'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so no view outlives the binding; any listener
        // that still runs after this would find null fields.
        super.unbind(target);

        target.mvfBillGraphSlidingLayout = null;
        target.mvfBillGraphSlidingArrow = null;
        target.mvfBillGraphCustomView = null;
        target.mvfBillDetailsPhoneView = null;
        target.mvfBillGraphNoDetailsTextView = null;
    }
}
