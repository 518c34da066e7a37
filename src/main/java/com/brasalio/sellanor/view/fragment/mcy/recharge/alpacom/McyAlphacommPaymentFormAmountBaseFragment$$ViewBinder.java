/*
 * Wires the payment form fragment's views to its layout: bind looks up each required view by id,
 * casts it into the matching field of the target and routes the send button's clicks to login
 * through a debouncing listener, while unbind clears those fields again. Both methods call the
 * superclass first, so the base fragment's own bindings are set up and torn down alongside these.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class McyAlphacommPaymentFormAmountBaseFragment$$ViewBinder<T extends McyAlphacommPaymentFormAmountBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited fields are bound before this subclass's views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so every id here must exist in it.
    view = finder.findRequiredView(source, R.id.alphacomm_payment_form_email_edittext, "field 'emailEditText'");
    target.emailEditText = finder.castView(view, R.id.alphacomm_payment_form_email_edittext, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_payment_form_phone_edittext, "field 'phoneEditText'");
    target.phoneEditText = finder.castView(view, R.id.alphacomm_payment_form_phone_edittext, "field 'phoneEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_payment_form_password_edittext, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.alphacomm_payment_form_password_edittext, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_rememberme_togglebutton_click_cell, "field 'rememberMeClickCell'");
    target.rememberMeClickCell = finder.castView(view, R.id.alphacomm_form_rememberme_togglebutton_click_cell, "field 'rememberMeClickCell'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.alphacomm_send_button, "field 'sendButton' and method 'login'");
    target.sendButton = finder.castView(view, R.id.alphacomm_send_button, "field 'sendButton'");
    // The listener goes on the looked-up view, the same object stored in sendButton;
    // DebouncingOnClickListener ignores rapid repeat taps so login is not started twice at once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.alphacomm_paymentmethods_register_button, "field 'registerBtn'");
    target.registerBtn = finder.castView(view, R.id.alphacomm_paymentmethods_register_button, "field 'registerBtn'");
    view = finder.findRequiredView(source, R.id.alphacomm_paymentmethods_without_register_textview, "field 'noRegisterTextView'");
    target.noRegisterTextView = finder.castView(view, R.id.alphacomm_paymentmethods_without_register_textview, "field 'noRegisterTextView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling each view field drops references to the destroyed view hierarchy; any field added to
    // bind needs a matching line here.
    target.emailEditText = null;
    target.phoneEditText = null;
    target.passwordEditText = null;
    target.rememberMeClickCell = null;
    target.sendButton = null;
    target.registerBtn = null;
    target.noRegisterTextView = null;
  }
}
