/*
 * Binds the password submit button on top of the views bound by the base binding, and on unbind
 * clears that button before handing the shared fields to the base unbind.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.customer_password;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class MvfCustomerPasswordPhoneDialog_ViewBinding extends MvfCustomerPasswordBaseDialog_ViewBinding {
  private MvfCustomerPasswordPhoneDialog target;

  @UiThread
  public MvfCustomerPasswordPhoneDialog_ViewBinding(MvfCustomerPasswordPhoneDialog target,
      View source) {
    super(target, source);

    this.target = target;

    target.customerPasswordButton = Utils.findRequiredViewAsType(source, R.id.dialog_customer_password_bt, "field 'customerPasswordButton'", Button.class);
  }

  @Override
  public void unbind() {
    MvfCustomerPasswordPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so a repeated unbind fails here before it reaches the base class.
    this.target = null;

    target.customerPasswordButton = null;

    super.unbind();
  }
}
