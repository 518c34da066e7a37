/*
 * Binds the transfer screen's views into the fragment's fields after the base binder has bound its
 * own views, and wires debounced click listeners to two of them. bind calls super first, so
 * base-class views are ready before these five fields are set. unbind calls super and then nulls
 * each field that bind set here.
 */
package com.brasalio.sellanor.view.fragment.mvf.transfer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfTransferBaseFragment$$ViewBinder<T extends MvfTransferBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, using this description text, if the layout has no view with this
    // id, so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.transfer_send_fund_btn, "field 'sendFundBaseButton', method 'handleSendFundButton', and method 'handleSendFundClick'");
    target.sendFundBaseButton = finder.castView(view, R.id.transfer_send_fund_btn, "field 'sendFundBaseButton'");
    // One listener serves both handlers annotated for this id: each debounced click runs
    // handleSendFundButton and then handleSendFundClick, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.handleSendFundButton();
        target.handleSendFundClick();
      }
    });
    view = finder.findRequiredView(source, R.id.transfer_msisdn_et, "field 'fundPhoneNumberBaseEditText'");
    target.fundPhoneNumberBaseEditText = finder.castView(view, R.id.transfer_msisdn_et, "field 'fundPhoneNumberBaseEditText'");
    view = finder.findRequiredView(source, R.id.transfer_contacts_iv, "field 'contactsImageView' and method 'handleContactsClick'");
    target.contactsImageView = finder.castView(view, R.id.transfer_contacts_iv, "field 'contactsImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.handleContactsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mvf_transfer_requests_layout, "field 'pendingRequestsLayout'");
    target.pendingRequestsLayout = finder.castView(view, R.id.mvf_transfer_requests_layout, "field 'pendingRequestsLayout'");
    view = finder.findRequiredView(source, R.id.mvf_transfer_requests_lv, "field 'pendingRequestsListView'");
    target.pendingRequestsListView = finder.castView(view, R.id.mvf_transfer_requests_lv, "field 'pendingRequestsListView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the fragment's references to views of the destroyed layout. The
    // click listeners set in bind stay on the views themselves.
    target.sendFundBaseButton = null;
    target.fundPhoneNumberBaseEditText = null;
    target.contactsImageView = null;
    target.pendingRequestsLayout = null;
    target.pendingRequestsListView = null;
  }
}
