/*
 * Connects the success dialog's four view fields to the views with matching ids in the inflated
 * layout, and sets them back to null on unbind. Each lookup fails at once if its id is missing or
 * its view has a different type. target is kept only so unbind can reach the same fields later.
 */
package com.brasalio.sellanor.view.custom.dialog.common.hundred_mb_offer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;

public class VfHundredMBBookingSuccessDialog_ViewBinding implements Unbinder {
  private VfHundredMBBookingSuccessDialog target;

  @UiThread
  public VfHundredMBBookingSuccessDialog_ViewBinding(VfHundredMBBookingSuccessDialog target,
      View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.hundred_mb_msg_tv, "field 'messageTextView'", TextView.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.hundred_mb_confirm_btn, "field 'okButton'", Button.class);
    target.dialogImageView = Utils.findRequiredViewAsType(source, R.id.hundred_mb_img, "field 'dialogImageView'", ImageView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.hundred_mb_success_container_ll, "field 'containerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VfHundredMBBookingSuccessDialog target = this.target;
    // A second unbind throws instead of passing quietly, because clearing target marks the binding
    // as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.okButton = null;
    target.dialogImageView = null;
    target.containerLayout = null;
  }
}
