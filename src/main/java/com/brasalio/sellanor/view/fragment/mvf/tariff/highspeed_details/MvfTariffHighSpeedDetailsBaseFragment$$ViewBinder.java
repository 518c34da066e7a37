/*
 * Binds the views of the high-speed tariff details fragment after the parent binder: nine views
 * are looked up by id as required and cast to their field types, one more is stored as a plain
 * View, and the action button also gets a click listener that forwards to the fragment. unbind
 * nulls all ten fields after the parent unbinds.
 */
package com.brasalio.sellanor.view.fragment.mvf.tariff.highspeed_details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfTariffHighSpeedDetailsBaseFragment$$ViewBinder<T extends MvfTariffHighSpeedDetailsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(
      final ButterKnife.Finder finder,
      final T target,
      Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.high_speed_details_title_tv, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.high_speed_details_title_tv, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.high_speed_tariff_description_text_tv, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.high_speed_tariff_description_text_tv, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.high_speed_details_price_tv, "field 'priceDetailsTextView'");
    target.priceDetailsTextView = finder.castView(view, R.id.high_speed_details_price_tv, "field 'priceDetailsTextView'");
    view = finder.findRequiredView(source, R.id.high_speed_details_price_desc_tv, "field 'priceDescTextView'");
    target.priceDescTextView = finder.castView(view, R.id.high_speed_details_price_desc_tv, "field 'priceDescTextView'");
    // priceContainer is declared as View, so the found view is assigned directly without a cast.
    target.priceContainer = finder.findRequiredView(source, R.id.high_speed_details_price_ll, "field 'priceContainer'");
    view = finder.findRequiredView(source, R.id.high_speed_details_html_tv, "field 'packageLongDescriptionTextView'");
    target.packageLongDescriptionTextView = finder.castView(view, R.id.high_speed_details_html_tv, "field 'packageLongDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.high_speed_details_cancel_in_future_tv, "field 'cancelInFutureTextView'");
    target.cancelInFutureTextView = finder.castView(view, R.id.high_speed_details_cancel_in_future_tv, "field 'cancelInFutureTextView'");
    view = finder.findRequiredView(source, R.id.high_speed_details_cancel_in_future_layout, "field 'cancelInFutureLayout'");
    target.cancelInFutureLayout = finder.castView(view, R.id.high_speed_details_cancel_in_future_layout, "field 'cancelInFutureLayout'");
    view = finder.findRequiredView(source, R.id.high_speed_details_iv, "field 'packageImage'");
    target.packageImage = finder.castView(view, R.id.high_speed_details_iv, "field 'packageImage'");
    // The failure text names both the field and the click method because this one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.high_speed_details_action_btn, "field 'actionButton' and method 'handleActionButtonClick'");
    target.actionButton = finder.castView(view, R.id.high_speed_details_action_btn, "field 'actionButton'");
    // The listener goes on the same found view; ButterKnife's DebouncingOnClickListener drops
    // clicks that arrive right after one it has just handled, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        // target is final so the anonymous listener can reach it; the click runs
        // handleActionButtonClick on the fragment.
        target.handleActionButtonClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Every field bound above is cleared, including the action button; its click listener stays on
    // the view itself.
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.priceDetailsTextView = null;
    target.priceDescTextView = null;
    target.priceContainer = null;
    target.packageLongDescriptionTextView = null;
    target.cancelInFutureTextView = null;
    target.cancelInFutureLayout = null;
    target.packageImage = null;
    target.actionButton = null;
  }
}
