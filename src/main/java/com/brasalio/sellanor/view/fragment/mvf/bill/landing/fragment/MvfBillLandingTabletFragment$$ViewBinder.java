/*
 * Connects a MvfBillLandingTabletFragment's view fields and click handlers to the views of its
 * layout, then clears them again. bind looks up each required view by id in the source, stores it
 * on the target and attaches debounced click listeners to two views so that taps call the target's
 * handler methods. unbind resets each stored field to null. In both methods the base binder runs
 * first, so fields inherited from the base fragment are handled before this class's own fields.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphTabletView;

public class MvfBillLandingTabletFragment$$ViewBinder<T extends MvfBillLandingTabletFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs before this class's own lookups, so inherited fields are bound first.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error if the id is not found in the source; the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.bill_landing_customer_password_bill_overview_container_ll, "field 'customerPasswordBillDetailsLinearLayout'");
    // Fields declared as plain View take the found view as is; typed fields such as the spinner go
    // through castView, which checks the view against the field's type.
    target.customerPasswordBillDetailsLinearLayout = view;
    view = finder.findRequiredView(source, R.id.bill_landing_spinner, "field 'billsSpinner'");
    target.billsSpinner = finder.castView(view, R.id.bill_landing_spinner, "field 'billsSpinner'");
    view = finder.findRequiredView(source, R.id.billlanding_spinner_ll, "field 'billLandingSpinnerLayout'");
    target.billLandingSpinnerLayout = finder.castView(view, R.id.billlanding_spinner_ll, "field 'billLandingSpinnerLayout'");
    view = finder.findRequiredView(source, R.id.billlanding_customerpassword_ll, "field 'billLandingCustomerPasswordLayout'");
    target.billLandingCustomerPasswordLayout = finder.castView(view, R.id.billlanding_customerpassword_ll, "field 'billLandingCustomerPasswordLayout'");
    view = finder.findRequiredView(source, R.id.bill_landing_middle_container_fl, "field 'billLandingMiddleLayout'");
    target.billLandingMiddleLayout = view;
    view = finder.findRequiredView(source, R.id.bill_landing_customer_password_subtitle_tv, "field 'customerPasswordSubtitle'");
    target.customerPasswordSubtitle = finder.castView(view, R.id.bill_landing_customer_password_subtitle_tv, "field 'customerPasswordSubtitle'");
    view = finder.findRequiredView(source, R.id.bill_landing_graph_view, "field 'mvfBillGraphTabletView'");
    target.mvfBillGraphTabletView = finder.castView(view, R.id.bill_landing_graph_view, "field 'mvfBillGraphTabletView'");
    view = finder.findRequiredView(source, R.id.mvf_bill_landing_overview_ll, "field 'overviewClickLinearLayout'");
    target.overviewClickLinearLayout = finder.castView(view, R.id.mvf_bill_landing_overview_ll, "field 'overviewClickLinearLayout'");
    view = finder.findRequiredView(source, R.id.mvf_bill_landing_overview_tv, "field 'overviewTextView'");
    target.overviewTextView = finder.castView(view, R.id.mvf_bill_landing_overview_tv, "field 'overviewTextView'");
    view = finder.findRequiredView(source, R.id.bill_landing_overview_ll, "field 'billOverViewLayout'");
    target.billOverViewLayout = view;
    view = finder.findRequiredView(source, R.id.bill_landing_container_ll, "field 'containerLinearLayout'");
    target.containerLinearLayout = view;
    // Only a click listener is attached here; the button itself is not stored on the target.
    view = finder.findRequiredView(source, R.id.bill_customer_password_btn, "method 'handleCustomerPasswordClick'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCustomerPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bill_landing_customer_password_bill_overview_ll, "method 'handleCustomerPasswordBillOverviewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCustomerPasswordBillOverviewClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // These are the same eleven fields that bind sets, so the fragment holds no views after
    // unbinding; the two click listeners stay on their views.
    target.customerPasswordBillDetailsLinearLayout = null;
    target.billsSpinner = null;
    target.billLandingSpinnerLayout = null;
    target.billLandingCustomerPasswordLayout = null;
    target.billLandingMiddleLayout = null;
    target.customerPasswordSubtitle = null;
    target.mvfBillGraphTabletView = null;
    target.overviewClickLinearLayout = null;
    target.overviewTextView = null;
    target.billOverViewLayout = null;
    target.containerLinearLayout = null;
  }
}
