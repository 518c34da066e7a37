/*
 * Connects VfAlertDialog's five view fields to the views of its inflated layout and clears them
 * again. ButterKnife.bind in VfAlertDialog returns an instance of this class, and onDestroy calls
 * its unbind.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class VfAlertDialog_ViewBinding implements Unbinder {
  private VfAlertDialog target;

  @UiThread
  public VfAlertDialog_ViewBinding(VfAlertDialog target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view is not of
    // the stated type, and the message names the field.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_subtitle_tv, "field 'subtitleTextView'", TextView.class);
    target.dialogUrlBtn = Utils.findRequiredViewAsType(source, R.id.dialog_url_btn, "field 'dialogUrlBtn'", BaseButton.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.dialog_ok_btn, "field 'okButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_btn, "field 'cancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VfAlertDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.dialogUrlBtn = null;
    target.okButton = null;
    target.cancelButton = null;
  }
}
