/*
 * Binds the terms web view of a Vf4GSatisfactionTermsAndConditionsBaseFragment once the base
 * binder has run, and sets that field to null after the base unbind.
 */
package com.brasalio.sellanor.view.fragment.common.satisfaction;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class Vf4GSatisfactionTermsAndConditionsBaseFragment$$ViewBinder<T extends Vf4GSatisfactionTermsAndConditionsBaseFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // ButterKnife fails with an error naming field webView if the layout has no view with this
        // id.
        view = (View) finder.findRequiredView(source, R.id.netz_feedback_terms_webview, "field 'webView'");
        target.webView = (MCareWebView) finder.castView(view, R.id.netz_feedback_terms_webview, "field 'webView'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.webView = null;

    }
}
