/*
 * Binds five views of the roaming option layout onto the target fragment: title, subtitle,
 * description web view, details cell and action button. It clears them on unbind, after the base
 * binder's own work in both directions. Each view is looked up with findRequiredView, using a
 * description that names the field for the error report. castView then converts it to the field's
 * declared type, for example WebView for roaming_options_webview and BaseButton for action_button.
 */
package com.brasalio.sellanor.view.fragment.mvf.roaming.options;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class MvfRoamingOptionsBaseFragment$$ViewBinder<T extends MvfRoamingOptionsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.roaming_options_title, "field 'mTariffTitleTextView'");
    target.mTariffTitleTextView = finder.castView(view, R.id.roaming_options_title, "field 'mTariffTitleTextView'");
    view = finder.findRequiredView(source, R.id.roaming_options_subtitle, "field 'mTariffShortDescriptionTextView'");
    target.mTariffShortDescriptionTextView = finder.castView(view, R.id.roaming_options_subtitle, "field 'mTariffShortDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.roaming_options_webview, "field 'mTariffDescriptionWebView'");
    target.mTariffDescriptionWebView = finder.castView(view, R.id.roaming_options_webview, "field 'mTariffDescriptionWebView'");
    view = finder.findRequiredView(source, R.id.roaming_options_click_cell, "field 'detailsClickCell'");
    target.detailsClickCell = finder.castView(view, R.id.roaming_options_click_cell, "field 'detailsClickCell'");
    view = finder.findRequiredView(source, R.id.action_button, "field 'actionBtn'");
    target.actionBtn = finder.castView(view, R.id.action_button, "field 'actionBtn'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Exactly the five fields assigned in bind are nulled, in the same order, so no view
    // references stay on the fragment after unbinding.
    target.mTariffTitleTextView = null;
    target.mTariffShortDescriptionTextView = null;
    target.mTariffDescriptionWebView = null;
    target.detailsClickCell = null;
    target.actionBtn = null;
  }
}
