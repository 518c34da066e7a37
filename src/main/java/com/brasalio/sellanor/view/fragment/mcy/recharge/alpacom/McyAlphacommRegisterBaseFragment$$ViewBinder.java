/*
 * Connects the registration fragment's fields to the views in its layout, and clears them again.
 * bind runs the parent binding first. It then looks up each view by id, casts it to the field's
 * type and stores it on the target. The register button also gets a click listener that calls
 * registerForAlphacomm. The nine text inputs are looked up a second time to build mEditTextList,
 * which the fragment uses for its text watcher and its emptiness check. unbind runs the parent's
 * unbind, then nulls every field this class set.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class McyAlphacommRegisterBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommRegisterBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The parent binds the inherited fields before any field of this class is touched.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so a layout lacking any of these views fails here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.alphacomm_register_agb_check_box_click_cell, "field 'agbCheckBoxClickCell'");
    target.agbCheckBoxClickCell = finder.castView(view, R.id.alphacomm_register_agb_check_box_click_cell, "field 'agbCheckBoxClickCell'");
    // The description names both the field and the click method, because this single lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.alphacomm_register_button, "field 'registerButton' and method 'registerForAlphacomm'");
    target.registerButton = finder.castView(view, R.id.alphacomm_register_button, "field 'registerButton'");
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // quick double tap calls registerForAlphacomm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.registerForAlphacomm();
      }
    });
    view = finder.findRequiredView(source, R.id.alphacomm_register_email_edittext, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.alphacomm_register_email_edittext, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_phone_edittext, "field 'mPhoneEditText'");
    target.mPhoneEditText = finder.castView(view, R.id.alphacomm_register_phone_edittext, "field 'mPhoneEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_password_edittext, "field 'mPassswordEditText'");
    target.mPassswordEditText = finder.castView(view, R.id.alphacomm_register_password_edittext, "field 'mPassswordEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_firstname_edittext, "field 'mFirstNameEditText'");
    target.mFirstNameEditText = finder.castView(view, R.id.alphacomm_register_firstname_edittext, "field 'mFirstNameEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_lastname_edittext, "field 'mLastNameEditText'");
    target.mLastNameEditText = finder.castView(view, R.id.alphacomm_register_lastname_edittext, "field 'mLastNameEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_street_edittext, "field 'mStreetAddressEditText'");
    target.mStreetAddressEditText = finder.castView(view, R.id.alphacomm_register_street_edittext, "field 'mStreetAddressEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_housenumber_edittext, "field 'mHouseNumberAddressEditText'");
    target.mHouseNumberAddressEditText = finder.castView(view, R.id.alphacomm_register_housenumber_edittext, "field 'mHouseNumberAddressEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_postalcode_edittext, "field 'mPostalCodeEditText'");
    target.mPostalCodeEditText = finder.castView(view, R.id.alphacomm_register_postalcode_edittext, "field 'mPostalCodeEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_city_edittext, "field 'mCityEditText'");
    target.mCityEditText = finder.castView(view, R.id.alphacomm_register_city_edittext, "field 'mCityEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_register_gender_spinner, "field 'alphacommGenderSpinner'");
    target.alphacommGenderSpinner = finder.castView(view, R.id.alphacomm_register_gender_spinner, "field 'alphacommGenderSpinner'");
    // The list holds the same view instances as the single fields, in this order: email, phone,
    // password, first name, last name, street, postal code, house number, city. The spinner and
    // the check box cell are not in it, so they take no part in the emptiness check.
    target.mEditTextList = Finder.listOf(
          finder.<EditText>findRequiredView(source, R.id.alphacomm_register_email_edittext, "field 'mEditTextList'")
          , finder.<EditText>findRequiredView(source, R.id.alphacomm_register_phone_edittext, "field 'mEditTextList'")
          , finder.<EditText>findRequiredView(source, R.id.alphacomm_register_password_edittext, "field 'mEditTextList'")
          , finder.<EditText>findRequiredView(source, R.id.alphacomm_register_firstname_edittext, "field 'mEditTextList'")
          , finder.<EditText>findRequiredView(source, R.id.alphacomm_register_lastname_edittext, "field 'mEditTextList'")
          , finder.<EditText>findRequiredView(source, R.id.alphacomm_register_street_edittext, "field 'mEditTextList'")
          , finder.<EditText>findRequiredView(source, R.id.alphacomm_register_postalcode_edittext, "field 'mEditTextList'")
          , finder.<EditText>findRequiredView(source, R.id.alphacomm_register_housenumber_edittext, "field 'mEditTextList'")
          , finder.<EditText>findRequiredView(source, R.id.alphacomm_register_city_edittext, "field 'mEditTextList'")
      );
  }

  /**
   * The parent unbinds first. Every field is then dropped so the fragment holds no view references
   * once its view is gone; the click listener stays attached to the button view itself.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.agbCheckBoxClickCell = null;
    target.registerButton = null;
    target.mEmailEditText = null;
    target.mPhoneEditText = null;
    target.mPassswordEditText = null;
    target.mFirstNameEditText = null;
    target.mLastNameEditText = null;
    target.mStreetAddressEditText = null;
    target.mHouseNumberAddressEditText = null;
    target.mPostalCodeEditText = null;
    target.mCityEditText = null;
    target.alphacommGenderSpinner = null;
    target.mEditTextList = null;
  }
}
