/*
 * Binds the details list, bank-convert button and title text by view id, each as a required view.
 * The button's click is debounced and calls startConvertFragment. unbind lets the superclass clear
 * its part first, then nulls these three fields so the fragment keeps no views after the layout is
 * gone.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.mvf.customer_data.MvfCustomerDataDetailsList;

public class MvfCustomerDataDetailsBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataDetailsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.customer_data_details_entries_lv, "field 'itemsListView'");
    target.itemsListView = (MvfCustomerDataDetailsList) finder.castView(view, R.id.customer_data_details_entries_lv, "field 'itemsListView'");
    view = finder.findRequiredView(source, R.id.customer_data_details_bank_convert_btn, "field 'convertButton' and method 'startConvertFragment'");
    target.convertButton = (Button) finder.castView(view, R.id.customer_data_details_bank_convert_btn, "field 'convertButton'");
    // The listener goes on the view found for the convert button, and DebouncingOnClickListener
    // suppresses quick repeated taps, so one tap opens one convert screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startConvertFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.customer_data_details_title_tv, "field 'titleTextView'");
    target.titleTextView = (TextView) finder.castView(view, R.id.customer_data_details_title_tv, "field 'titleTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.itemsListView = null;
    target.convertButton = null;
    target.titleTextView = null;
  }
}
