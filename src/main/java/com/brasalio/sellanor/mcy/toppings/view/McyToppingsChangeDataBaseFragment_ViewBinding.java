/*
 * Attaches the change-data fragment's email field, birthday field and button to views in its
 * layout and detaches them again. The constructor runs the base binding first and then looks up
 * each id, failing if a view is missing or of another type. unbind nulls the three fields before
 * running the base unbind.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;

/**
 * Auto-generated class from Butterknife.
 */
public class McyToppingsChangeDataBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyToppingsChangeDataBaseFragment target;

  @UiThread
  public McyToppingsChangeDataBaseFragment_ViewBinding(McyToppingsChangeDataBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // The description string names the field in the exception raised when the view is missing.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.toppings_change_data_email_edittext, "field 'emailEditText'", BaseEditText.class);
    target.birthdayEditText = Utils.findRequiredViewAsType(source, R.id.toppings_change_data_birthday_edittext, "field 'birthdayEditText'", BaseEditText.class);
    target.changeDataButton = Utils.findRequiredViewAsType(source, R.id.toppings_change_data_button, "field 'changeDataButton'", BaseButton.class);
  }

  @Override
  public void unbind() {
    McyToppingsChangeDataBaseFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.birthdayEditText = null;
    target.changeDataButton = null;

    super.unbind();
  }
}
