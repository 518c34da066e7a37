/*
 * Connects McyRechargeBankRegistrationBaseFragment to its inflated layout: the constructor looks
 * up each required view by id, stores it in the fragment's fields, and puts a debounced click
 * listener on the send button that reports the click to MetricsAspect and then calls sendForm.
 * unbind reverses this, clearing every field and detaching the listener, and it may run only once
 * per binding.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyRechargeBankRegistrationBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyRechargeBankRegistrationBaseFragment target;

  /**
   * Holds the send button so that unbind can remove the click listener set here.
   */
  private View view7f0a046d;

  @UiThread
  public McyRechargeBankRegistrationBaseFragment_ViewBinding(McyRechargeBankRegistrationBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.komfort_form_subtitle, "field 'mSubTitleTextView'", BaseTextView.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.komfort_form_email_edittext, "field 'mEmailEditText'", BaseEditText.class);
    target.mFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.komfort_form_firstname_edittext, "field 'mFirstNameEditText'", BaseEditText.class);
    target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.komfort_form_lastname_edittext, "field 'mLastNameEditText'", BaseEditText.class);
    target.mStreetAddressEditText = Utils.findRequiredViewAsType(source, R.id.komfort_form_street_edittext, "field 'mStreetAddressEditText'", BaseEditText.class);
    target.mPostalCodeEditText = Utils.findRequiredViewAsType(source, R.id.komfort_form_postalcode_edittext, "field 'mPostalCodeEditText'", BaseEditText.class);
    target.mCityEditText = Utils.findRequiredViewAsType(source, R.id.komfort_form_city_edittext, "field 'mCityEditText'", BaseEditText.class);
    target.mHouseNumberEditText = Utils.findRequiredViewAsType(source, R.id.komfort_form_house_number_edittext, "field 'mHouseNumberEditText'", BaseEditText.class);
    target.baseClickCell = Utils.findRequiredViewAsType(source, R.id.komfort_form_confirm_cc, "field 'baseClickCell'", BaseClickCell.class);
    // Looked up once and used both for the mFormSendButton field and as the click target, so the
    // description names both uses in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.komfort_form_send_button, "field 'mFormSendButton' and method 'sendForm'");
    target.mFormSendButton = Utils.castView(view, R.id.komfort_form_send_button, "field 'mFormSendButton'", Button.class);
    view7f0a046d = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click delivered before the main
    // thread has handled the first, so a double tap does not send the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point under which clicks are reported to the metrics aspect
      private static JoinPoint.StaticPart clickStaticPart;

      static {
        // The static initializer builds the join point description once for the listener class
        // rather than on every click.
        initJoinPoints();
      }

      private static void initJoinPoints() {
        Factory factory = new Factory("McyRechargeBankRegistrationBaseFragment_ViewBinding.java",
            MethodHandles.lookup().lookupClass());
        // Describes the listener's doClick(View) as a public (modifier "1") method execution; each
        // click's join point is built from this static part.
        clickStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "doClick",
                "com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegistrationBaseFragment_ViewBinding$1",
                "android.view.View", "p0", "", "void"), 46);
      }

      @Override
      public void doClick(View p0) {
        // The metrics aspect is notified before sendForm runs, so a click is recorded even when
        // validation then stops the form.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, p0);
        MetricsAspect.aspectOf().onButtonClick(joinPoint);
        target.sendForm();
      }
    });
    target.selectedAmountClickCell = Utils.findRequiredViewAsType(source, R.id.recharge_bank_selected_price_cc, "field 'selectedAmountClickCell'", BaseClickCell.class);
    // The list holds the same seven views already bound above, in @BindViews order;
    // listFilteringNull would drop null entries, but findRequiredViewAsType throws rather than
    // returning null when an id is missing.
    target.mEditTextList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.komfort_form_email_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.komfort_form_firstname_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.komfort_form_lastname_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.komfort_form_street_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.komfort_form_house_number_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.komfort_form_postalcode_edittext, "field 'mEditTextList'", EditText.class), Utils.findRequiredViewAsType(source, R.id.komfort_form_city_edittext, "field 'mEditTextList'", EditText.class));
  }

  @Override
  public void unbind() {
    McyRechargeBankRegistrationBaseFragment target = this.target;
    // A second unbind fails at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubTitleTextView = null;
    target.mEmailEditText = null;
    target.mFirstNameEditText = null;
    target.mLastNameEditText = null;
    target.mStreetAddressEditText = null;
    target.mPostalCodeEditText = null;
    target.mCityEditText = null;
    target.mHouseNumberEditText = null;
    target.baseClickCell = null;
    target.mFormSendButton = null;
    target.selectedAmountClickCell = null;
    target.mEditTextList = null;

    // The listener reads this.target, which is now null, so a later click would call sendForm on
    // null if the listener stayed attached.
    view7f0a046d.setOnClickListener(null);
    view7f0a046d = null;

    super.unbind();
  }
}
