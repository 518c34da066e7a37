/*
 * Wires the login phone dialog's SMS views to its fields and click handlers. bind first lets the
 * parent binder fill the inherited fields. It then looks up each SMS-login view by resource id in
 * source, casts it to the field's type and stores it on the target. Three buttons also get click
 * listeners that call back into the dialog. unbind clears the same fields after the parent has
 * cleared its own, so bind must run before any field is used and unbind only once the views are no
 * longer needed.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfLoginPhoneDialog$$ViewBinder<T extends VfLoginPhoneDialog> extends VfLoginDialog$$ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing one of these ids makes binding fail
   * with the quoted field description instead of leaving a null field. castView likewise reports
   * the field name when the view has a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the parent binding first so the fields declared in VfLoginDialog are set before the SMS
    // ones.
    super.bind(finder, target, source);

    View view;
    // The two layout containers are stored as plain View without a cast, since their fields are
    // declared as View.
    view = finder.findRequiredView(source, R.id.layout_sms_login, "field 'smsLoginLayout'");
    target.smsLoginLayout = view;
    // One looked-up view serves both as the stored field and as the click source, so the field and
    // the listener always refer to the same button.
    view = finder.findRequiredView(source, R.id.login_sms_btn, "field 'navigateToSMSLoginLayout' and method 'handleSMSLoginClicked'");
    target.navigateToSMSLoginLayout = (Button) finder.castView(view, R.id.login_sms_btn, "field 'navigateToSMSLoginLayout'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches handleSMSLoginClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleSMSLoginClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.sms_login_btn, "field 'smsLoginButton' and method 'handleSMSLoginButtonClicked'");
    target.smsLoginButton = (Button) finder.castView(view, R.id.sms_login_btn, "field 'smsLoginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleSMSLoginButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.sms_login_msisdn_tv, "field 'msisdnSMSEditText'");
    target.msisdnSMSEditText = (EditText) finder.castView(view, R.id.sms_login_msisdn_tv, "field 'msisdnSMSEditText'");
    view = finder.findRequiredView(source, R.id.sms_login_manual_code_tv, "field 'smsCodeEditText'");
    target.smsCodeEditText = (EditText) finder.castView(view, R.id.sms_login_manual_code_tv, "field 'smsCodeEditText'");
    view = finder.findRequiredView(source, R.id.sms_login_manual_send_btn, "field 'sendCodeButton' and method 'handleSMSLoginManualSendButtonClicked'");
    target.sendCodeButton = (Button) finder.castView(view, R.id.sms_login_manual_send_btn, "field 'sendCodeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleSMSLoginManualSendButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.sms_login_timer_tv, "field 'timerSMSTextView'");
    target.timerSMSTextView = (BaseTextView) finder.castView(view, R.id.sms_login_timer_tv, "field 'timerSMSTextView'");
    view = finder.findRequiredView(source, R.id.sms_login_result_msisdn_tv, "field 'msisdnSMSResultTextView'");
    target.msisdnSMSResultTextView = (BaseTextView) finder.castView(view, R.id.sms_login_result_msisdn_tv, "field 'msisdnSMSResultTextView'");
    view = finder.findRequiredView(source, R.id.layout_sms_login_result, "field 'smsLoginResultLayout'");
    target.smsLoginResultLayout = view;
    view = finder.findRequiredView(source, R.id.sms_login_result_manual_code_ll, "field 'manualCodeSMSLinearLayout'");
    target.manualCodeSMSLinearLayout = (LinearLayout) finder.castView(view, R.id.sms_login_result_manual_code_ll, "field 'manualCodeSMSLinearLayout'");
    view = finder.findRequiredView(source, R.id.sms_login_not_your_phone_tv, "field 'notYourPhoneBaseTextView'");
    target.notYourPhoneBaseTextView = (BaseTextView) finder.castView(view, R.id.sms_login_not_your_phone_tv, "field 'notYourPhoneBaseTextView'");
    view = finder.findRequiredView(source, R.id.sms_login_not_receive_sms_tv, "field 'notReceiveSMSBaseTextView'");
    target.notReceiveSMSBaseTextView = (BaseTextView) finder.castView(view, R.id.sms_login_not_receive_sms_tv, "field 'notReceiveSMSBaseTextView'");
    view = finder.findRequiredView(source, R.id.sms_login_progress_ll, "field 'progressLinearLayout'");
    target.progressLinearLayout = (LinearLayout) finder.castView(view, R.id.sms_login_progress_ll, "field 'progressLinearLayout'");
    view = finder.findRequiredView(source, R.id.sms_login_result_progressbar, "field 'smsWaitProgressBar'");
    target.smsWaitProgressBar = (ProgressBar) finder.castView(view, R.id.sms_login_result_progressbar, "field 'smsWaitProgressBar'");
  }

  /**
   * Clears every field bound above, after the parent clears its own, so the target stops holding
   * references to views of a layout it no longer shows. The click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.smsLoginLayout = null;
    target.navigateToSMSLoginLayout = null;
    target.smsLoginButton = null;
    target.msisdnSMSEditText = null;
    target.smsCodeEditText = null;
    target.sendCodeButton = null;
    target.timerSMSTextView = null;
    target.msisdnSMSResultTextView = null;
    target.smsLoginResultLayout = null;
    target.manualCodeSMSLinearLayout = null;
    target.notYourPhoneBaseTextView = null;
    target.notReceiveSMSBaseTextView = null;
    target.progressLinearLayout = null;
    target.smsWaitProgressBar = null;
  }
}
