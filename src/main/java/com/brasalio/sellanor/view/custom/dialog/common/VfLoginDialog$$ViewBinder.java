/*
 * Connects the login dialog's layout views to its fields and click handlers, looking each one up
 * by resource id in the given source. bind must run on an inflated layout that holds every id
 * listed, and each lookup fails with the quoted description if its view is missing. unbind clears
 * the same ten fields, so the dialog stops holding the views once they are gone.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;

public class VfLoginDialog$$ViewBinder<T extends VfLoginDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView returns the view or fails, naming the field and method in the message;
   * castView turns it into the field's declared type, such as Button, EditText or BaseClickCell.
   * Each click listener is a DebouncingOnClickListener, so a quick burst of taps calls the
   * dialog's handler only once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as plain View take the found view as is, with no cast.
    view = finder.findRequiredView(source, R.id.layout_seamless_login, "field 'seamlessLoginLayout'");
    target.seamlessLoginLayout = view;
    view = finder.findRequiredView(source, R.id.layout_manual_login, "field 'manualLoginLayout'");
    target.manualLoginLayout = view;
    view = finder.findRequiredView(source, R.id.seamless_login_btn, "field 'seamlessLoginButton' and method 'handleSeamlessLoginButtonClicked'");
    target.seamlessLoginButton = finder.castView(view, R.id.seamless_login_btn, "field 'seamlessLoginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleSeamlessLoginButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.manual_login_btn, "field 'manualLoginButton' and method 'handleManualLoginButtonClicked'");
    target.manualLoginButton = finder.castView(view, R.id.manual_login_btn, "field 'manualLoginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleManualLoginButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.manual_login_msisdn_tv, "field 'msisdnEditText'");
    target.msisdnEditText = finder.castView(view, R.id.manual_login_msisdn_tv, "field 'msisdnEditText'");
    view = finder.findRequiredView(source, R.id.manual_login_password_tv, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.manual_login_password_tv, "field 'passwordEditText'");
    // This view gets a click listener here, and the dialog's initUi may also give it a click-cell
    // listener if it turns out to be a BaseClickCell.
    view = finder.findRequiredView(source, R.id.seamless_login_to_manual_login_ll, "field 'navigateToManuaLoginLayout' and method 'handleManualLoginClicked'");
    target.navigateToManuaLoginLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleManualLoginClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.manual_login_back_ll, "field 'navigateToSeamlessLoginLayout' and method 'handleManualLoginBackClick'");
    target.navigateToSeamlessLoginLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleManualLoginBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.manual_login_forgotpassword_cc, "field 'forgotPasswordClickCell'");
    target.forgotPasswordClickCell = finder.castView(view, R.id.manual_login_forgotpassword_cc, "field 'forgotPasswordClickCell'");
    view = finder.findRequiredView(source, R.id.manual_login_register_cc, "field 'registerClickCell'");
    target.registerClickCell = finder.castView(view, R.id.manual_login_register_cc, "field 'registerClickCell'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.seamlessLoginLayout = null;
    target.manualLoginLayout = null;
    target.seamlessLoginButton = null;
    target.manualLoginButton = null;
    target.msisdnEditText = null;
    target.passwordEditText = null;
    target.navigateToManuaLoginLayout = null;
    target.navigateToSeamlessLoginLayout = null;
    target.forgotPasswordClickCell = null;
    target.registerClickCell = null;
  }
}
