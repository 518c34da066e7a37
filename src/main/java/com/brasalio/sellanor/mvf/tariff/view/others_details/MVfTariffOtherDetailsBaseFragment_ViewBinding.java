/*
 * Connects MVfTariffOtherDetailsBaseFragment to its layout. The constructor assigns each view
 * field by id and routes clicks on the action button to handleActionButtonClick. unbind clears
 * those fields and the click listener, then defers to the parent binding. The parent binding
 * handles the fields of BaseScreenFragment, so super is called first when binding and last when
 * unbinding.
 */
package com.brasalio.sellanor.mvf.tariff.view.others_details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class MVfTariffOtherDetailsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private MVfTariffOtherDetailsBaseFragment target;

  private View actionButtonView;

  @UiThread
  public MVfTariffOtherDetailsBaseFragment_ViewBinding(MVfTariffOtherDetailsBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing from the layout or has the wrong view
    // type; the quoted text names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tariff_options_details_title_tv, "field 'titleTextView'", TextView.class);
    target.descriptionWebView = Utils.findRequiredViewAsType(source, R.id.tariff_options_details_webview, "field 'descriptionWebView'", MCareWebView.class);
    target.priceDetailsTextView = Utils.findRequiredViewAsType(source, R.id.tariff_options_details_price_tv, "field 'priceDetailsTextView'", TextView.class);
    target.priceDetailsLayout = Utils.findRequiredViewAsType(source, R.id.tariff_options_details_price_layout, "field 'priceDetailsLayout'", ViewGroup.class);
    target.priceDescTextView = Utils.findRequiredViewAsType(source, R.id.tariff_options_details_price_criteria_tv, "field 'priceDescTextView'", TextView.class);
    target.cancelInFutureTextView = Utils.findRequiredViewAsType(source, R.id.tariff_options_details_cancel_hint_tv, "field 'cancelInFutureTextView'", TextView.class);
    target.cancelInFutureLayout = Utils.findRequiredViewAsType(source, R.id.tariff_options_details_cancel_hint_layout, "field 'cancelInFutureLayout'", LinearLayout.class);
    target.packageCancelImage = Utils.findRequiredViewAsType(source, R.id.tariff_option_detail_cancel_iv, "field 'packageCancelImage'", ImageView.class);
    // The button is looked up once and serves both as a field and as a click source. It is kept in
    // actionButtonView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tariff_options_details_action_btn, "field 'actionButton' and method 'handleActionButtonClick'");
    target.actionButton = Utils.castView(view, R.id.tariff_options_details_action_btn, "field 'actionButton'", Button.class);
    actionButtonView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so one tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleActionButtonClick();
      }
    });
    target.optionsDetailsHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tariff_options_details_header_layout, "field 'optionsDetailsHeaderTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MVfTariffOtherDetailsBaseFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionWebView = null;
    target.priceDetailsTextView = null;
    target.priceDetailsLayout = null;
    target.priceDescTextView = null;
    target.cancelInFutureTextView = null;
    target.cancelInFutureLayout = null;
    target.packageCancelImage = null;
    target.actionButton = null;
    target.optionsDetailsHeaderTitle = null;

    // Removing the listener stops the button from holding a reference to the fragment after
    // unbinding.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    super.unbind();
  }
}
