/*
 * Binds the error fragment's refresh button to its layout view and releases it again. The
 * constructor runs the base binding, then requires the view with that id to exist and be a
 * BaseButton. unbind clears the field, then the base bindings, and throws IllegalStateException on
 * a repeated call.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;

/**
 * Auto-generated class from Butterknife.
 */
public class McyToppingsErrorBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyToppingsErrorBaseFragment target;

  @UiThread
  public McyToppingsErrorBaseFragment_ViewBinding(McyToppingsErrorBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.refreshButton = Utils.findRequiredViewAsType(source, R.id.toppings_error_refresh_button, "field 'refreshButton'", BaseButton.class);
  }

  @Override
  public void unbind() {
    McyToppingsErrorBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshButton = null;

    super.unbind();
  }
}
