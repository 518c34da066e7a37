/*
 * Butter Knife binder that, after the base binder runs, looks up the required webview view and
 * assigns it to the fragment's webView field; unbind calls the base unbind and then clears the
 * field.
 */
package com.brasalio.sellanor.view.fragment.common.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ResourceType")
public class VfWebViewBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.common.webview.VfWebViewBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout lacks R.id.webview, so webView is not left null after
    // a successful bind.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
