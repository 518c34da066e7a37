/*
 * ButterKnife binding for the password dialog. The constructor lets the base binding wire the
 * inherited views, then looks up the submit button by id and fails if the layout lacks it. unbind
 * sets target to null before clearing the button field, so a second call throws.
 */
package com.brasalio.sellanor.mvf.customer_data.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog_ViewBinding;

public class MvfBanCustomerPasswordPhoneDialog_ViewBinding extends MvfCustomerPasswordBaseDialog_ViewBinding {
  private MvfBanCustomerPasswordPhoneDialog target;

  @UiThread
  public MvfBanCustomerPasswordPhoneDialog_ViewBinding(MvfBanCustomerPasswordPhoneDialog target,
                                                       View source) {
    super(target, source);

    this.target = target;

    target.customerPasswordButton = Utils.findRequiredViewAsType(source, R.id.dialog_customer_password_bt, "field 'customerPasswordButton'", Button.class);
  }

  @Override
  public void unbind() {
    MvfBanCustomerPasswordPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerPasswordButton = null;

    // The base unbind runs last, so this class's field is cleared before the inherited ones.
    super.unbind();
  }
}
