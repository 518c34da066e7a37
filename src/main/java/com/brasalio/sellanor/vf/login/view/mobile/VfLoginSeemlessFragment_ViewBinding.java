/*
 * Wires the fragment's four annotated view fields to views found by id in the source view, and
 * clears them again on unbind.
 */
package com.brasalio.sellanor.vf.login.view.mobile;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfLoginSeemlessFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VfLoginSeemlessFragment target;

  @UiThread
  public VfLoginSeemlessFragment_ViewBinding(VfLoginSeemlessFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing view, or one of the wrong type, makes this lookup throw, naming the field in its
    // message.
    target.login3GSubtitle = Utils.findRequiredViewAsType(source, R.id.login_3g_subtitle, "field 'login3GSubtitle'", BaseTextView.class);
    target.login3GDescription = Utils.findRequiredViewAsType(source, R.id.login_3g_description, "field 'login3GDescription'", BaseTextView.class);
    target.button3GAccept = Utils.findRequiredViewAsType(source, R.id.btn_3G_accept, "field 'button3GAccept'", BaseButton.class);
    target.buttonSmsPassLogin = Utils.findRequiredViewAsType(source, R.id.btn_sms_pass_login, "field 'buttonSmsPassLogin'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    VfLoginSeemlessFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call hits the check above.
    this.target = null;

    target.login3GSubtitle = null;
    target.login3GDescription = null;
    target.button3GAccept = null;
    target.buttonSmsPassLogin = null;

    // The base bindings are released only after this class's own fields are nulled.
    super.unbind();
  }
}
