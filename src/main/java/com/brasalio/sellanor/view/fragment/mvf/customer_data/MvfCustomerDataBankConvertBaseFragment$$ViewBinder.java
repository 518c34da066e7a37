/*
 * Binds the bank-convert fragment's account-number field, bank-code field and convert button by
 * view id, using required lookups so a missing view fails the bind. It also attaches a click
 * handler that calls startConvert. The superclass binds first, so base-class fields are set before
 * these three.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfCustomerDataBankConvertBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mvf.customer_data.MvfCustomerDataBankConvertBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.customer_data_convert_account_number_et, "field 'accountNumber'");
    target.accountNumber = finder.castView(view, R.id.customer_data_convert_account_number_et, "field 'accountNumber'");
    view = finder.findRequiredView(source, R.id.customer_data_convert_bank_code_et, "field 'bankCode'");
    target.bankCode = finder.castView(view, R.id.customer_data_convert_bank_code_et, "field 'bankCode'");
    view = finder.findRequiredView(source, R.id.customer_data_convert_btn, "field 'convert' and method 'startConvert'");
    target.convert = finder.castView(view, R.id.customer_data_convert_btn, "field 'convert'");
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so one
    // tap starts one conversion request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startConvert();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the three references after the superclass unbind leaves the fragment holding no
    // views from the released layout.
    target.accountNumber = null;
    target.bankCode = null;
    target.convert = null;
  }
}
