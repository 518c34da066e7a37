/*
 * Binds the subscription card holder's fields to the views in one card layout and routes taps on
 * the cancel button to the holder's onViewClicked. The constructor looks up each view by id and
 * casts it to TextView or Button. It also installs a debouncing click listener that first reports
 * the click to the metrics aspect and then calls the holder. unbind reverses all of this by
 * clearing the holder's fields and detaching the listener, and it may run only once.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfMobilePaymentSubscriptionsAdapter$MvfMobilePaymentSubscriptionsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MvfMobilePaymentSubscriptionsAdapter.MvfMobilePaymentSubscriptionsViewHolder target;

  /**
   * Kept so that unbind can detach the click listener after the holder's own button field has been
   * cleared.
   */
  private View cancelSubscriptionBtView;

  @UiThread
  public MvfMobilePaymentSubscriptionsAdapter$MvfMobilePaymentSubscriptionsViewHolder_ViewBinding(MvfMobilePaymentSubscriptionsAdapter.MvfMobilePaymentSubscriptionsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the source view
    // or the view has another type, so the card layout must contain every one of these ids.
    target.subscriptionNameTv = Utils.findRequiredViewAsType(source, R.id.subscription_name_tv, "field 'subscriptionNameTv'", TextView.class);
    target.subscriptionDateTv = Utils.findRequiredViewAsType(source, R.id.subscription_date_tv, "field 'subscriptionDateTv'", TextView.class);
    target.subscriptionPriceTv = Utils.findRequiredViewAsType(source, R.id.subscription_price_tv, "field 'subscriptionPriceTv'", TextView.class);
    target.subscriptionStatusTv = Utils.findRequiredViewAsType(source, R.id.subscription_status_tv, "field 'subscriptionStatusTv'", TextView.class);
    target.subscriptionPriceUnitTv = Utils.findRequiredViewAsType(source, R.id.subscription_price_unit_tv, "field 'subscriptionPriceUnitTv'", TextView.class);
    target.subscriptionStatusLabelTv = Utils.findRequiredViewAsType(source, R.id.subscription_status_label_tv, "field 'subscriptionStatusLabelTv'", TextView.class);
    target.subscriptionDateLabelTv = Utils.findRequiredViewAsType(source, R.id.subscription_date_label_tv, "field 'subscriptionDateLabelTv'", TextView.class);
    // The description names both the field and the click method because this one view serves both.
    // The view is looked up once and then cast separately.
    View view = Utils.findRequiredView(source, R.id.cancel_subscription_bt, "field 'cancelSubscriptionBt' and method 'onViewClicked'");
    target.cancelSubscriptionBt = Utils.castView(view, R.id.cancel_subscription_bt, "field 'cancelSubscriptionBt'", Button.class);
    cancelSubscriptionBtView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Join point reported to the metrics aspect on every click
      private final JoinPoint.StaticPart clickJoinPoint = createClickJoinPoint();

      // Builds the static join-point description once per listener. It describes a
      // method-execution of doClick(View) on this listener class and carries a fixed source
      // position for the aspect's reports.
      private JoinPoint.StaticPart createClickJoinPoint() {
        Factory factory = new Factory("MvfMobilePaymentSubscriptionsAdapter$MvfMobilePaymentSubscriptionsViewHolder_ViewBinding.java", getClass());
        return factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "doClick",
                "com.brasalio.sellanor.mvf.payment_subscription.subscription_view.view.MvfMobilePaymentSubscriptionsAdapter$MvfMobilePaymentSubscriptionsViewHolder_ViewBinding$1",
                "android.view.View", "p0", "", "void"), 41);
      }

      @Override
      public void doClick(View p0) {
        // The metrics call runs before the holder's handler, so the click is recorded even if
        // onViewClicked throws.
        MetricsAspect.aspectOf().onButtonClick(
            Factory.makeJP(clickJoinPoint, this, this, p0));
        // This target is the constructor parameter captured by the listener, not the binding's
        // field, so it stays set after unbind nulls the field.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfMobilePaymentSubscriptionsAdapter.MvfMobilePaymentSubscriptionsViewHolder target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscriptionNameTv = null;
    target.subscriptionDateTv = null;
    target.subscriptionPriceTv = null;
    target.subscriptionStatusTv = null;
    target.subscriptionPriceUnitTv = null;
    target.subscriptionStatusLabelTv = null;
    target.subscriptionDateLabelTv = null;
    target.cancelSubscriptionBt = null;

    // The listener captured the holder directly, so it has to be detached before the view stops
    // calling into the cleared holder.
    cancelSubscriptionBtView.setOnClickListener(null);
    cancelSubscriptionBtView = null;
  }
}
