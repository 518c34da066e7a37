/*
 * Binds the five views of McyRechargeBankRegistrationErrorBaseFragment by id in the constructor
 * and clears them in unbind. rechargeAlertView is fetched as a plain View, since the fragment only
 * changes its visibility and background; the others are cast to their declared types, and a
 * missing id or wrong type makes the constructor throw.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class McyRechargeBankRegistrationErrorBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyRechargeBankRegistrationErrorBaseFragment target;

  @UiThread
  public McyRechargeBankRegistrationErrorBaseFragment_ViewBinding(
      McyRechargeBankRegistrationErrorBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.callButton = Utils.findRequiredViewAsType(source, R.id.komfort_registration_error_call_button, "field 'callButton'", BaseButton.class);
    target.rechargeAlertView = Utils.findRequiredView(source, R.id.recharge_error_alert_rl, "field 'rechargeAlertView'");
    target.rechargeAlertTextView = Utils.findRequiredViewAsType(source, R.id.recharge_error_alert_tv, "field 'rechargeAlertTextView'", TextView.class);
    target.rechargeErrorTitleTextView = Utils.findRequiredViewAsType(source, R.id.recharge_error_title_tv, "field 'rechargeErrorTitleTextView'", TextView.class);
    target.rechargeErrorDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.recharge_error_description_tv, "field 'rechargeErrorDescriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    McyRechargeBankRegistrationErrorBaseFragment target = this.target;
    // unbind may run only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callButton = null;
    target.rechargeAlertView = null;
    target.rechargeAlertTextView = null;
    target.rechargeErrorTitleTextView = null;
    target.rechargeErrorDescriptionTextView = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
