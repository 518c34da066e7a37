/*
 * Connects the payment-form fragment to its layout. The constructor finds each required view by
 * id, casts it to the field's type, stores it on the target, and routes send-button clicks to the
 * fragment's login method. unbind undoes this: it nulls every field and removes the click
 * listener. It may run only once per binding.
 */
package com.brasalio.sellanor.mcy.recharge.view.alpacom;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class McyAlphacommPaymentFormAmountBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    private McyAlphacommPaymentFormAmountBaseFragment target;

    /**
     * Keeps the send button so unbind can remove its click listener after the fragment's fields
     * have been nulled.
     */
    private View view7f0a00c0;

    @UiThread
    public McyAlphacommPaymentFormAmountBaseFragment_ViewBinding(McyAlphacommPaymentFormAmountBaseFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_payment_form_email_edittext, "field 'emailEditText'", BaseEditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_payment_form_phone_edittext, "field 'phoneEditText'", BaseEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_payment_form_password_edittext, "field 'passwordEditText'", BaseEditText.class);
        target.rememberMeClickCell = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_rememberme_togglebutton_click_cell, "field 'rememberMeClickCell'", BaseClickCell.class);
        // The send button is looked up untyped first because the same view serves as the
        // sendButton field and as the click source for login. The message names both for the error
        // raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.alphacomm_send_button, "field 'sendButton' and method 'login'");
        target.sendButton = Utils.castView(view, R.id.alphacomm_send_button, "field 'sendButton'", BaseButton.class);
        view7f0a00c0 = view;
        // The debouncing listener ignores a second click that arrives while one is still being
        // handled, so a quick double tap does not start login twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.login();
            }
        });
        target.registerBtn = Utils.findRequiredViewAsType(source, R.id.alphacomm_paymentmethods_register_button, "field 'registerBtn'", BaseButton.class);
        target.noRegisterTextView = Utils.findRequiredViewAsType(source, R.id.alphacomm_paymentmethods_without_register_textview, "field 'noRegisterTextView'", BaseTextView.class);
    }

    @Override
    public void unbind() {
        McyAlphacommPaymentFormAmountBaseFragment target = this.target;
        // target is cleared by the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEditText = null;
        target.phoneEditText = null;
        target.passwordEditText = null;
        target.rememberMeClickCell = null;
        target.sendButton = null;
        target.registerBtn = null;
        target.noRegisterTextView = null;

        view7f0a00c0.setOnClickListener(null);
        view7f0a00c0 = null;

        // The base binding is released last, after this class's own fields and listener.
        super.unbind();
    }
}
