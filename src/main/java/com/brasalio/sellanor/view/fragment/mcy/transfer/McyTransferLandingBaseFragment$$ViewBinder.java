/*
 * Butter Knife view binding for the transfer landing fragment. bind finds the eight views it needs
 * by resource id in the inflated layout and writes them into the fragment's package-private
 * fields. unbind clears those same fields again. Both methods call the base binder first, so
 * inherited fields are handled before these ones.
 */
package com.brasalio.sellanor.view.fragment.mcy.transfer;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class McyTransferLandingBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.transfer.McyTransferLandingBaseFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * The base binder runs first, so inherited fields are set before this screen's fields. For each
   * field, findRequiredView fails if the id is absent from the layout, and the quoted text names
   * that field in the error. castView then converts the found View to the field's declared type,
   * such as BaseButton, BaseEditText, LinearLayout or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);


    // One local is reused for every lookup, because each found view is copied into its field right
    // away.
    View view;
    view = finder.findRequiredView(source, R.id.transfer_landing_request_credit_button, "field 'requestCreditButton'");
    target.requestCreditButton = finder.castView(view, R.id.transfer_landing_request_credit_button, "field 'requestCreditButton'");
    view = finder.findRequiredView(source, R.id.transfer_landing_transfer_funds_button, "field 'transferFundsButton'");
    target.transferFundsButton = finder.castView(view, R.id.transfer_landing_transfer_funds_button, "field 'transferFundsButton'");
    view = finder.findRequiredView(source, R.id.transfer_landing_request_credit_edittext, "field 'requestCreditEditText'");
    target.requestCreditEditText = finder.castView(view, R.id.transfer_landing_request_credit_edittext, "field 'requestCreditEditText'");
    view = finder.findRequiredView(source, R.id.transfer_landing_transfer_funds_edittext, "field 'transferFundsEditText'");
    target.transferFundsEditText = finder.castView(view, R.id.transfer_landing_transfer_funds_edittext, "field 'transferFundsEditText'");
    view = finder.findRequiredView(source, R.id.transfer_landing_transfer_requests_layout, "field 'transferRequestsLayout'");
    target.transferRequestsLayout = finder.castView(view, R.id.transfer_landing_transfer_requests_layout, "field 'transferRequestsLayout'");
    view = finder.findRequiredView(source, R.id.transfer_landing_transfer_requests_list_layout, "field 'transferRequestsListLayout'");
    target.transferRequestsListLayout = finder.castView(view, R.id.transfer_landing_transfer_requests_list_layout, "field 'transferRequestsListLayout'");
    view = finder.findRequiredView(source, R.id.transfer_landing_request_credit_contacts_imageview, "field 'requestCreditContactsImageView'");
    target.requestCreditContactsImageView = finder.castView(view, R.id.transfer_landing_request_credit_contacts_imageview, "field 'requestCreditContactsImageView'");
    view = finder.findRequiredView(source, R.id.transfer_landing_transfer_funds_contacts_imageview, "field 'transferFundsContactsImageView'");
    target.transferFundsContactsImageView = finder.castView(view, R.id.transfer_landing_transfer_funds_contacts_imageview, "field 'transferFundsContactsImageView'");
  }

  /**
   * Clearing every bound field after the base unbind means the fragment keeps no references to
   * views of a layout that has been torn down. Code that runs after unbind must therefore expect
   * these fields to be null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.requestCreditButton = null;
    target.transferFundsButton = null;
    target.requestCreditEditText = null;
    target.transferFundsEditText = null;
    target.transferRequestsLayout = null;
    target.transferRequestsListLayout = null;
    target.requestCreditContactsImageView = null;
    target.transferFundsContactsImageView = null;
  }
}
