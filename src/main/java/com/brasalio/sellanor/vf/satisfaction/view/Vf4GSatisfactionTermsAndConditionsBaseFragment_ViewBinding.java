/*
 * Connects the terms fragment's single web view field to its view in the layout, and clears it
 * again on unbind. The lookup throws if the id is missing or the view is not an MCareWebView.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.brasalio.sellanor.vf.satisfaction.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.ixvoza.vis.mcare.customview.MCareWebView;

public class Vf4GSatisfactionTermsAndConditionsBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  private Vf4GSatisfactionTermsAndConditionsBaseFragment target;

  @UiThread
  public Vf4GSatisfactionTermsAndConditionsBaseFragment_ViewBinding(Vf4GSatisfactionTermsAndConditionsBaseFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.netz_feedback_terms_webview, "field 'webView'", MCareWebView.class);
  }

  @Override
  public void unbind() {
    Vf4GSatisfactionTermsAndConditionsBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
