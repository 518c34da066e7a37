/*
 * Binds the terms web view to its fragment field. bind runs the parent binder first and then looks
 * up the required view by id. unbind sets the field back to null after the parent's unbind.
 */
package com.brasalio.sellanor.view.fragment.common.info.terms_conditions;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class VfInfoTermsAndConditionsBaseFragment$$ViewBinder<T extends com.brasalio.sellanor.view.fragment.common.info.terms_conditions.VfInfoTermsAndConditionsBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing, so the layout must include this web view.
    view = finder.findRequiredView(source, R.id.info_terms_webview, "field 'webView'");
    target.webView = finder.<MCareWebView>castView(view, R.id.info_terms_webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
  }
}
