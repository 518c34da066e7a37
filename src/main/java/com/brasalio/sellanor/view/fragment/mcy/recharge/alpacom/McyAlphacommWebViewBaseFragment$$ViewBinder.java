/*
 * Binds the web view fragment's single WebView field to its layout id after the parent binding,
 * failing if that view is absent, and nulls the field again after the parent's unbind.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

public class McyAlphacommWebViewBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.mcy.recharge.alpacom.McyAlphacommWebViewBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.alphacomm_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.alphacomm_webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
