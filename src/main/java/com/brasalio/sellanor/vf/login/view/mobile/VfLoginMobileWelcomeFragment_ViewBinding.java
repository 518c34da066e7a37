/*
 * Attaches views from the inflated layout to the fragment: the constructor fills login3GButton and
 * smsWifiLoginBtn and routes btn_login_dsl clicks to openLoginDslFragment, and unbind reverses
 * each step. unbind may run only once per binding, because the first call clears target.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfLoginMobileWelcomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VfLoginMobileWelcomeFragment target;

  private View btnLoginDsl;

  @UiThread
  public VfLoginMobileWelcomeFragment_ViewBinding(final VfLoginMobileWelcomeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.login3GButton = Utils.findRequiredViewAsType(source, R.id.btn_3G_login, "field 'login3GButton'", Button.class);
    target.smsWifiLoginBtn = Utils.findRequiredViewAsType(source, R.id.btn_login_sms_password, "field 'smsWifiLoginBtn'", BaseTextView.class);
    // The DSL view is not a fragment field; it is held here only so unbind can remove its
    // listener.
    btnLoginDsl = Utils.findRequiredView(source, R.id.btn_login_dsl, "method 'openLoginDslFragment'");
    // The debouncing listener drops rapid repeat clicks, so one tap does not trigger two DSL
    // navigations.
    btnLoginDsl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginDslFragment(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VfLoginMobileWelcomeFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login3GButton = null;
    target.smsWifiLoginBtn = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the fragment.
    btnLoginDsl.setOnClickListener(null);
    btnLoginDsl = null;

    super.unbind();
  }
}
