/*
 * Connects MainReasonsFragment's view fields to the views of an inflated layout and later clears
 * them. The constructor first lets the base class bind its own fields, then looks up each id in
 * source and assigns the result directly into the fragment's package-private fields. unbind nulls
 * the same fields and then calls the base unbind, and it can succeed only once for each binding
 * instance.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public final class MainReasonsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Held only until unbind; a null value here means the binding has already been cleared.
   */
  private MainReasonsFragment target;

  @UiThread
  public MainReasonsFragment_ViewBinding(MainReasonsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails when the id is missing or the view is not of the given class, and
    // the quoted field name appears in that failure message.
    target.btnTooExpensiveAction = Utils.findRequiredViewAsType(source, R.id.btn_too_expensive_action, "field 'btnTooExpensiveAction'", Button.class);
    target.layoutTooExpensive = Utils.findRequiredViewAsType(source, R.id.layout_too_expensive, "field 'layoutTooExpensive'", LinearLayout.class);
    target.btnSwitchToCallyaAction = Utils.findRequiredViewAsType(source, R.id.btn_switch_to_callya_action, "field 'btnSwitchToCallyaAction'", Button.class);
    target.layoutSwitchToCallya = Utils.findRequiredViewAsType(source, R.id.layout_switch_to_callya, "field 'layoutSwitchToCallya'", LinearLayout.class);
    target.btnWantNewDeviceAction = Utils.findRequiredViewAsType(source, R.id.btn_want_new_device_action, "field 'btnWantNewDeviceAction'", Button.class);
    target.layoutWantNewDevice = Utils.findRequiredViewAsType(source, R.id.layout_want_new_device, "field 'layoutWantNewDevice'", LinearLayout.class);
    target.btnChangeTarifAction = Utils.findRequiredViewAsType(source, R.id.btn_change_tarif_action, "field 'btnChangeTarifAction'", Button.class);
    target.layoutChangeTariff = Utils.findRequiredViewAsType(source, R.id.layout_change_tariff, "field 'layoutChangeTariff'", LinearLayout.class);
    target.yellowBanner = Utils.findRequiredViewAsType(source, R.id.yellow_banner, "field 'yellowBanner'", LinearLayout.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    target.yellowBannerTitle = Utils.findRequiredViewAsType(source, R.id.yellow_banner_title, "field 'yellowBannerTitle'", TextView.class);
    target.yellowBannerContent = Utils.findRequiredViewAsType(source, R.id.yellow_banner_content, "field 'yellowBannerContent'", TextView.class);
    // The six cells are listed in the same order as the fragment's id list, which sets the indices
    // 0 to 5 the fragment depends on; listFilteringNull leaves any null entries out of the list.
    target.reasonsClickCells = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cc_too_expensive, "field 'reasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_switch_to_callya, "field 'reasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_want_new_device, "field 'reasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_change_tariff, "field 'reasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_different_reasons, "field 'reasonsClickCells'", BaseClickCell.class),
        Utils.findRequiredViewAsType(source, R.id.cc_giving_no_reason, "field 'reasonsClickCells'", BaseClickCell.class));
  }

  @Override
  public void unbind() {
    MainReasonsFragment target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment while
    // its fields are being cleared.
    this.target = null;

    target.btnTooExpensiveAction = null;
    target.layoutTooExpensive = null;
    target.btnSwitchToCallyaAction = null;
    target.layoutSwitchToCallya = null;
    target.btnWantNewDeviceAction = null;
    target.layoutWantNewDevice = null;
    target.btnChangeTarifAction = null;
    target.layoutChangeTariff = null;
    target.yellowBanner = null;
    target.btnProceed = null;
    target.yellowBannerTitle = null;
    target.yellowBannerContent = null;
    target.reasonsClickCells = null;

    // The base class unbinds last, after all of this class's fields are cleared.
    super.unbind();
  }
}
