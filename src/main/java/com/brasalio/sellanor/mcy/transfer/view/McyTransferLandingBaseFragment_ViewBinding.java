/*
 * Connects the landing fragment's view fields to the views of an inflated layout and disconnects
 * them again. The constructor binds the base class's views first, then looks up each field by id
 * as a required view of the stated type. Unbind nulls the same fields and then lets the base class
 * clear its own.
 */
package com.brasalio.sellanor.mcy.transfer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;

public class McyTransferLandingBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private McyTransferLandingBaseFragment target;

  /**
   * Each lookup fails with an error naming the field when the id is missing or the view has
   * another type, so the layout must contain all eight views.
   */
  @UiThread
  public McyTransferLandingBaseFragment_ViewBinding(McyTransferLandingBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.requestCreditButton = Utils.findRequiredViewAsType(source, R.id.transfer_landing_request_credit_button, "field 'requestCreditButton'", BaseButton.class);
    target.transferFundsButton = Utils.findRequiredViewAsType(source, R.id.transfer_landing_transfer_funds_button, "field 'transferFundsButton'", BaseButton.class);
    target.requestCreditEditText = Utils.findRequiredViewAsType(source, R.id.transfer_landing_request_credit_edittext, "field 'requestCreditEditText'", BaseEditText.class);
    target.transferFundsEditText = Utils.findRequiredViewAsType(source, R.id.transfer_landing_transfer_funds_edittext, "field 'transferFundsEditText'", BaseEditText.class);
    target.transferRequestsLayout = Utils.findRequiredViewAsType(source, R.id.transfer_landing_transfer_requests_layout, "field 'transferRequestsLayout'", LinearLayout.class);
    target.transferRequestsListLayout = Utils.findRequiredViewAsType(source, R.id.transfer_landing_transfer_requests_list_layout, "field 'transferRequestsListLayout'", LinearLayout.class);
    target.requestCreditContactsImageView = Utils.findRequiredViewAsType(source, R.id.transfer_landing_request_credit_contacts_imageview, "field 'requestCreditContactsImageView'", ImageView.class);
    target.transferFundsContactsImageView = Utils.findRequiredViewAsType(source, R.id.transfer_landing_transfer_funds_contacts_imageview, "field 'transferFundsContactsImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    McyTransferLandingBaseFragment target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestCreditButton = null;
    target.transferFundsButton = null;
    target.requestCreditEditText = null;
    target.transferFundsEditText = null;
    target.transferRequestsLayout = null;
    target.transferRequestsListLayout = null;
    target.requestCreditContactsImageView = null;
    target.transferFundsContactsImageView = null;

    super.unbind();
  }
}
