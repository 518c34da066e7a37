/*
 * Binds the registration form's views into fields of the fragment it targets, and clears them
 * again. The constructor first lets the base binding attach its views, then finds each view by
 * resource id in the given root view and stores it on the fragment. unbind undoes this. Each
 * binding gets one bind and then one unbind, on the UI thread.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;

import me.relex.circleindicator.CircleIndicator;

public class McyToppingsRegisterBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Fragment being filled in; null after unbind, which marks the binding as used up.
   */
  private McyToppingsRegisterBaseFragment target;

  @UiThread
  public McyToppingsRegisterBaseFragment_ViewBinding(McyToppingsRegisterBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class; the
    // quoted field text appears only in that error.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.toppings_register_layout, "field 'contentLayout'", LinearLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.toppings_register_email_edittext, "field 'emailEditText'", BaseEditText.class);
    target.birthdayEditText = Utils.findRequiredViewAsType(source, R.id.toppings_register_birthday_edittext, "field 'birthdayEditText'", BaseEditText.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.toppings_register_register_button, "field 'registerButton'", BaseButton.class);
    target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.toppings_register_agree_check_box, "field 'agreeCheckBox'", CheckBox.class);
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.toppings_register_agree_layout, "field 'agreeLayout'", RelativeLayout.class);
    target.toppingsViewPager = Utils.findRequiredViewAsType(source, R.id.toppings_register_view_pager, "field 'toppingsViewPager'", ViewPager.class);
    target.toppingsViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.toppings_register_view_pager_indicator, "field 'toppingsViewPagerIndicator'", CircleIndicator.class);
    target.termsAndConditionsClickcell = Utils.findRequiredViewAsType(source, R.id.toppings_register_terms_and_conditions_click_cell, "field 'termsAndConditionsClickcell'", BaseClickCell.class);
    target.dataProtectionClickcell = Utils.findRequiredViewAsType(source, R.id.toppings_register_data_protection_click_cell, "field 'dataProtectionClickcell'", BaseClickCell.class);
  }

  @Override
  public void unbind() {
    McyToppingsRegisterBaseFragment target = this.target;
    // Reached on a second unbind call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the fragment is released even if a later step throws.
    this.target = null;

    target.contentLayout = null;
    target.emailEditText = null;
    target.birthdayEditText = null;
    target.registerButton = null;
    target.agreeCheckBox = null;
    target.agreeLayout = null;
    target.toppingsViewPager = null;
    target.toppingsViewPagerIndicator = null;
    target.termsAndConditionsClickcell = null;
    target.dataProtectionClickcell = null;

    // The base binding is released after this class's own fields, which reverses the constructor's
    // order.
    super.unbind();
  }
}
