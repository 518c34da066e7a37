/*
 * Binds the bank-registration fragment's seven text inputs, its confirmation click cell and its
 * send button into the target's fields. It routes send clicks to sendForm and also gathers the
 * seven inputs into mEditTextList. unbind clears every one of those references after the base
 * binder's unbind.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.registration;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;

public class McyRechargeBankRegistrationBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.recharge.registration.McyRechargeBankRegistrationBaseFragment> extends com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields are in place before the form's own fields
    // are bound.
    super.bind(finder, target, source);

    View view;
    // Every lookup here is required, so a layout without any of these ids fails binding. castView
    // also fails when the view is not the field's declared type.
    view = finder.findRequiredView(source, R.id.komfort_form_email_edittext, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.komfort_form_email_edittext, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.komfort_form_firstname_edittext, "field 'mFirstNameEditText'");
    target.mFirstNameEditText = finder.castView(view, R.id.komfort_form_firstname_edittext, "field 'mFirstNameEditText'");
    view = finder.findRequiredView(source, R.id.komfort_form_lastname_edittext, "field 'mLastNameEditText'");
    target.mLastNameEditText = finder.castView(view, R.id.komfort_form_lastname_edittext, "field 'mLastNameEditText'");
    view = finder.findRequiredView(source, R.id.komfort_form_street_edittext, "field 'mStreetAddressEditText'");
    target.mStreetAddressEditText = finder.castView(view, R.id.komfort_form_street_edittext, "field 'mStreetAddressEditText'");
    view = finder.findRequiredView(source, R.id.komfort_form_postalcode_edittext, "field 'mPostalCodeEditText'");
    target.mPostalCodeEditText = finder.castView(view, R.id.komfort_form_postalcode_edittext, "field 'mPostalCodeEditText'");
    view = finder.findRequiredView(source, R.id.komfort_form_city_edittext, "field 'mCityEditText'");
    target.mCityEditText = finder.castView(view, R.id.komfort_form_city_edittext, "field 'mCityEditText'");
    view = finder.findRequiredView(source, R.id.komfort_form_house_number_edittext, "field 'mHouseNumberEditText'");
    target.mHouseNumberEditText = finder.castView(view, R.id.komfort_form_house_number_edittext, "field 'mHouseNumberEditText'");
    // This cell holds the confirmation checkbox that checkFields reads through isCheckBoxChecked.
    view = finder.findRequiredView(source, R.id.komfort_form_confirm_cc, "field 'baseClickCell'");
    target.baseClickCell = finder.castView(view, R.id.komfort_form_confirm_cc, "field 'baseClickCell'");
    // One lookup both fills mFormSendButton and attaches the click handler to that same view.
    view = finder.findRequiredView(source, R.id.komfort_form_send_button, "field 'mFormSendButton' and method 'sendForm'");
    target.mFormSendButton = finder.castView(view, R.id.komfort_form_send_button, "field 'mFormSendButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sendForm();
        }
      });
    // Looks up the same seven views a second time and lists them in a fixed order: email, first
    // name, last name, street, house number, postal code, city. This order differs from the
    // single-field bindings above. setTextWatcher and checkFields walk this list.
    target.mEditTextList = ButterKnife.Finder.listOf(
        finder.<android.widget.EditText>findRequiredView(source, R.id.komfort_form_email_edittext, "field 'mEditTextList'"), 
        finder.<android.widget.EditText>findRequiredView(source, R.id.komfort_form_firstname_edittext, "field 'mEditTextList'"), 
        finder.<android.widget.EditText>findRequiredView(source, R.id.komfort_form_lastname_edittext, "field 'mEditTextList'"), 
        finder.<android.widget.EditText>findRequiredView(source, R.id.komfort_form_street_edittext, "field 'mEditTextList'"), 
        finder.<android.widget.EditText>findRequiredView(source, R.id.komfort_form_house_number_edittext, "field 'mEditTextList'"), 
        finder.<android.widget.EditText>findRequiredView(source, R.id.komfort_form_postalcode_edittext, "field 'mEditTextList'"), 
        finder.<android.widget.EditText>findRequiredView(source, R.id.komfort_form_city_edittext, "field 'mEditTextList'")
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mEmailEditText = null;
    target.mFirstNameEditText = null;
    target.mLastNameEditText = null;
    target.mStreetAddressEditText = null;
    target.mPostalCodeEditText = null;
    target.mCityEditText = null;
    target.mHouseNumberEditText = null;
    target.baseClickCell = null;
    target.mFormSendButton = null;
    // The list is dropped together with the single-field references, so code that uses it after
    // unbind would hit null.
    target.mEditTextList = null;
  }
}
