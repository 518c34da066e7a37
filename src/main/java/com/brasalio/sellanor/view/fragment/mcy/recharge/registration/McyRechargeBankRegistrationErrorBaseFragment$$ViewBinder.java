/*
 * Connects the error screen's call button, alert box, alert text, title and description views to
 * the matching fields of the fragment. It does this after the base binder has bound its own
 * fields, and unbind clears the same fields to null after the base unbind.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.registration;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class McyRechargeBankRegistrationErrorBaseFragment$$ViewBinder<T extends McyRechargeBankRegistrationErrorBaseFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail,
   * with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.komfort_registration_error_call_button, "field 'callButton'");
    target.callButton = finder.castView(view, R.id.komfort_registration_error_call_button, "field 'callButton'");
    view = finder.findRequiredView(source, R.id.recharge_error_alert_rl, "field 'rechargeAlertView'");
    // The alert container is used only as a plain View, for its visibility and background, so it
    // is assigned without a cast.
    target.rechargeAlertView = view;
    view = finder.findRequiredView(source, R.id.recharge_error_alert_tv, "field 'rechargeAlertTextView'");
    target.rechargeAlertTextView = finder.castView(view, R.id.recharge_error_alert_tv, "field 'rechargeAlertTextView'");
    view = finder.findRequiredView(source, R.id.recharge_error_title_tv, "field 'rechargeErrorTitleTextView'");
    target.rechargeErrorTitleTextView = finder.castView(view, R.id.recharge_error_title_tv, "field 'rechargeErrorTitleTextView'");
    view = finder.findRequiredView(source, R.id.recharge_error_description_tv, "field 'rechargeErrorDescriptionTextView'");
    target.rechargeErrorDescriptionTextView = finder.castView(view, R.id.recharge_error_description_tv, "field 'rechargeErrorDescriptionTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.callButton = null;
    target.rechargeAlertView = null;
    target.rechargeAlertTextView = null;
    target.rechargeErrorTitleTextView = null;
    target.rechargeErrorDescriptionTextView = null;
  }
}
