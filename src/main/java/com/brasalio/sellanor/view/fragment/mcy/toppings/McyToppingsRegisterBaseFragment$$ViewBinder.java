/*
 * Wires the registration fragment's views into its fields by resource id, in the way Butter Knife
 * binders do. bind first lets the parent binder attach the views that the base fragment declares,
 * and then finds and casts each registration view from source into its field. unbind runs the
 * parent's unbind and then clears the same ten fields, so the fragment holds no views once it is
 * unbound. The field set and the ids here must match the @Bind annotations in the fragment.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

// Generated code from Butter Knife. Do not modify!
public class McyToppingsRegisterBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsRegisterBaseFragment> extends com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks one of these ids fails the bind
   * with an error that carries the quoted field description. castView then converts the found view
   * to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // contentLayout is the root of the registration layout, and the remaining views are looked up
    // from the same source.
    view = finder.findRequiredView(source, R.id.toppings_register_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.toppings_register_layout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.toppings_register_email_edittext, "field 'emailEditText'");
    target.emailEditText = finder.castView(view, R.id.toppings_register_email_edittext, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.toppings_register_birthday_edittext, "field 'birthdayEditText'");
    target.birthdayEditText = finder.castView(view, R.id.toppings_register_birthday_edittext, "field 'birthdayEditText'");
    view = finder.findRequiredView(source, R.id.toppings_register_register_button, "field 'registerButton'");
    target.registerButton = finder.castView(view, R.id.toppings_register_register_button, "field 'registerButton'");
    view = finder.findRequiredView(source, R.id.toppings_register_agree_check_box, "field 'agreeCheckBox'");
    target.agreeCheckBox = finder.castView(view, R.id.toppings_register_agree_check_box, "field 'agreeCheckBox'");
    view = finder.findRequiredView(source, R.id.toppings_register_agree_layout, "field 'agreeLayout'");
    target.agreeLayout = finder.castView(view, R.id.toppings_register_agree_layout, "field 'agreeLayout'");
    view = finder.findRequiredView(source, R.id.toppings_register_view_pager, "field 'toppingsViewPager'");
    target.toppingsViewPager = finder.castView(view, R.id.toppings_register_view_pager, "field 'toppingsViewPager'");
    view = finder.findRequiredView(source, R.id.toppings_register_view_pager_indicator, "field 'toppingsViewPagerIndicator'");
    target.toppingsViewPagerIndicator = finder.castView(view, R.id.toppings_register_view_pager_indicator, "field 'toppingsViewPagerIndicator'");
    view = finder.findRequiredView(source, R.id.toppings_register_terms_and_conditions_click_cell, "field 'termsAndConditionsClickcell'");
    target.termsAndConditionsClickcell = finder.castView(view, R.id.toppings_register_terms_and_conditions_click_cell, "field 'termsAndConditionsClickcell'");
    view = finder.findRequiredView(source, R.id.toppings_register_data_protection_click_cell, "field 'dataProtectionClickcell'");
    target.dataProtectionClickcell = finder.castView(view, R.id.toppings_register_data_protection_click_cell, "field 'dataProtectionClickcell'");
  }

  /**
   * unbind should run only after a bind. Nulling the fields lets the views be collected, and any
   * later use of a field before the next bind gets null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
  }
}
