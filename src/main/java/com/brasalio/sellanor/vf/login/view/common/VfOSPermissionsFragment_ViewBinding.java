/*
 * ButterKnife binding built on the base screen binding. The base constructor binds the inherited
 * views first, then the continue button is looked up by id and type. unbind clears the button and
 * then calls the base unbind; it throws if the bindings were already cleared.
 */
package com.brasalio.sellanor.vf.login.view.common;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class VfOSPermissionsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private VfOSPermissionsFragment target;

  @UiThread
  public VfOSPermissionsFragment_ViewBinding(VfOSPermissionsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.proceedToPermissionsButton = Utils.findRequiredViewAsType(source, R.id.weiter_button, "field 'proceedToPermissionsButton'", BaseButton.class);
  }

  @Override
  public void unbind() {
    VfOSPermissionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceedToPermissionsButton = null;

    super.unbind();
  }
}
