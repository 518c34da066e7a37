/*
 * Binds the intro fragment's image button to the view with id toppings_intro_button and clears it
 * on unbind. The base binding runs first on construction and last on unbind. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;

/**
 * Auto-generated class from Butterknife.
 */
public class McyToppingsIntroBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyToppingsIntroBaseFragment target;

  @UiThread
  public McyToppingsIntroBaseFragment_ViewBinding(McyToppingsIntroBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.introButton = Utils.findRequiredViewAsType(source, R.id.toppings_intro_button, "field 'introButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    McyToppingsIntroBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introButton = null;

    super.unbind();
  }
}
