/*
 * Connects the payment subscription configuration fragment to its inflated layout. The constructor
 * finds each view by id in source, casts it to the field's type and stores it on the target
 * fragment. unbind later clears those fields. The book-and-cancel button is the only view given a
 * listener: each debounced click first reports a join point to MetricsAspect and then calls
 * target.onViewClicked. The base binding's constructor runs before this class's own work and its
 * unbind after, so base fields are bound first and released last. unbind may run only once per
 * binding.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the fragment and the one clicked view from construction until unbind, so that the click
 * listener can be removed later.
 */
public class MvfPaymentSubscriptionConfigurationFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Non-null from the constructor until unbind, which uses a null here to detect a second call.
   */
  private MvfPaymentSubscriptionConfigurationFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the matching field on the fragment
   * is nulled before that step.
   */
  private View bookAndCancelSubscriptionBtnView;

  /**
   * Must run on the UI thread because it reads views and sets a listener on one of them.
   */
  @UiThread
  public MvfPaymentSubscriptionConfigurationFragment_ViewBinding(MvfPaymentSubscriptionConfigurationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from source or the view has
    // another type, and the quoted text names the field in that error.
    target.activateOneOffAndRecurringSubscriptionsBtn = Utils.findRequiredViewAsType(source, R.id.activate_one_off_and_recurring_subscriptions_btn, "field 'activateOneOffAndRecurringSubscriptionsBtn'", RadioButton.class);
    target.activateOneOffSubscriptionsBtn = Utils.findRequiredViewAsType(source, R.id.activate_one_off_subscriptions_btn, "field 'activateOneOffSubscriptionsBtn'", RadioButton.class);
    target.deactivateAllSubscriptionsBtn = Utils.findRequiredViewAsType(source, R.id.deactivate_all_subscriptions_btn, "field 'deactivateAllSubscriptionsBtn'", RadioButton.class);
    View view;
    // Found as a plain View first so the same reference can be cast into the field and kept for
    // the listener; the message also names the click method.
    view = Utils.findRequiredView(source, R.id.book_and_cancel_subscription_btn, "field 'bookAndCancelSubscriptionBtn' and method 'onViewClicked'");
    target.bookAndCancelSubscriptionBtn = Utils.castView(view, R.id.book_and_cancel_subscription_btn, "field 'bookAndCancelSubscriptionBtn'", BaseButton.class);
    bookAndCancelSubscriptionBtnView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so doClick
    // runs at most once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point describing doClick, reported to the metrics aspect on every click
      private final JoinPoint.StaticPart doClickPart = createDoClickPart();

      // Runs once per listener instance, when the field initialiser runs, not once per click.
      private JoinPoint.StaticPart createDoClickPart() {
        Factory factory = new Factory("MvfPaymentSubscriptionConfigurationFragment_ViewBinding.java", getClass());
        return factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "doClick",
                "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.view.MvfPaymentSubscriptionConfigurationFragment_ViewBinding$1",
                "android.view.View", "p0", "", "void"), 39);
      }

      @Override
      public void doClick(View p0) {
        // A fresh join point is made per click, carrying this listener and the clicked view p0 as
        // its argument.
        JoinPoint joinPoint = Factory.makeJP(doClickPart, this, this, p0);
        // Metrics are reported before the fragment handles the click, so an exception from
        // onButtonClick would keep onViewClicked from running.
        MetricsAspect.aspectOf().onButtonClick(joinPoint);
        target.onViewClicked();
      }
    });
    target.configurationTitleTv = Utils.findRequiredViewAsType(source, R.id.configuration_title_tv, "field 'configurationTitleTv'", TextView.class);
    target.subscriptionsConfigurationActivateAllTitle = Utils.findRequiredViewAsType(source, R.id.subscriptions_configuration_activate_all_title, "field 'subscriptionsConfigurationActivateAllTitle'", BaseTextView.class);
    target.subscriptionsConfigurationActivateAllSubtitle = Utils.findRequiredViewAsType(source, R.id.subscriptions_configuration_activate_all_subtitle, "field 'subscriptionsConfigurationActivateAllSubtitle'", BaseTextView.class);
    target.subscriptionsConfigurationActivateOneTimeTitle = Utils.findRequiredViewAsType(source, R.id.subscriptions_configuration_activate_one_time_title, "field 'subscriptionsConfigurationActivateOneTimeTitle'", BaseTextView.class);
    target.subscriptionsConfigurationActivateOneTimeSubtitle = Utils.findRequiredViewAsType(source, R.id.subscriptions_configuration_activate_one_time_subtitle, "field 'subscriptionsConfigurationActivateOneTimeSubtitle'", BaseTextView.class);
    target.subscriptionsConfigurationDeactivateAllTitle = Utils.findRequiredViewAsType(source, R.id.subscriptions_configuration_deactivate_all_title, "field 'subscriptionsConfigurationDeactivateAllTitle'", BaseTextView.class);
    target.subscriptionsConfigurationDeactivateAllSubtitle = Utils.findRequiredViewAsType(source, R.id.subscriptions_configuration_deactivate_all_subtitle, "field 'subscriptionsConfigurationDeactivateAllSubtitle'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    MvfPaymentSubscriptionConfigurationFragment target = this.target;
    // A second call finds null here and throws, because the first call cleared this.target on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // lives on; code that reads these fields after unbind sees null.
    target.activateOneOffAndRecurringSubscriptionsBtn = null;
    target.activateOneOffSubscriptionsBtn = null;
    target.deactivateAllSubscriptionsBtn = null;
    target.bookAndCancelSubscriptionBtn = null;
    target.configurationTitleTv = null;
    target.subscriptionsConfigurationActivateAllTitle = null;
    target.subscriptionsConfigurationActivateAllSubtitle = null;
    target.subscriptionsConfigurationActivateOneTimeTitle = null;
    target.subscriptionsConfigurationActivateOneTimeSubtitle = null;
    target.subscriptionsConfigurationDeactivateAllTitle = null;
    target.subscriptionsConfigurationDeactivateAllSubtitle = null;

    // Removing the listener stops a late click from calling onViewClicked on a fragment whose
    // views are gone.
    bookAndCancelSubscriptionBtnView.setOnClickListener(null);
    bookAndCancelSubscriptionBtnView = null;

    // Base class fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
