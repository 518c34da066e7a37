/*
 * Connects the form fragment's fields to the views of its inflated layout and wires the send
 * button to the fragment's send handler. bind first lets the base binder attach its own views. It
 * then looks up each view by id, casts it to the field's type and stores it on the target. unbind
 * runs the base unbind and then clears every field, so the fragment holds no views once its layout
 * is gone. Both methods touch the same eleven fields, so a field added to one has to be added to
 * the other.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class McyAlphacommFormBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommFormBaseFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * target is final because the anonymous click listener below captures it. Each findRequiredView
   * call fails with its description when the id is missing from source, so every one of these ids
   * must exist in the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.alphacomm_form_email_edittext, "field 'mEmailEditText'");
    target.mEmailEditText = finder.<EditText>castView(view, R.id.alphacomm_form_email_edittext, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_password_edittext, "field 'mPassswordEditText'");
    target.mPassswordEditText = finder.<EditText>castView(view, R.id.alphacomm_form_password_edittext, "field 'mPassswordEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_firstname_edittext, "field 'mFirstNameEditText'");
    target.mFirstNameEditText = finder.<EditText>castView(view, R.id.alphacomm_form_firstname_edittext, "field 'mFirstNameEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_lastname_edittext, "field 'mLastNameEditText'");
    target.mLastNameEditText = finder.<EditText>castView(view, R.id.alphacomm_form_lastname_edittext, "field 'mLastNameEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_street_edittext, "field 'mStreetAddressEditText'");
    target.mStreetAddressEditText = finder.<EditText>castView(view, R.id.alphacomm_form_street_edittext, "field 'mStreetAddressEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_postalcode_edittext, "field 'mPostalCodeEditText'");
    target.mPostalCodeEditText = finder.<EditText>castView(view, R.id.alphacomm_form_postalcode_edittext, "field 'mPostalCodeEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_city_edittext, "field 'mCityEditText'");
    target.mCityEditText = finder.<EditText>castView(view, R.id.alphacomm_form_city_edittext, "field 'mCityEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_housenumber_edittext, "field 'mHouseNumberEditText'");
    target.mHouseNumberEditText = finder.<EditText>castView(view, R.id.alphacomm_form_housenumber_edittext, "field 'mHouseNumberEditText'");
    view = finder.findRequiredView(source, R.id.alphacomm_form_agb_check_box_click_cell, "field 'mAgbCheckBoxClickCell'");
    target.mAgbCheckBoxClickCell = finder.<BaseClickCell>castView(view, R.id.alphacomm_form_agb_check_box_click_cell, "field 'mAgbCheckBoxClickCell'");
    // The description names both the field and sendForm because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.alphacomm_form_send_button, "field 'mFormSendButton' and method 'sendForm'");
    target.mFormSendButton = finder.<Button>castView(view, R.id.alphacomm_form_send_button, "field 'mFormSendButton'");
    // The listener is attached to view while it still holds the send button. view is reused for
    // the spinner lookup just below, so moving this call past that lookup would put the click
    // handler on the spinner. The debouncing base class drops repeat clicks that arrive in quick
    // succession, so a double tap runs sendForm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.sendForm();
      }
    });
    view = finder.findRequiredView(source, R.id.alphacomm_form_gender_spinner, "field 'alphacommGenderSpinner'");
    target.alphacommGenderSpinner = finder.<Spinner>castView(view, R.id.alphacomm_form_gender_spinner, "field 'alphacommGenderSpinner'");
  }

  /**
   * Clearing the fields after the base unbind releases the views bound above.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mEmailEditText = null;
    target.mPassswordEditText = null;
    target.mFirstNameEditText = null;
    target.mLastNameEditText = null;
    target.mStreetAddressEditText = null;
    target.mPostalCodeEditText = null;
    target.mCityEditText = null;
    target.mHouseNumberEditText = null;
    target.mAgbCheckBoxClickCell = null;
    target.mFormSendButton = null;
    target.alphacommGenderSpinner = null;
  }
}
