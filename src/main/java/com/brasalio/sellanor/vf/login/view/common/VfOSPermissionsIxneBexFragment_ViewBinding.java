/*
 * Binds the open-settings button and the open-later text of VfOSPermissionsIxneBexFragment on top
 * of the base binding, and clears both on unbind.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/**
 * Binds the two views of VfOSPermissionsIxneBexFragment, on top of what the base binding sets.
 */
public class VfOSPermissionsIxneBexFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfOSPermissionsIxneBexFragment target;

  @UiThread
  public VfOSPermissionsIxneBexFragment_ViewBinding(VfOSPermissionsIxneBexFragment target,
      View source) {
    // The base binding runs first, so the fields it owns are set before these two are bound.
    super(target, source);

    this.target = target;

    target.openSettingsButton = Utils.findRequiredViewAsType(source, R.id.open_settings_button, "field 'openSettingsButton'", BaseButton.class);
    target.mvfIxnebexPermissionsOpenLater = Utils.findRequiredViewAsType(source, R.id.mvf_ixnebex_permissions_open_later, "field 'mvfIxnebexPermissionsOpenLater'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    VfOSPermissionsIxneBexFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openSettingsButton = null;
    target.mvfIxnebexPermissionsOpenLater = null;

    // Base fields are released last, after this subclass's own fields.
    super.unbind();
  }
}
