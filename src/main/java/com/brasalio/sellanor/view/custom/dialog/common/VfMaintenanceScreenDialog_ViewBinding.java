/*
 * Fills VfMaintenanceScreenDialog's seven bound fields from the inflated maintenance layout and
 * nulls them on unbind. ButterKnife.bind in the dialog's onCreateView creates it, and onDestroy
 * calls unbind.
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

public class VfMaintenanceScreenDialog_ViewBinding implements Unbinder {
  private VfMaintenanceScreenDialog target;

  @UiThread
  public VfMaintenanceScreenDialog_ViewBinding(VfMaintenanceScreenDialog target, View source) {
    this.target = target;

    // The two button layouts are looked up as plain Views with no type check. The text views and
    // buttons must match TextView and Button, or binding fails.
    target.maintenanceButtonsLayout = Utils.findRequiredView(source, R.id.blocking_maintenance_button_layout, "field 'maintenanceButtonsLayout'");
    target.updateButtonsLayout = Utils.findRequiredView(source, R.id.blocking_update_button_layout, "field 'updateButtonsLayout'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.blocking_title_tv, "field 'titleTextView'", TextView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.blocking_text_tv, "field 'textTextView'", TextView.class);
    target.dismissalButton = Utils.findRequiredViewAsType(source, R.id.blocking_dismissal_btn, "field 'dismissalButton'", Button.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.blocking_update_update_btn, "field 'updateButton'", Button.class);
    target.abortButton = Utils.findRequiredViewAsType(source, R.id.blocking_update_abort_btn, "field 'abortButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VfMaintenanceScreenDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than clearing them
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the destroyed views.
    target.maintenanceButtonsLayout = null;
    target.updateButtonsLayout = null;
    target.titleTextView = null;
    target.textTextView = null;
    target.dismissalButton = null;
    target.updateButton = null;
    target.abortButton = null;
  }
}
