/*
 * Binds the fragment's subscription views by id after the base binding has bound its own, and
 * clears them on unbind. Each lookup is required, so a missing or wrongly typed view throws while
 * the fragment's view is being bound. unbind may run once: it nulls these fields and then lets the
 * base binding clear its part.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

public class MvfMobilePaymentSubscriptionsFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Set to null by unbind, and a null here means the bindings were already cleared.
   */
  private MvfMobilePaymentSubscriptionsFragment target;

  @UiThread
  public MvfMobilePaymentSubscriptionsFragment_ViewBinding(MvfMobilePaymentSubscriptionsFragment target,
      View source) {
    // The base binding runs first, so the inherited fields are set before these.
    super(target, source);

    this.target = target;

    target.subscriptionConfigTV = Utils.findRequiredViewAsType(source, R.id.subscription_config_title_tv, "field 'subscriptionConfigTV'", TextView.class);
    target.recurringSubscriptionErrorTv = Utils.findRequiredViewAsType(source, R.id.recurring_subscription_error_tv, "field 'recurringSubscriptionErrorTv'", TextView.class);
    target.oneOffSubscriptionErrorTv = Utils.findRequiredViewAsType(source, R.id.one_off_subscription_error_tv, "field 'oneOffSubscriptionErrorTv'", TextView.class);
    target.billLandingPaymentSubscriptionsCc = Utils.findRequiredViewAsType(source, R.id.bill_landing_payment_subscriptions_cc, "field 'billLandingPaymentSubscriptionsCc'", BaseClickCell.class);
    target.recurringSubscriptionsRv = Utils.findRequiredViewAsType(source, R.id.recurring_supscriptions_rv, "field 'recurringSubscriptionsRv'", RecyclerView.class);
    target.oneOffSubscriptionsRv = Utils.findRequiredViewAsType(source, R.id.one_off_subscriptions_rv, "field 'oneOffSubscriptionsRv'", RecyclerView.class);
    // The dividers are plain Views, so they are looked up without a type cast check.
    target.recurringDivider = Utils.findRequiredView(source, R.id.recurring_divider, "field 'recurringDivider'");
    target.oneOffDivider = Utils.findRequiredView(source, R.id.one_off_divider, "field 'oneOffDivider'");
  }

  @Override
  public void unbind() {
    MvfMobilePaymentSubscriptionsFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscriptionConfigTV = null;
    target.recurringSubscriptionErrorTv = null;
    target.oneOffSubscriptionErrorTv = null;
    target.billLandingPaymentSubscriptionsCc = null;
    target.recurringSubscriptionsRv = null;
    target.oneOffSubscriptionsRv = null;
    target.recurringDivider = null;
    target.oneOffDivider = null;

    // Base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
