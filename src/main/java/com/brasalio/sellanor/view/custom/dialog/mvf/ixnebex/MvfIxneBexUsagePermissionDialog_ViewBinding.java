/*
 * Binds the accept and reject button fields of MvfIxneBexUsagePermissionDialog to their views and
 * clears them on unbind. A second unbind throws IllegalStateException.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.ixnebex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class MvfIxneBexUsagePermissionDialog_ViewBinding implements Unbinder {
  private MvfIxneBexUsagePermissionDialog target;

  @UiThread
  public MvfIxneBexUsagePermissionDialog_ViewBinding(
      MvfIxneBexUsagePermissionDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not a BaseButton.
    target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.mvf_ixnebex_usage_accept_btn, "field 'acceptBtn'", BaseButton.class);
    target.rejectBtn = Utils.findRequiredViewAsType(source, R.id.mvf_ixnebex_usage_reject_btn, "field 'rejectBtn'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfIxneBexUsagePermissionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields is what makes a later unbind detect the
    // cleared state.
    this.target = null;

    target.acceptBtn = null;
    target.rejectBtn = null;
  }
}
