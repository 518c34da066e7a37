/*
 * Binds the option detail screen's views to the fragment's public fields and wires the action
 * button's click, then clears those fields on unbind. bind runs the parent binder first, then
 * looks up each view by id in source, casts it to the field's type and assigns it. unbind runs the
 * parent's unbind first and then nulls the same fields.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.others_details;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

/**
 * T is bounded by the detail base fragment so the assignments below compile against its public
 * view fields; the tablet binder extends this one to add its own view.
 */
public class MVfTariffOtherDetailsBaseFragment$$ViewBinder<T extends MVfTariffOtherDetailsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the parent's views first, so every view the parent class expects is set before this
    // class's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, and
    // castView fails the same way on a type mismatch, so a layout lacking any of these ids cannot
    // be bound.
    view = finder.findRequiredView(source, R.id.tariff_options_details_title_tv, "field 'titleTextView'");
    target.titleTextView = (TextView) finder.castView(view, R.id.tariff_options_details_title_tv, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.tariff_options_details_webview, "field 'descriptionWebView'");
    target.descriptionWebView = (WebView) finder.castView(view, R.id.tariff_options_details_webview, "field 'descriptionWebView'");
    view = finder.findRequiredView(source, R.id.tariff_options_details_price_tv, "field 'priceDetailsTextView'");
    target.priceDetailsTextView = (TextView) finder.castView(view, R.id.tariff_options_details_price_tv, "field 'priceDetailsTextView'");
    view = finder.findRequiredView(source, R.id.tariff_options_details_price_layout, "field 'priceDetailsLayout'");
    target.priceDetailsLayout = (ViewGroup) finder.castView(view, R.id.tariff_options_details_price_layout, "field 'priceDetailsLayout'");
    view = finder.findRequiredView(source, R.id.tariff_options_details_price_criteria_tv, "field 'priceDescTextView'");
    target.priceDescTextView = (TextView) finder.castView(view, R.id.tariff_options_details_price_criteria_tv, "field 'priceDescTextView'");
    view = finder.findRequiredView(source, R.id.tariff_options_details_cancel_hint_tv, "field 'cancelInFutureTextView'");
    target.cancelInFutureTextView = (TextView) finder.castView(view, R.id.tariff_options_details_cancel_hint_tv, "field 'cancelInFutureTextView'");
    view = finder.findRequiredView(source, R.id.tariff_options_details_cancel_hint_layout, "field 'cancelInFutureLayout'");
    target.cancelInFutureLayout = (LinearLayout) finder.castView(view, R.id.tariff_options_details_cancel_hint_layout, "field 'cancelInFutureLayout'");
    view = finder.findRequiredView(source, R.id.tariff_option_detail_cancel_iv, "field 'packageCancelImage'");
    target.packageCancelImage = (SimpleDraweeView) finder.castView(view, R.id.tariff_option_detail_cancel_iv, "field 'packageCancelImage'");
    view = finder.findRequiredView(source, R.id.tariff_options_details_action_btn, "field 'actionButton' and method 'handleActionButtonClick'");
    target.actionButton = (Button) finder.castView(view, R.id.tariff_options_details_action_btn, "field 'actionButton'");
    // The listener goes on the found view itself, and the debouncing base class filters rapid
    // repeated clicks so one double tap does not call handleActionButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.handleActionButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field drops the fragment's references to the unbound view hierarchy.
    target.titleTextView = null;
    target.descriptionWebView = null;
    target.priceDetailsTextView = null;
    target.priceDetailsLayout = null;
    target.priceDescTextView = null;
    target.cancelInFutureTextView = null;
    target.cancelInFutureLayout = null;
    target.packageCancelImage = null;
    target.actionButton = null;

  }
}
