/*
 * Binds the phone bill landing fragment's view fields to views in its inflated layout, then clears
 * them again. bind first lets the parent binder fill the inherited fields. It then looks up each
 * id through the finder, and casts the view to the field's declared type. unbind calls the parent
 * and then nulls exactly the ten fields that bind set, so the fragment holds no view references
 * after the view is released. The two methods must stay in step: a field that is bound but never
 * cleared would keep its view alive.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfBillLandingPhoneFragment$$ViewBinder<T extends MvfBillLandingPhoneFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited fields are already set before this class's
    // fields are filled in.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails if the id is missing from the layout. The quoted field name appears
    // in that error message, and in castView's message when the type does not match.
    view = (View) finder.findRequiredView(source, R.id.bills_spinner, "field 'billsSpinner'");
    target.billsSpinner = (Spinner) finder.castView(view, R.id.bills_spinner, "field 'billsSpinner'");
    view = (View) finder.findRequiredView(source, R.id.bill_landing_viewpager_shock_ll, "field 'billShockLinearLayout'");
    target.billShockLinearLayout = (LinearLayout) finder.castView(view, R.id.bill_landing_viewpager_shock_ll, "field 'billShockLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.bill_landing_viewpager_shock_value_tv, "field 'billShockValueTextView'");
    target.billShockValueTextView = (BaseTextView) finder.castView(view, R.id.bill_landing_viewpager_shock_value_tv, "field 'billShockValueTextView'");
    view = (View) finder.findRequiredView(source, R.id.bill_landing_viewpager_shock_more_tv, "field 'billShockMoreTextView'");
    target.billShockMoreTextView = (BaseTextView) finder.castView(view, R.id.bill_landing_viewpager_shock_more_tv, "field 'billShockMoreTextView'");
    view = (View) finder.findRequiredView(source, R.id.bill_landing_overview_cc, "field 'overViewClickCell'");
    target.overViewClickCell = (BaseClickCell) finder.castView(view, R.id.bill_landing_overview_cc, "field 'overViewClickCell'");
    view = (View) finder.findRequiredView(source, R.id.bill_landing_cells_ll, "field 'cellsLayout'");
    target.cellsLayout = (LinearLayout) finder.castView(view, R.id.bill_landing_cells_ll, "field 'cellsLayout'");
    view = (View) finder.findRequiredView(source, R.id.bill_landing_no_bills_tv, "field 'noBillsTextView'");
    target.noBillsTextView = (BaseTextView) finder.castView(view, R.id.bill_landing_no_bills_tv, "field 'noBillsTextView'");
    view = (View) finder.findRequiredView(source, R.id.bill_landing_graph_cc, "field 'graphClickCell'");
    target.graphClickCell = (BaseClickCell) finder.castView(view, R.id.bill_landing_graph_cc, "field 'graphClickCell'");
    view = (View) finder.findRequiredView(source, R.id.bill_landing_help_cc, "field 'helpClickCell'");
    target.helpClickCell = (BaseClickCell) finder.castView(view, R.id.bill_landing_help_cc, "field 'helpClickCell'");
    view = (View) finder.findRequiredView(source, R.id.dimming_view, "field 'dimmingView'");
    // dimmingView is declared as a plain View, so it is assigned without a castView call.
    target.dimmingView = view;
  }

  @Override
  public void unbind(T target) {
    // The parent's fields are cleared first, then this class's own fields, which is the reverse of
    // the order in bind.
    super.unbind(target);
    target.billsSpinner = null;
    target.billShockLinearLayout = null;
    target.billShockValueTextView = null;
    target.billShockMoreTextView = null;
    target.overViewClickCell = null;
    target.cellsLayout = null;
    target.noBillsTextView = null;
    target.graphClickCell = null;
    target.helpClickCell = null;
    target.dimmingView = null;
  }
}
