/*
 * Connects the bank registration WebView to the fragment's webView field after the base binder
 * runs, and clears it again in unbind.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.registration;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class McyRechargeBankRegistrationWebViewBaseFragment$$ViewBinder<T extends McyRechargeBankRegistrationWebViewBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Binding fails if the layout has no recharge_bank_webview id.
    view = finder.findRequiredView(source, R.id.recharge_bank_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.recharge_bank_webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
