/*
 * Connects a VfSMSLoginFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's field. It also attaches debounced click listeners to
 * four views, and each listener forwards to one of the fragment's click handlers. The four views
 * are kept here so that unbind can later detach their listeners and clear every field, then hand
 * off to the base binding.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class VfSMSLoginFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private VfSMSLoginFragment target;

  private View loginSMSCodeSendButtonView;

  private View btn3gResendView;

  private View btn3gLoginView;

  private View internetPasswordLoginView;

  /**
   * Must run on the main thread, because it touches views and sets listeners.
   */
  @UiThread
  public VfSMSLoginFragment_ViewBinding(VfSMSLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and its variants throw when the id is missing from the layout; the
    // description string names the field or method, so the error message can point to the
    // annotation that needs the view.
    target.loginSMSButton = Utils.findRequiredViewAsType(source, R.id.login_sms_btn, "field 'loginSMSButton'", BaseButton.class);
    // This view serves as both a field and a click target, so it is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.login_sms_code_send_btn, "field 'LoginSMSCodeSendButton' and method 'handleSMSLoginManualSendButtonClicked'");
    target.LoginSMSCodeSendButton = Utils.castView(view, R.id.login_sms_code_send_btn, "field 'LoginSMSCodeSendButton'", BaseButton.class);
    loginSMSCodeSendButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not call the
    // presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSMSLoginManualSendButtonClicked();
      }
    });
    target.msisdnEditText = Utils.findRequiredViewAsType(source, R.id.login_msisdn_edit_text, "field 'msisdnEditText'", EditText.class);
    target.loginSMSCodeEditText = Utils.findRequiredViewAsType(source, R.id.login_sms_code_edit_text, "field 'loginSMSCodeEditText'", EditText.class);
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.login_code_input_text, "field 'codeInput'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_3g_resend, "field 'resendTV' and method 'resendSMSCode'");
    target.resendTV = Utils.castView(view, R.id.btn_3g_resend, "field 'resendTV'", TextView.class);
    btn3gResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendSMSCode();
      }
    });
    // These two views are bound only for their click handlers, so no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.btn_3g_login, "method 'navigateTo3gLoginFragment'");
    btn3gLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateTo3gLoginFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_internet_password_login, "method 'navigateToInternetPasswordLoginFragment'");
    internetPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToInternetPasswordLoginFragment();
      }
    });
  }

  @Override
  public void unbind() {
    VfSMSLoginFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginSMSButton = null;
    target.LoginSMSCodeSendButton = null;
    target.msisdnEditText = null;
    target.loginSMSCodeEditText = null;
    target.codeInput = null;
    target.resendTV = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the fragment.
    loginSMSCodeSendButtonView.setOnClickListener(null);
    loginSMSCodeSendButtonView = null;
    btn3gResendView.setOnClickListener(null);
    btn3gResendView = null;
    btn3gLoginView.setOnClickListener(null);
    btn3gLoginView = null;
    internetPasswordLoginView.setOnClickListener(null);
    internetPasswordLoginView = null;

    super.unbind();
  }
}
