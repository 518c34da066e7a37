/*
 * Connects McyAlphacommFormBaseFragment to its layout. The constructor looks up each input, the
 * terms cell, the send button and the gender spinner by id and assigns them to the fragment, and
 * unbind releases them again. Clicks on the send button pass through a debouncing listener that
 * first reports the click to MetricsAspect and then calls sendForm. The constructor must run
 * before the fragment touches any bound field, and unbind may be called only once.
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

public class McyAlphacommFormBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyAlphacommFormBaseFragment target;

  /**
   * Holds the send button so that unbind can remove its click listener.
   */
  private View view7f0a00ab;

  @UiThread
  public McyAlphacommFormBaseFragment_ViewBinding(final McyAlphacommFormBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout without one of these views fails here rather than later.
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_email_edittext, "field 'mEmailEditText'", EditText.class);
    target.mPassswordEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_password_edittext, "field 'mPassswordEditText'", EditText.class);
    target.mFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_firstname_edittext, "field 'mFirstNameEditText'", EditText.class);
    target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_lastname_edittext, "field 'mLastNameEditText'", EditText.class);
    target.mStreetAddressEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_street_edittext, "field 'mStreetAddressEditText'", EditText.class);
    target.mPostalCodeEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_postalcode_edittext, "field 'mPostalCodeEditText'", EditText.class);
    target.mCityEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_city_edittext, "field 'mCityEditText'", EditText.class);
    target.mHouseNumberEditText = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_housenumber_edittext, "field 'mHouseNumberEditText'", EditText.class);
    target.mAgbCheckBoxClickCell = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_agb_check_box_click_cell, "field 'mAgbCheckBoxClickCell'", BaseClickCell.class);
    // The send button is looked up once as a plain View. That view serves both the field and the
    // click listener, then is cast to Button.
    View view = Utils.findRequiredView(source, R.id.alphacomm_form_send_button, "field 'mFormSendButton' and method 'sendForm'");
    target.mFormSendButton = Utils.castView(view, R.id.alphacomm_form_send_button, "field 'mFormSendButton'", Button.class);
    view7f0a00ab = view;
    // Butter Knife's DebouncingOnClickListener drops further taps that arrive before the current
    // one has been handled, which limits repeated form submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static JoinPoint.StaticPart ajc$tjp_0;

      static {
          // The join point's static part is built once, when the listener class loads, and is
          // reused for every click.
          ajc$preClinit();
      }

      private static void ajc$preClinit() {
          // the enclosing class of this helper object is this click listener
          Class<?> listenerClass = new Object() { }.getClass().getEnclosingClass();
          Factory factory = new Factory("McyAlphacommFormBaseFragment_ViewBinding.java", listenerClass);
          ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "doClick", "com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommFormBaseFragment_ViewBinding$1", "android.view.View", "p0", "", "void"), 45);
      }

      @Override
      public void doClick(View p0) {
          // A new join point describing this click is created on each tap and given to the metrics
          // aspect before sendForm runs. The click is therefore recorded even when sendForm then
          // fails email validation.
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
          MetricsAspect.aspectOf().onButtonClick(makeJP);
          target.sendForm();
      }
    });
      target.alphacommGenderSpinner = Utils.findRequiredViewAsType(source, R.id.alphacomm_form_gender_spinner, "field 'alphacommGenderSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    McyAlphacommFormBaseFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaches the listener so the button no longer references this binding or the fragment.
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
