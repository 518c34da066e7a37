/*
 * Connects the fragment's two button fields to the views with the matching ids in the inflated
 * layout, and clears them again on unbind. It runs on the UI thread and chains to the base binding
 * for the base fields.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfLoginSeemlessRetryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VfLoginSeemlessRetryFragment target;

  @UiThread
  public VfLoginSeemlessRetryFragment_ViewBinding(VfLoginSeemlessRetryFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a view of another type fails here instead of leaving the field null.
    target.button3GRetry = Utils.findRequiredViewAsType(source, R.id.btn_login_retry, "field 'button3GRetry'", BaseButton.class);
    target.buttonSmsPassLogin = Utils.findRequiredViewAsType(source, R.id.btn_wifi_sms_login, "field 'buttonSmsPassLogin'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    VfLoginSeemlessRetryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.button3GRetry = null;
    target.buttonSmsPassLogin = null;

    super.unbind();
  }
}
