/*
 * Assigns VfConfirmOptOutBaseDialog's four bound view fields from the inflated layout and clears
 * them on unbind. ButterKnife.bind in that dialog's onCreateView returns an instance of this
 * class.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfConfirmOptOutBaseDialog_ViewBinding implements Unbinder {
  private VfConfirmOptOutBaseDialog target;

  @UiThread
  public VfConfirmOptOutBaseDialog_ViewBinding(VfConfirmOptOutBaseDialog target, View source) {
    this.target = target;

    // Each id must be present in vf_dialog_confirm_opt_out with a BaseTextView or BaseButton of
    // the matching type, or binding fails when the view is created.
    target.dialogTitleTV = Utils.findRequiredViewAsType(source, R.id.optout_confirm_dialog_title, "field 'dialogTitleTV'", BaseTextView.class);
    target.dialogDescriptionTV = Utils.findRequiredViewAsType(source, R.id.optout_confirm_dialog_description, "field 'dialogDescriptionTV'", BaseTextView.class);
    target.cancelButt = Utils.findRequiredViewAsType(source, R.id.confirm_cancel_btn, "field 'cancelButt'", BaseButton.class);
    target.proceedButt = Utils.findRequiredViewAsType(source, R.id.confirm_proceed_btn, "field 'proceedButt'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VfConfirmOptOutBaseDialog target = this.target;
    // Clearing target first makes any second unbind throw instead of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTV = null;
    target.dialogDescriptionTV = null;
    target.cancelButt = null;
    target.proceedButt = null;
  }
}
