/*
 * ButterKnife binding for the phone customer data fragment. After the base binding wires the
 * inherited views, the constructor finds each of the nine annotated views by id and casts it to
 * its declared type, throwing if any is missing from the layout. unbind sets target to null first
 * so a second call throws, clears all nine fields, then delegates to the base unbind.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;

public class MvfCustomerDataPhoneFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MvfCustomerDataPhoneFragment target;

  /**
   * The binding is marked for the UI thread, where view lookups must happen.
   */
  @UiThread
  public MvfCustomerDataPhoneFragment_ViewBinding(MvfCustomerDataPhoneFragment target,
                                                  View source) {
    super(target, source);

    this.target = target;

    // Each description string names the field in the error raised when its id is absent or holds
    // another view type.
    target.vodafoneContactClickCell = Utils.findRequiredViewAsType(source, R.id.customer_data_vodafone_contact_clickcell, "field 'vodafoneContactClickCell'", BaseClickCell.class);
    target.bankAccountClickCell = Utils.findRequiredViewAsType(source, R.id.customer_data_bank_account_clickcell, "field 'bankAccountClickCell'", BaseClickCell.class);
    target.customerAddressClickCell = Utils.findRequiredViewAsType(source, R.id.customer_data_customer_address_clickcell, "field 'customerAddressClickCell'", BaseClickCell.class);
    target.houseAddressClickCell = Utils.findRequiredViewAsType(source, R.id.customer_data_house_address_clickcell, "field 'houseAddressClickCell'", BaseClickCell.class);
    target.subscriberClickCell = Utils.findRequiredViewAsType(source, R.id.customer_data_subscriber_address_clickcell, "field 'subscriberClickCell'", BaseClickCell.class);
    target.billingClickCell = Utils.findRequiredViewAsType(source, R.id.customer_data_bill_address_clickcell, "field 'billingClickCell'", BaseClickCell.class);
    target.customerAvatarImage = Utils.findRequiredViewAsType(source, R.id.customer_data_circular_avatar, "field 'customerAvatarImage'", VfUserAvatarImage.class);
    target.customerNameTV = Utils.findRequiredViewAsType(source, R.id.customer_data_customer_name_tv, "field 'customerNameTV'", BaseTextView.class);
    target.customerMsisdnTV = Utils.findRequiredViewAsType(source, R.id.customer_data_customer_msisdn_tv, "field 'customerMsisdnTV'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    MvfCustomerDataPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views, so the view hierarchy can
    // be released after unbinding.
    target.vodafoneContactClickCell = null;
    target.bankAccountClickCell = null;
    target.customerAddressClickCell = null;
    target.houseAddressClickCell = null;
    target.subscriberClickCell = null;
    target.billingClickCell = null;
    target.customerAvatarImage = null;
    target.customerNameTV = null;
    target.customerMsisdnTV = null;

    super.unbind();
  }
}
