/*
 * Binds the SMS-login and internet-password-login buttons of a Vf3gLoginFragment view to the
 * fragment's navigation methods, and removes those listeners on unbind. The constructor looks up
 * each button by id. Only a button that is found is stored and given a click listener. unbind
 * drops the target, detaches both listeners and then lets the base binding release its own views.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;

import com.appseleration.android.selfcare.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

public final class Vf3gLoginFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private Vf3gLoginFragment target;

  /**
   * Kept only so unbind can detach the listener, and stays null when the layout lacks the button,
   * as does the field below.
   */
  private View view7f0a01d2;

  private View view7f0a01b2;

  @UiThread
  public Vf3gLoginFragment_ViewBinding(final Vf3gLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This lookup is optional, so a layout without this id is skipped instead of failing.
    view = source.findViewById(R.id.btn_sms_login);
    if (view != null) {
      view7f0a01d2 = view;
      // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap
      // navigates once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.navigateToSmsLoginFragment();
        }
      });
    }
    view = source.findViewById(R.id.btn_internet_password_login);
    if (view != null) {
      view7f0a01b2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.navigateToInternetPasswordLoginFragment();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0a01d2 != null) {
      view7f0a01d2.setOnClickListener(null);
      view7f0a01d2 = null;
    }
    if (view7f0a01b2 != null) {
      view7f0a01b2.setOnClickListener(null);
      view7f0a01b2 = null;
    }

    // The base binding is released last, after this class has removed its own listeners.
    super.unbind();
  }
}
