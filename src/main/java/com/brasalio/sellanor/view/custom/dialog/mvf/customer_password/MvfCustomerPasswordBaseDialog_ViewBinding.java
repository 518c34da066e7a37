/*
 * Looks up each of the customer password dialog's views by id inside the given root view and
 * stores it in the matching field of the dialog, then lets the dialog drop those references again
 * through unbind. The constructor must run before the dialog reads any of these fields, and unbind
 * may be called only once per binding. A subclass binding for a concrete dialog calls this
 * constructor first and this unbind last, so the shared fields are filled before and cleared after
 * its own.
 */
package com.brasalio.sellanor.view.custom.dialog.mvf.customer_password;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;

public class MvfCustomerPasswordBaseDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind; a null value marks the binding as already released.
   */
  private MvfCustomerPasswordBaseDialog target;

  @UiThread
  public MvfCustomerPasswordBaseDialog_ViewBinding(MvfCustomerPasswordBaseDialog target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is not of the given class, and uses the quoted field name in that error, so a layout without
    // any one of these views fails here rather than later with a null field.
    target.customerPasswordEditText = Utils.findRequiredViewAsType(source, R.id.dialog_customer_password_et, "field 'customerPasswordEditText'", EditText.class);
    target.rememberMeClickCell = Utils.findRequiredViewAsType(source, R.id.dialog_customer_password_rememberme_cc, "field 'rememberMeClickCell'", BaseClickCell.class);
    target.customerPasswordScrollView = Utils.findRequiredViewAsType(source, R.id.customerpassword_view, "field 'customerPasswordScrollView'", LinearLayout.class);
    target.fingerPrintTutorialLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_tutorial_ll, "field 'fingerPrintTutorialLayout'", LinearLayout.class);
    target.fingerPrintLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_ll, "field 'fingerPrintLayout'", LinearLayout.class);
    target.rememberMeDescTextView = Utils.findRequiredViewAsType(source, R.id.dialog_customer_password_rememberme_desc_tv, "field 'rememberMeDescTextView'", BaseTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.dialog_customer_password_description_tv, "field 'descriptionTextView'", TextView.class);
    target.fingerPrintAssociateBtn = Utils.findRequiredViewAsType(source, R.id.fingerprint_associate_btn, "field 'fingerPrintAssociateBtn'", BaseButton.class);
    target.proceedWithCustomerPasswordBtn = Utils.findRequiredViewAsType(source, R.id.customerpassword_btn, "field 'proceedWithCustomerPasswordBtn'", BaseButton.class);
    target.fingerPrintHintTextView = Utils.findRequiredViewAsType(source, R.id.fingerprint_hint_tv, "field 'fingerPrintHintTextView'", BaseTextView.class);
    target.manualCustomerPasswordBtn = Utils.findRequiredViewAsType(source, R.id.manual_customer_password_btn, "field 'manualCustomerPasswordBtn'", BaseButton.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.vf_login_loading_vw, "field 'loadingIndicator'", VfLoadingView.class);
  }

  /**
   * Marked CallSuper so that a subclass binding that clears its own fields still reaches this
   * method and releases the shared ones.
   */
  @Override
  @CallSuper
  public void unbind() {
    MvfCustomerPasswordBaseDialog target = this.target;
    // Reading the field into a local and checking it first makes a second unbind fail loudly
    // instead of silently nulling fields of a dialog that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the dialog fields so that the binding no longer refers to the dialog once
    // unbind returns.
    this.target = null;

    target.customerPasswordEditText = null;
    target.rememberMeClickCell = null;
    target.customerPasswordScrollView = null;
    target.fingerPrintTutorialLayout = null;
    target.fingerPrintLayout = null;
    target.rememberMeDescTextView = null;
    target.descriptionTextView = null;
    target.fingerPrintAssociateBtn = null;
    target.proceedWithCustomerPasswordBtn = null;
    target.fingerPrintHintTextView = null;
    target.manualCustomerPasswordBtn = null;
    target.loadingIndicator = null;
  }
}
