/*
 * Fills each of the activity's fourteen bound view fields from the inflated layout and sets them
 * back to null on unbind. The one-argument constructor looks the views up in the activity window's
 * decor view, so it works only after setContentView, which is why onCreate calls ButterKnife.bind
 * after setting the layout. Each lookup is by resource id and checks the expected widget type.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfInactiveCampaignActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private MvfInactiveCampaignActivity target;

  @UiThread
  public MvfInactiveCampaignActivity_ViewBinding(MvfInactiveCampaignActivity target) {
    // Delegates to the two-argument constructor, using the whole decor view as the source to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MvfInactiveCampaignActivity_ViewBinding(MvfInactiveCampaignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type, so a layout change that drops one of these ids breaks binding.
    target.speedValueTv = Utils.findRequiredViewAsType(source, R.id.tv_speed_value, "field 'speedValueTv'", TextView.class);
    target.btnViewUsage = Utils.findRequiredViewAsType(source, R.id.btn_usage, "field 'btnViewUsage'", Button.class);
    target.usageValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_available_size, "field 'usageValueTitle'", BaseTextView.class);
    target.billValueTV = Utils.findRequiredViewAsType(source, R.id.tv_bill_value, "field 'billValueTV'", TextView.class);
    target.btnShowBill = Utils.findRequiredViewAsType(source, R.id.btn_show_bill, "field 'btnShowBill'", Button.class);
    target.btnDismiss = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
    target.btnDontShowMore = Utils.findRequiredViewAsType(source, R.id.btn_dont_show_more, "field 'btnDontShowMore'", ImageButton.class);
    target.highSpeedLayout = Utils.findRequiredViewAsType(source, R.id.layout_high_speed_Data, "field 'highSpeedLayout'", FrameLayout.class);
    target.billDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_bill_data, "field 'billDataLayout'", FrameLayout.class);
    target.serviceDataLayout = Utils.findRequiredViewAsType(source, R.id.service_data_ll, "field 'serviceDataLayout'", LinearLayout.class);
    target.inactiveImageView = Utils.findRequiredViewAsType(source, R.id.date_inactive_image_view, "field 'inactiveImageView'", ImageView.class);
    target.openAppButton = Utils.findRequiredViewAsType(source, R.id.btn_open_app, "field 'openAppButton'", Button.class);
    target.staticScreenImage = Utils.findRequiredViewAsType(source, R.id.inactivity_static_screen_image, "field 'staticScreenImage'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.tv_monthly_info, "field 'headerText'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvfInactiveCampaignActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call is caught by the check
    // above.
    this.target = null;

    // Nulls the same fourteen fields set in the constructor, so the activity no longer holds
    // references to its views.
    target.speedValueTv = null;
    target.btnViewUsage = null;
    target.usageValueTitle = null;
    target.billValueTV = null;
    target.btnShowBill = null;
    target.btnDismiss = null;
    target.btnDontShowMore = null;
    target.highSpeedLayout = null;
    target.billDataLayout = null;
    target.serviceDataLayout = null;
    target.inactiveImageView = null;
    target.openAppButton = null;
    target.staticScreenImage = null;
    target.headerText = null;
  }
}
