/*
 * Binds the tablet bill graph view's widgets by resource id and wires the edit button's click. The
 * inherited fields are handed to MvfBillGraphBaseView_ViewBinding first. bind must run before the
 * view touches any of these fields. unbind releases the base binding first and then the fields
 * bound here.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_graph;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;

public class MvfBillGraphTabletView$$ViewBinder<T extends com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphTabletView> implements ButterKnife.ViewBinder<T> {
  private Unbinder base;

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binding is kept in a field so that unbind can later release the inherited fields as
    // well.
    base = new MvfBillGraphBaseView_ViewBinding(target, (View) source);

    View view;
    // findRequiredView throws if the id is absent from the layout, so every id used here must
    // exist in the inflated layout; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.mvf_bill_graph_current_date_tv, "field 'mvfBillGraphCurrentDateTextView'");
    target.mvfBillGraphCurrentDateTextView = finder.castView(view, R.id.mvf_bill_graph_current_date_tv, "field 'mvfBillGraphCurrentDateTextView'");
    view = finder.findRequiredView(source, R.id.mvf_bill_graph_prev_date_tv, "field 'mvfBillGraphPrevDateTextView'");
    target.mvfBillGraphPrevDateTextView = finder.castView(view, R.id.mvf_bill_graph_prev_date_tv, "field 'mvfBillGraphPrevDateTextView'");
    view = finder.findRequiredView(source, R.id.mvf_bill_graph_next_date_tv, "field 'mvfBillGraphNextDateTextView'");
    target.mvfBillGraphNextDateTextView = finder.castView(view, R.id.mvf_bill_graph_next_date_tv, "field 'mvfBillGraphNextDateTextView'");
    view = finder.findRequiredView(source, R.id.mvf_bill_graph_details_info_btn, "field 'mvfBillGraphDetailsInfoBtn'");
    target.mvfBillGraphDetailsInfoBtn = finder.castView(view, R.id.mvf_bill_graph_details_info_btn, "field 'mvfBillGraphDetailsInfoBtn'");
    view = finder.findRequiredView(source, R.id.mvf_bill_graph_edit_btn, "field 'mvfBillGraphEditBtn' and method 'handleSpinnerToggleBtnClick'");
    target.mvfBillGraphEditBtn = finder.castView(view, R.id.mvf_bill_graph_edit_btn, "field 'mvfBillGraphEditBtn'");
    // The edit button's clicks go through a debouncing listener, so rapid repeated taps are
    // dropped instead of each one calling handleSpinnerToggleBtnClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.handleSpinnerToggleBtnClick();
        }
      });
    // The two containers are declared as plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.bill_graph_data_container_fl, "field 'dataContainerFrameLayout'");
    target.dataContainerFrameLayout = view;
    view = finder.findRequiredView(source, R.id.bill_graph_error_container_fl, "field 'errorContainerFrameLayout'");
    target.errorContainerFrameLayout = view;
    view = finder.findRequiredView(source, R.id.bill_graph_error_message_tv, "field 'errorMessageTextView'");
    target.errorMessageTextView = finder.castView(view, R.id.bill_graph_error_message_tv, "field 'errorMessageTextView'");
  }

  @Override public void unbind(T target) {
    base.unbind();

    // Nulling the fields drops the references to the views; any method that reads them after
    // unbind sees null.
    target.mvfBillGraphCurrentDateTextView = null;
    target.mvfBillGraphPrevDateTextView = null;
    target.mvfBillGraphNextDateTextView = null;
    target.mvfBillGraphDetailsInfoBtn = null;
    target.mvfBillGraphEditBtn = null;
    target.dataContainerFrameLayout = null;
    target.errorContainerFrameLayout = null;
    target.errorMessageTextView = null;
  }
}
