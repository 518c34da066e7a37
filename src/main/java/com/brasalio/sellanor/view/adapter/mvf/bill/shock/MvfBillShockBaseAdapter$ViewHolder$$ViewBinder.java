/*
 * Copies the four row views of a bill-shock ViewHolder from an inflated row into its fields, and
 * clears them again on unbind. Each lookup uses findRequiredView, which fails with the quoted
 * field name if the id is missing from the layout. Renaming a field or an id therefore needs the
 * matching change in the ViewHolder annotations and the row layout.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.shock;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

/**
 * It contains butterknife viewbinder
 */
public class MvfBillShockBaseAdapter$ViewHolder$$ViewBinder<T extends MvfBillShockBaseAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.row_bill_shock_graph_title_tv, "field 'titleTextView'");
        target.titleTextView = finder.castView(view, R.id.row_bill_shock_graph_title_tv, "field 'titleTextView'");
        // The two bar views are stored as plain View, so they are assigned without a cast.
        view = finder.findRequiredView(source, R.id.row_bill_shock_graph_negative_v, "field 'negativeView'");
        target.negativeView = view;
        view = finder.findRequiredView(source, R.id.row_bill_shock_graph_positive_v, "field 'positiveView'");
        target.positiveView = view;
        view = finder.findRequiredView(source, R.id.row_bill_shock_graph_difference_tv, "field 'differenceTextView'");
        target.differenceTextView = finder.castView(view, R.id.row_bill_shock_graph_difference_tv, "field 'differenceTextView'");
    }

    @Override
    public void unbind(final T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.titleTextView = null;
        target.negativeView = null;
        target.positiveView = null;
        target.differenceTextView = null;
    }
}
