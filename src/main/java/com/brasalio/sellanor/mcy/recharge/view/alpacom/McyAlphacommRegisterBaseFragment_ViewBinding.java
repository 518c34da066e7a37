/*
 * Wires the views of the Alphacomm registration layout into a McyAlphacommRegisterBaseFragment and
 * later releases them. The constructor, on the UI thread and after the base binding, looks up each
 * required view by id into the fragment's fields. It also gives the register button a debounced
 * click listener that reports the click to MetricsAspect and then calls registerForAlphacomm.
 * unbind may run only once: it nulls every field it set, detaches the listener and then lets the
 * base binding release its own views.
 */
package com.brasalio.sellanor.mcy.recharge.view.alpacom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyAlphacommRegisterBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; it is null after unbind, which is how a second
   * unbind is detected.
   */
  private McyAlphacommRegisterBaseFragment target;

  /**
   * The register button, kept only so unbind can remove its click listener.
   */
  private View view7f0a00b4;

  @UiThread
  public McyAlphacommRegisterBaseFragment_ViewBinding(final McyAlphacommRegisterBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type, so a layout missing any of these views fails here and not later.
    target.agbCheckBoxClickCell = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_agb_check_box_click_cell, "field 'agbCheckBoxClickCell'", BaseClickCell.class);
    view = Utils.findRequiredView(source, R.id.alphacomm_register_button, "field 'registerButton' and method 'registerForAlphacomm'");
    target.registerButton = Utils.castView(view, R.id.alphacomm_register_button, "field 'registerButton'", Button.class);
    view7f0a00b4 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap starts registration once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point describing doClick, reported to the metrics aspect on each click
      private final JoinPoint.StaticPart doClickStaticPart;

      {
        Factory factory = new Factory("McyAlphacommRegisterBaseFragment_ViewBinding.java", getClass());
        doClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommRegisterBaseFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 37);
      }

      @Override
      public void doClick(View p0) {
        // The aspect is told before registerForAlphacomm runs, so a click is reported even if
        // registration then throws.
        JoinPoint joinPoint = Factory.makeJP(doClickStaticPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(joinPoint);
        target.registerForAlphacomm();
      }
    });
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_email_edittext, "field 'mEmailEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_phone_edittext, "field 'mPhoneEditText'", EditText.class);
    target.mPassswordEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_password_edittext, "field 'mPassswordEditText'", EditText.class);
    target.mFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_firstname_edittext, "field 'mFirstNameEditText'", EditText.class);
    target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_lastname_edittext, "field 'mLastNameEditText'", EditText.class);
    target.mStreetAddressEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_street_edittext, "field 'mStreetAddressEditText'", EditText.class);
    target.mHouseNumberAddressEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_housenumber_edittext, "field 'mHouseNumberAddressEditText'", EditText.class);
    target.mPostalCodeEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_postalcode_edittext, "field 'mPostalCodeEditText'", EditText.class);
    target.mCityEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_city_edittext, "field 'mCityEditText'", EditText.class);
    target.alphacommGenderSpinner = Utils.findRequiredViewAsType(source, R.id.alphacomm_register_gender_spinner, "field 'alphacommGenderSpinner'", Spinner.class);
    // The list looks up the same nine edit texts again, with postal code before house number,
    // unlike the field order above; code that walks the list by index depends on this order, and
    // the gender spinner is not in it.
    target.mEditTextList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.alphacomm_register_email_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.alphacomm_register_phone_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.alphacomm_register_password_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.alphacomm_register_firstname_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.alphacomm_register_lastname_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.alphacomm_register_street_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.alphacomm_register_postalcode_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.alphacomm_register_housenumber_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.alphacomm_register_city_edittext, "field 'mEditTextList'", EditText.class));
  }

  @Override
  public void unbind() {
    McyAlphacommRegisterBaseFragment target = this.target;
    // The first call set target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener drops the anonymous listener's reference to target, so the button no
    // longer holds the fragment.
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;

    super.unbind();
  }
}
