/*
 * Fills the four ImageButton fields of McyRechargeTopupBaseView from a source view and clears them
 * again on unbind. Utils.findRequiredViewAsType fails when an id is missing or has another type,
 * and the quoted field text names the field in that error. Only the first unbind call is accepted.
 */
package com.brasalio.sellanor.view.custom.view.mcy.topup;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class McyRechargeTopupBaseView_ViewBinding implements Unbinder {
  private McyRechargeTopupBaseView target;

  @UiThread
  public McyRechargeTopupBaseView_ViewBinding(McyRechargeTopupBaseView target) {
    // Uses the target itself as the root to search for the ids.
    this(target, target);
  }

  @UiThread
  public McyRechargeTopupBaseView_ViewBinding(McyRechargeTopupBaseView target, View source) {
    this.target = target;

    target.onlineRecharge5Euro = Utils.findRequiredViewAsType(source, R.id.mcy_online_recharge_5, "field 'onlineRecharge5Euro'", ImageButton.class);
    target.onlineRecharge15Euro = Utils.findRequiredViewAsType(source, R.id.mcy_online_recharge_15, "field 'onlineRecharge15Euro'", ImageButton.class);
    target.onlineRecharge25Euro = Utils.findRequiredViewAsType(source, R.id.mcy_online_recharge_25, "field 'onlineRecharge25Euro'", ImageButton.class);
    target.onlineRecharge80Euro = Utils.findRequiredViewAsType(source, R.id.mcy_online_recharge_80, "field 'onlineRecharge80Euro'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    McyRechargeTopupBaseView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view drop its references to the buttons.
    target.onlineRecharge5Euro = null;
    target.onlineRecharge15Euro = null;
    target.onlineRecharge25Euro = null;
    target.onlineRecharge80Euro = null;
  }
}
